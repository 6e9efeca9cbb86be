/*
 * Wraps one inflated transaction-header layout whose root is a LinearLayout, and exposes its two
 * TextViews and its ImageView as final fields. Both inflate overloads end in bind, which looks up
 * the three required children in a fixed order. It either builds the binding through the private
 * constructor or throws, naming the first child it could not find.
 */
package com.jalrevo.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.cash.R;

public final class ModuleCashLayoutItemTransactionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind fills it by casting the root
   * rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout amountUpDownTvContainer;

  @NonNull
  public final TextView downAmountTv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final ImageView upIcon;

  private ModuleCashLayoutItemTransactionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountUpDownTvContainer, @NonNull TextView downAmountTv,
      @NonNull TextView tvAmount, @NonNull ImageView upIcon) {
    this.rootView = rootView;
    this.amountUpDownTvContainer = amountUpDownTvContainer;
    this.downAmountTv = downAmountTv;
    this.tvAmount = tvAmount;
    this.upIcon = upIcon;
  }

  /**
   * Returns the LinearLayout that was passed to bind, so callers can add this row to a parent or a
   * list holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCashLayoutItemTransactionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCashLayoutItemTransactionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToParent is false, so the parent only shapes the root's
    // layout params. Attaching happens in the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_cash_layout_item_transaction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCashLayoutItemTransactionHeaderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException before any missing-child check runs.
      LinearLayout amountUpDownTvContainer = (LinearLayout) rootView;

      id = R.id.down_amount_tv;
      TextView downAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (downAmountTv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.up_icon;
      ImageView upIcon = ViewBindings.findChildViewById(rootView, id);
      if (upIcon == null) {
        break missingId;
      }

      return new ModuleCashLayoutItemTransactionHeaderBinding((LinearLayout) rootView,
          amountUpDownTvContainer, downAmountTv, tvAmount, upIcon);
    }
    // id still holds the last id tried. For example, if tv_amount is absent the message ends with
    // its package-qualified name, such as <package>:id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
