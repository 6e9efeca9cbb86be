/*
 * Holds typed references to the transaction list header, which shows money-in and money-out labels
 * and amounts as four TextViews in a root LinearLayout. inflate creates the tree from the layout
 * resource and calls bind. bind resolves the four TextViews by id and throws on the first missing
 * one. The container field is not looked up by id at all.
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

public final class ModuleTransactionLayoutItemTransactionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view, because bind assigns it from rootView rather than
   * from a child lookup. Changes made through either field affect the same layout.
   */
  @NonNull
  public final LinearLayout amountUpDownTvContainer;

  @NonNull
  public final TextView tvMoneyIn;

  @NonNull
  public final TextView tvMoneyInAmount;

  @NonNull
  public final TextView tvMoneyOut;

  @NonNull
  public final TextView tvMoneyOutAmount;

  private ModuleTransactionLayoutItemTransactionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountUpDownTvContainer, @NonNull TextView tvMoneyIn,
      @NonNull TextView tvMoneyInAmount, @NonNull TextView tvMoneyOut,
      @NonNull TextView tvMoneyOutAmount) {
    this.rootView = rootView;
    this.amountUpDownTvContainer = amountUpDownTvContainer;
    this.tvMoneyIn = tvMoneyIn;
    this.tvMoneyInAmount = tvMoneyInAmount;
    this.tvMoneyOut = tvMoneyOut;
    this.tvMoneyOutAmount = tvMoneyOutAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_transaction_layout_item_transaction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTransactionHeaderBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A tree whose root is not a LinearLayout therefore fails
    // here with a ClassCastException, not with the missing-view exception below.
    LinearLayout amountUpDownTvContainer = (LinearLayout) rootView;

    int id;
    // The lookups run in, then in-amount, then out, then out-amount order. The first null leaves
    // id on that view for the error message. For example, a header without tv_money_out reports
    // tv_money_out, even if tv_money_out_amount is missing as well.
    missingId: {
      id = R.id.tv_money_in;
      TextView tvMoneyIn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyIn == null) {
        break missingId;
      }

      id = R.id.tv_money_in_amount;
      TextView tvMoneyInAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyInAmount == null) {
        break missingId;
      }

      id = R.id.tv_money_out;
      TextView tvMoneyOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOut == null) {
        break missingId;
      }

      id = R.id.tv_money_out_amount;
      TextView tvMoneyOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOutAmount == null) {
        break missingId;
      }

      // rootView is passed twice: once as the binding root and once, already cast, as the
      // container, so both fields refer to the same view.
      return new ModuleTransactionLayoutItemTransactionHeaderBinding((LinearLayout) rootView,
          amountUpDownTvContainer, tvMoneyIn, tvMoneyInAmount, tvMoneyOut, tvMoneyOutAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
