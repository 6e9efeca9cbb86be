/*
 * Turns the module_balance_activity_withdraw_list layout into typed view references. The inflate
 * overloads build the view tree and hand the root to bind. bind looks up each of nine required
 * descendants by ID and passes them, with the root, to the private constructor. Because instances
 * come only from bind, every field is non-null once a binding exists. Callers read views from the
 * public final fields and show getRoot() on screen.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceActivityWithdrawListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot(), which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDateSelect;

  @NonNull
  public final CardView cvOrderStatus;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout handlerBar;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final XTitleBar vTitle;

  /**
   * Private so that every instance passes through bind's null checks first; it only stores
   * references and does no lookups.
   */
  private ModuleBalanceActivityWithdrawListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDateSelect, @NonNull CardView cvOrderStatus,
      @NonNull ConstraintLayout filterContainer, @NonNull FrameLayout flContainer,
      @NonNull RelativeLayout handlerBar, @NonNull TextView orderStatusTv, @NonNull View titleLine,
      @NonNull TextView tvMonth, @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.cvDateSelect = cvDateSelect;
    this.cvOrderStatus = cvOrderStatus;
    this.filterContainer = filterContainer;
    this.flContainer = flContainer;
    this.handlerBar = handlerBar;
    this.orderStatusTv = orderStatusTv;
    this.titleLine = titleLine;
    this.tvMonth = tvMonth;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityWithdrawListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so LayoutInflater returns the layout's own root rather than
    // the parent; the parent, when given, still supplies layout parameters. Attaching is then done
    // by hand, which needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.module_balance_activity_withdraw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityWithdrawListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found. The
    // checks run in a fixed order, so when several views are missing only the first one in this
    // order is reported.
    int id;
    missingId: {
      id = R.id.cv_date_select;
      CardView cvDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (cvDateSelect == null) {
        break missingId;
      }

      id = R.id.cv_order_status;
      CardView cvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderStatus == null) {
        break missingId;
      }

      id = R.id.filter_container;
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.handler_bar;
      RelativeLayout handlerBar = ViewBindings.findChildViewById(rootView, id);
      if (handlerBar == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ModuleBalanceActivityWithdrawListBinding((ConstraintLayout) rootView, cvDateSelect,
          cvOrderStatus, filterContainer, flContainer, handlerBar, orderStatusTv, titleLine, tvMonth,
          vTitle);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view instead
    // of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
