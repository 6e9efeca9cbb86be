/*
 * Binds the debts filter dialog layout, whose root is a LinearLayout, to an object with eleven
 * typed child views. inflate builds the tree from the layout resource, attaches it to a parent if
 * asked, then calls bind. bind resolves each child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find. Unlike the item binding, vRoot here is
 * a descendant found by id and is a different view from the root.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;

public final class ModuleTransactionDialogDebtsFilterBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDateNarrow;

  @NonNull
  public final RecyclerView recyclerPaymentMethod;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateSelect;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vClose;

  /**
   * A ConstraintLayout found beneath the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Private, so only bind builds instances, after every view has been found non-null.
   */
  private ModuleTransactionDialogDebtsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDateNarrow, @NonNull RecyclerView recyclerPaymentMethod,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDate,
      @NonNull TextView tvDateSelect, @NonNull TextView tvNegative,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPositive, @NonNull TextView tvTitle,
      @NonNull ImageView vClose, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.ivDateNarrow = ivDateNarrow;
    this.recyclerPaymentMethod = recyclerPaymentMethod;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvDateSelect = tvDateSelect;
    this.tvNegative = tvNegative;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionDialogDebtsFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionDialogDebtsFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.module_transaction_dialog_debts_filter, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, root stays attached to parent from the previous step.
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionDialogDebtsFilterBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // Ids are checked from iv_date_narrow through v_root. If both tv_title and v_root are absent,
    // only tv_title appears in the exception.
    missingId: {
      id = R.id.iv_date_narrow;
      ImageView ivDateNarrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDateNarrow == null) {
        break missingId;
      }

      id = R.id.recycler_payment_method;
      // Assigning the result to a RecyclerView local checks its class, so a view with this id but
      // of another type throws ClassCastException instead of the missing-view error.
      RecyclerView recyclerPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentMethod == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // This resource id is spelled scrollView, in camel case, unlike the others; the lookup and
      // the layout must use the same spelling.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_select;
      TextView tvDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelect == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_close;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_root;
      // The search covers only descendants of rootView, so this matches a child carrying v_root,
      // never the LinearLayout root itself.
      ConstraintLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a LinearLayout, even
      // though every child was found.
      return new ModuleTransactionDialogDebtsFilterBinding((LinearLayout) rootView, ivDateNarrow,
          recyclerPaymentMethod, scrollView, tvDate, tvDateSelect, tvNegative, tvPaymentMethod,
          tvPositive, tvTitle, vClose, vRoot);
    }
    // id holds the value from the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
