/*
 * Holds typed references to the views of a ticket item row: a LinearLayout root with the TextViews
 * tvItem, tvQty, tvPrice and tvAmt plus the divider vDivider. Callers either inflate the layout
 * through an inflate overload, which passes the new root to bind, or call bind on a root they
 * already inflated. Both paths end in the private constructor, so a binding exists only after
 * every child has been found.
 */
package com.jalrevo.module.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.transaction.R;
import com.jalrevo.module.transaction.R;

/**
 * 支付小票账单条目.
 */
public final class ModuleTransactionTicketItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this constructor, so each field it stores is a view already found under
   * rootView.
   */
  private ModuleTransactionTicketItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmt, @NonNull TextView tvItem, @NonNull TextView tvPrice,
      @NonNull TextView tvQty, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvAmt = tvAmt;
    this.tvItem = tvItem;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it somewhere later.
   */
  @NonNull
  public static ModuleTransactionTicketItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionTicketItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, so bind receives the row rather than parent; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.module_transaction_ticket_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionTicketItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first missing one, id names it in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the exception below, with id still
    // holding the missing resource; for example, if tv_price is absent, tv_amt and tv_item pass
    // and the message names tv_price.
    missingId: {
      id = R.id.tv_amt;
      TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and runs only after all five children
      // were found.
      return new ModuleTransactionTicketItemLayoutBinding((LinearLayout) rootView, tvAmt, tvItem,
          tvPrice, tvQty, vDivider);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
