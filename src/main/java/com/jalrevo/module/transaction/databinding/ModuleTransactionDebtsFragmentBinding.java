/*
 * Binds the debts fragment layout to typed fields so callers reach its nine child views directly.
 * inflate builds the view tree from that layout, attaches it by hand when asked, and delegates to
 * bind. bind searches for each child by id in declaration order and throws on the first one it
 * cannot find. Only when every lookup succeeds does the private constructor run, so a returned
 * instance never has a null field. The object holds no state other than these final references.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.XRecyclerView;
import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionDebtsFragmentBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, typed as ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout llAllGet;

  @NonNull
  public final LinearLayout llNewDebt;

  @NonNull
  public final XRecyclerView recyclerview;

  /**
   * Typed as SwipeRefreshLayout, so the view with id srl must be of that class for the assignment
   * to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvAllGet;

  @NonNull
  public final TextView tvNewDebt;

  @NonNull
  public final TextView tvPaidOffRecord;

  @NonNull
  public final FrameLayout vContainer;

  /**
   * Private; the only caller is bind, after all nine lookups have returned non-null.
   */
  private ModuleTransactionDebtsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout llAllGet,
      @NonNull LinearLayout llNewDebt, @NonNull XRecyclerView recyclerview,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvAllGet, @NonNull TextView tvNewDebt,
      @NonNull TextView tvPaidOffRecord, @NonNull FrameLayout vContainer) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.llAllGet = llAllGet;
    this.llNewDebt = llNewDebt;
    this.recyclerview = recyclerview;
    this.srl = srl;
    this.tvAllGet = tvAllGet;
    this.tvNewDebt = tvNewDebt;
    this.tvPaidOffRecord = tvPaidOffRecord;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionDebtsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionDebtsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; passing parent here only affects layout params,
    // and the explicit addView below runs only for attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_transaction_debts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionDebtsFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    // Nine lookups run in field order; if for example layout_empty and tv_new_debt are both
    // absent, only layout_empty appears in the exception because the block exits at the first
    // failure.
    missingId: {
      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.ll_all_get;
      LinearLayout llAllGet = ViewBindings.findChildViewById(rootView, id);
      if (llAllGet == null) {
        break missingId;
      }

      id = R.id.ll_new_debt;
      LinearLayout llNewDebt = ViewBindings.findChildViewById(rootView, id);
      if (llNewDebt == null) {
        break missingId;
      }

      // Searched with the id name recyclerview, which the transaction detail layout also uses;
      // each binding resolves it only within its own root.
      id = R.id.recyclerview;
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_all_get;
      TextView tvAllGet = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGet == null) {
        break missingId;
      }

      id = R.id.tv_new_debt;
      TextView tvNewDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDebt == null) {
        break missingId;
      }

      id = R.id.tv_paid_off_record;
      TextView tvPaidOffRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidOffRecord == null) {
        break missingId;
      }

      id = R.id.v_container;
      FrameLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      // The cast assumes the fragment layout's root is a ConstraintLayout, and any other type
      // throws ClassCastException rather than the missing-view error.
      return new ModuleTransactionDebtsFragmentBinding((ConstraintLayout) rootView, layoutEmpty,
          llAllGet, llNewDebt, recyclerview, srl, tvAllGet, tvNewDebt, tvPaidOffRecord, vContainer);
    }
    // Reached only through break, so id names the view that was absent; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
