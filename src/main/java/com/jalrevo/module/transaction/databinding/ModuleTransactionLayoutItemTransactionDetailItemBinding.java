/*
 * Holds typed references to the views of the transaction detail item row: amount, item and
 * quantity TextViews plus a divider View, all inside a root ConstraintLayout. The inflate
 * overloads create the tree from the layout resource and delegate to bind. bind finds the four
 * children by id and builds the binding only when none is missing, otherwise it throws.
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

public final class ModuleTransactionLayoutItemTransactionDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final View vDividerPayment;

  private ModuleTransactionLayoutItemTransactionDetailItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView tvAmount, @NonNull TextView tvItem,
      @NonNull TextView tvQuantity, @NonNull View vDividerPayment) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvItem = tvItem;
    this.tvQuantity = tvQuantity;
    this.vDividerPayment = vDividerPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is set. A null
    // parent is therefore only valid together with false.
    View root = inflater.inflate(R.layout.module_transaction_layout_item_transaction_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionDetailItemBinding bind(
      @NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id on the first view that was
    // not found. For example, a row missing tv_quantity gets past tv_amount and tv_item and
    // reports tv_quantity.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.v_divider_payment;
      View vDividerPayment = ViewBindings.findChildViewById(rootView, id);
      if (vDividerPayment == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even when all four children exist.
      return new ModuleTransactionLayoutItemTransactionDetailItemBinding((ConstraintLayout) rootView,
          tvAmount, tvItem, tvQuantity, vDividerPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
