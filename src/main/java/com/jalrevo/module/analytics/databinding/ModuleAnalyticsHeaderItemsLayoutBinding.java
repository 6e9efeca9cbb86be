/*
 * Binds a small row layout with a RelativeLayout root holding an ImageView, four TextViews and a
 * plain View. It also serves as the nested binding for the payment-method include in
 * ModuleAnalyticsFragmentDataBinding, where bind runs against the included view instead of a
 * freshly inflated one. bind looks up six ids in order and throws naming the first one missing.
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

public final class ModuleAnalyticsHeaderItemsLayoutBinding implements ViewBinding {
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

  private ModuleAnalyticsHeaderItemsLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ModuleAnalyticsHeaderItemsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the returned root is
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAnalyticsHeaderItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView, so a null parent combined with
    // attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.module_analytics_header_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAnalyticsHeaderItemsLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_method;
      // The generic lookup takes its type from the variable. A view with this id of another class
      // fails with a ClassCastException at this assignment.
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

      // Runs only after all six lookups succeed. When reached from the data binding's include, the
      // included root must be a RelativeLayout or this cast throws.
      return new ModuleAnalyticsHeaderItemsLayoutBinding((RelativeLayout) rootView, ivMethod,
          tvAmount, tvMethod, tvNumber, tvQty, typeLineView);
    }
    // Reached only through a break. It reports the first id, in lookup order, whose view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
