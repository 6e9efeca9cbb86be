/*
 * Binds the fund transaction list layout to typed fields for its title bar, date and order-status
 * cards, filter and search icons, dividers and a frame container. inflate creates the view tree
 * and hands its root to bind, which checks twelve ids one after another and returns a binding only
 * when all of them resolve. A missing id ends the checks at once: its resource name is looked up
 * and thrown in a NullPointerException. Later ids are not checked, so only the first gap is
 * reported. The private constructor means each instance comes from bind with every field non-null.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.base.widget.XTitleBar;

public final class ModuleBalanceActivityFundTransactionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDateSelect;

  @NonNull
  public final CardView cvOrderStatus;

  /**
   * Bound as its own field even though the root is also a ConstraintLayout. The lookup in bind
   * searches below the root, so this is a child view, not the root.
   */
  @NonNull
  public final ConstraintLayout filterContainer;

  /**
   * Bound as a FrameLayout, so the view with id fl_container must be that type or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout handlerBar;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final View vDivider;

  @NonNull
  public final XTitleBar vTitle;

  private ModuleBalanceActivityFundTransactionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDateSelect, @NonNull CardView cvOrderStatus,
      @NonNull ConstraintLayout filterContainer, @NonNull FrameLayout flContainer,
      @NonNull RelativeLayout handlerBar, @NonNull ImageView ivFilter, @NonNull ImageView ivSearch,
      @NonNull TextView orderStatusTv, @NonNull View titleLine, @NonNull TextView tvMonth,
      @NonNull View vDivider, @NonNull XTitleBar vTitle) {
    this.rootView = rootView;
    this.cvDateSelect = cvDateSelect;
    this.cvOrderStatus = cvOrderStatus;
    this.filterContainer = filterContainer;
    this.flContainer = flContainer;
    this.handlerBar = handlerBar;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.orderStatusTv = orderStatusTv;
    this.titleLine = titleLine;
    this.tvMonth = tvMonth;
    this.vDivider = vDivider;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityFundTransactionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityFundTransactionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false gives the root layout params suited to
    // the parent while returning the root itself for bind.
    View root = inflater.inflate(R.layout.module_balance_activity_fund_transaction_list, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityFundTransactionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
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

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_title;
      XTitleBar vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Casting the root assumes it is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ModuleBalanceActivityFundTransactionListBinding((ConstraintLayout) rootView,
          cvDateSelect, cvOrderStatus, filterContainer, flContainer, handlerBar, ivFilter, ivSearch,
          orderStatusTv, titleLine, tvMonth, vDivider, vTitle);
    }
    // For example, if every view through iv_search is found but order_status_tv is not, this
    // resolves R.id.order_status_tv to its full resource name, and the exception reports only that
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
