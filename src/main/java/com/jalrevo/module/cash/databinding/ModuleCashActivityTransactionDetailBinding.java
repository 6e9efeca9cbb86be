/*
 * Binds the transaction-detail screen's layout to typed fields. inflate creates the tree from
 * module_cash_activity_transaction_detail, and bind pulls out the RecyclerView, the tv_get_receipt
 * text view and the TransactionDetailHeaderView under the ConstraintLayout root. Callers then use
 * those final fields, which do not change after construction.
 */
package com.jalrevo.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.cash.R;
import com.jalrevo.module.cash.widget.TransactionDetailHeaderView;

public final class ModuleCashActivityTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after its layout id; bind requires it, so a layout without it cannot be bound.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvGetReceipt;

  @NonNull
  public final TransactionDetailHeaderView vDetailTitle;

  private ModuleCashActivityTransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvGetReceipt,
      @NonNull TransactionDetailHeaderView vDetailTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvGetReceipt = tvGetReceipt;
    this.vDetailTitle = vDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ModuleCashActivityTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCashActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root for bind; parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.module_cash_activity_transaction_detail, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCashActivityTransactionDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it pointing at the first missing view; a
    // layout lacking only v_detail_title reports R.id.v_detail_title.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_get_receipt;
      TextView tvGetReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvGetReceipt == null) {
        break missingId;
      }

      id = R.id.v_detail_title;
      // The target type comes from the assignment, so a view with this id but of another class
      // fails with ClassCastException, not with the missing-view message.
      TransactionDetailHeaderView vDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (vDetailTitle == null) {
        break missingId;
      }

      return new ModuleCashActivityTransactionDetailBinding((ConstraintLayout) rootView,
          recyclerview, tvGetReceipt, vDetailTitle);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
