/*
 * Binds the top-customer header layout, which holds the same six views under the same ids as
 * ModuleAnalyticsHeaderItemsLayoutBinding but inflates its own layout resource. bind looks the
 * views up in a fixed order and throws naming the first missing id, and both inflate overloads end
 * in bind. Because the ids are shared, bind also succeeds on a view tree of the other layout, as
 * long as that tree's root is a RelativeLayout.
 */
package com.jalrevo.module.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.analytics.R;

public final class ModuleAnalyticsLayoutHeaderTopCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final View typeLineView;

  private ModuleAnalyticsLayoutHeaderTopCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMethod, @NonNull TextView tvAmount, @NonNull TextView tvMethod,
      @NonNull TextView tvNumber, @NonNull TextView tvQty, @NonNull View typeLineView) {
    this.rootView = rootView;
    this.ivMethod = ivMethod;
    this.tvAmount = tvAmount;
    this.tvMethod = tvMethod;
    this.tvNumber = tvNumber;
    this.tvQty = tvQty;
    this.typeLineView = typeLineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAnalyticsLayoutHeaderTopCustomerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and its layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAnalyticsLayoutHeaderTopCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.module_analytics_layout_header_top_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAnalyticsLayoutHeaderTopCustomerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_method;
      // The type comes from the variable, so a view with this id that is not an ImageView throws a
      // ClassCastException rather than the missing-view error.
      ImageView ivMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivMethod == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.type_line_view;
      View typeLineView = ViewBindings.findChildViewById(rootView, id);
      if (typeLineView == null) {
        break missingId;
      }

      // Reached only once all six views are found. The cast fails if the root is not a
      // RelativeLayout.
      return new ModuleAnalyticsLayoutHeaderTopCustomerBinding((RelativeLayout) rootView, ivMethod,
          tvAmount, tvMethod, tvNumber, tvQty, typeLineView);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
