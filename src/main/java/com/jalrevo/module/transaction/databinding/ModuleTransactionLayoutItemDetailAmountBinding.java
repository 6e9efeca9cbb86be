/*
 * Binds the amount block of an item detail screen. bind finds four text views and two divider
 * views below the root in a fixed order, then wraps them with the root in final fields. inflate
 * builds the tree from the detail amount layout, can attach it to a parent, and ends by calling
 * bind. If a required child is absent, binding stops with a NullPointerException that names the
 * first missing resource.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

public final class ModuleTransactionLayoutItemDetailAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four text fields must resolve to TextView instances; bind casts each lookup result to that
   * type.
   */
  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvSumOwed;

  @NonNull
  public final TextView tvTotal;

  /**
   * Both dividers are typed as plain View, so any view class carrying these IDs binds, and callers
   * get only View methods.
   */
  @NonNull
  public final View vDividerItems;

  @NonNull
  public final View vDividerTransactionHistory;

  private ModuleTransactionLayoutItemDetailAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeposit, @NonNull TextView tvItems, @NonNull TextView tvSumOwed,
      @NonNull TextView tvTotal, @NonNull View vDividerItems,
      @NonNull View vDividerTransactionHistory) {
    this.rootView = rootView;
    this.tvDeposit = tvDeposit;
    this.tvItems = tvItems;
    this.tvSumOwed = tvSumOwed;
    this.tvTotal = tvTotal;
    this.vDividerItems = vDividerItems;
    this.vDividerTransactionHistory = vDividerTransactionHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutItemDetailAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot apply the root's layout attributes as layout
    // params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutItemDetailAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attachToRoot is false, so the view is not added
    // during inflation.
    View root = inflater.inflate(R.layout.module_transaction_layout_item_detail_amount, parent, false);
    if (attachToParent) {
      // The view is added to parent here, which requires parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutItemDetailAmountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The lookup order decides the report: if both tv_sum_owed and v_divider_items are absent,
      // the break comes at tv_sum_owed and only that view is named.
      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_items;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_sum_owed;
      TextView tvSumOwed = ViewBindings.findChildViewById(rootView, id);
      if (tvSumOwed == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.v_divider_items;
      // Because this is a plain View, no type check applies; only an absent ID can fail this step.
      View vDividerItems = ViewBindings.findChildViewById(rootView, id);
      if (vDividerItems == null) {
        break missingId;
      }

      id = R.id.v_divider_transaction_history;
      View vDividerTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTransactionHistory == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups pass, so a root of another
      // type fails with ClassCastException, not the missing-view exception.
      return new ModuleTransactionLayoutItemDetailAmountBinding((ConstraintLayout) rootView,
          tvDeposit, tvItems, tvSumOwed, tvTotal, vDividerItems, vDividerTransactionHistory);
    }
    // id holds the ID whose lookup failed; for a missing tv_total, getResourceName returns a name
    // that ends in id/tv_total, and the message shows it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
