/*
 * Binds a title row whose root is a LinearLayout, exposing its title TextView and a divider.
 * inflate loads the layout and hands the root to bind. bind finds both children by id before the
 * private constructor is called, so neither field is ever null on a returned binding.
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

public final class ModuleTransactionLayoutItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View vDividerPayment;

  private ModuleTransactionLayoutItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemTitle, @NonNull View vDividerPayment) {
    this.rootView = rootView;
    this.tvItemTitle = tvItemTitle;
    this.vDividerPayment = vDividerPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTransactionLayoutItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Attaching happens
    // only through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_transaction_layout_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTransactionLayoutItemTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // tv_item_title is checked before v_divider_payment, so if both are missing only tv_item_title
    // is named in the exception.
    missingId: {
      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.v_divider_payment;
      View vDividerPayment = ViewBindings.findChildViewById(rootView, id);
      if (vDividerPayment == null) {
        break missingId;
      }

      // This root must be a LinearLayout, unlike the ConstraintLayout roots of the other bindings
      // here. Any other type throws ClassCastException.
      return new ModuleTransactionLayoutItemTitleBinding((LinearLayout) rootView, tvItemTitle,
          vDividerPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
