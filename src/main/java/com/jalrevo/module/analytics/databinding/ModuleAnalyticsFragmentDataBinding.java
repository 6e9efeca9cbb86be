/*
 * Binds the analytics data screen, a RelativeLayout root whose children include a
 * SwipeRefreshLayout, a ConsecutiveScrollerLayout, a TabLayout, a ConsecutiveViewPager2, a
 * RecyclerView, an EmptyView and several TextViews. One child is an included layout that is handed
 * to ModuleAnalyticsHeaderItemsLayoutBinding.bind, so this binding holds a nested binding instead
 * of a raw view for it. bind resolves eighteen ids in the order written and stops at the first
 * missing one. Both inflate overloads end there.
 */
package com.jalrevo.module.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalrevo.lib.base.widget.consecutivescroller.ConsecutiveScrollerLayout;
import com.jalrevo.lib.base.widget.consecutivescroller.ConsecutiveViewPager2;
import com.jalrevo.module.analytics.R;
import com.jalrevo.module.base.widget.paging.EmptyView;

public final class ModuleAnalyticsFragmentDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerLine;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout firstLl;

  @NonNull
  public final ImageView floatIv;

  /**
   * Nested binding for the included header layout, so callers reach its views through this object
   * instead of looking them up again.
   */
  @NonNull
  public final ModuleAnalyticsHeaderItemsLayoutBinding paymentMethodInclude;

  @NonNull
  public final View paymentMethodLineView;

  @NonNull
  public final RecyclerView paymentMethodRv;

  @NonNull
  public final TextView quantitySoldTv;

  @NonNull
  public final ConsecutiveScrollerLayout rootCsl;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView totalDiscountsTv;

  @NonNull
  public final TextView tvMoneyIn;

  @NonNull
  public final TextView tvMoneyOut;

  @NonNull
  public final TextView tvOweMoney;

  @NonNull
  public final TextView tvOweMoneyCount;

  @NonNull
  public final TextView tvTl;

  @NonNull
  public final TabLayout typeMoney;

  @NonNull
  public final ConsecutiveViewPager2 typeVp;

  /**
   * Only stores references. All checking happens in bind, which is the only caller of this private
   * constructor.
   */
  private ModuleAnalyticsFragmentDataBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerLine, @NonNull EmptyView emptyView, @NonNull LinearLayout firstLl,
      @NonNull ImageView floatIv,
      @NonNull ModuleAnalyticsHeaderItemsLayoutBinding paymentMethodInclude,
      @NonNull View paymentMethodLineView, @NonNull RecyclerView paymentMethodRv,
      @NonNull TextView quantitySoldTv, @NonNull ConsecutiveScrollerLayout rootCsl,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView totalDiscountsTv,
      @NonNull TextView tvMoneyIn, @NonNull TextView tvMoneyOut, @NonNull TextView tvOweMoney,
      @NonNull TextView tvOweMoneyCount, @NonNull TextView tvTl, @NonNull TabLayout typeMoney,
      @NonNull ConsecutiveViewPager2 typeVp) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.emptyView = emptyView;
    this.firstLl = firstLl;
    this.floatIv = floatIv;
    this.paymentMethodInclude = paymentMethodInclude;
    this.paymentMethodLineView = paymentMethodLineView;
    this.paymentMethodRv = paymentMethodRv;
    this.quantitySoldTv = quantitySoldTv;
    this.rootCsl = rootCsl;
    this.srl = srl;
    this.totalDiscountsTv = totalDiscountsTv;
    this.tvMoneyIn = tvMoneyIn;
    this.tvMoneyOut = tvMoneyOut;
    this.tvOweMoney = tvOweMoney;
    this.tvOweMoneyCount = tvOweMoneyCount;
    this.tvTl = tvTl;
    this.typeMoney = typeMoney;
    this.typeVp = typeVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the return type to RelativeLayout, so callers get the concrete root without a cast.
    return rootView;
  }

  @NonNull
  public static ModuleAnalyticsFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached root that the caller must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAnalyticsFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_analytics_fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAnalyticsFragmentDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.center_line;
      // Typed as a plain View, so any view class with this id passes.
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The type comes from the variable. A view with this id that is not an EmptyView throws a
      // ClassCastException here, not the missing-view error.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.first_ll;
      LinearLayout firstLl = ViewBindings.findChildViewById(rootView, id);
      if (firstLl == null) {
        break missingId;
      }

      id = R.id.float_iv;
      ImageView floatIv = ViewBindings.findChildViewById(rootView, id);
      if (floatIv == null) {
        break missingId;
      }

      id = R.id.payment_method_include;
      // The include is fetched as a plain View first, so this null check covers the include's own
      // id before its contents are bound.
      View paymentMethodInclude = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInclude == null) {
        break missingId;
      }
      // The nested bind checks the six ids of the included layout and throws its own
      // NullPointerException naming the inner id, so such a failure never reaches the message
      // below. Because it runs before the remaining outer lookups, a missing inner view is
      // reported even when later outer views are also absent.
      ModuleAnalyticsHeaderItemsLayoutBinding binding_paymentMethodInclude = ModuleAnalyticsHeaderItemsLayoutBinding.bind(paymentMethodInclude);

      id = R.id.payment_method_line_view;
      View paymentMethodLineView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLineView == null) {
        break missingId;
      }

      id = R.id.payment_method_rv;
      RecyclerView paymentMethodRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRv == null) {
        break missingId;
      }

      id = R.id.quantity_sold_tv;
      TextView quantitySoldTv = ViewBindings.findChildViewById(rootView, id);
      if (quantitySoldTv == null) {
        break missingId;
      }

      id = R.id.root_csl;
      ConsecutiveScrollerLayout rootCsl = ViewBindings.findChildViewById(rootView, id);
      if (rootCsl == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.total_discounts_tv;
      TextView totalDiscountsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountsTv == null) {
        break missingId;
      }

      id = R.id.tv_money_in;
      TextView tvMoneyIn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyIn == null) {
        break missingId;
      }

      id = R.id.tv_money_out;
      TextView tvMoneyOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOut == null) {
        break missingId;
      }

      id = R.id.tv_owe_money;
      TextView tvOweMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOweMoney == null) {
        break missingId;
      }

      id = R.id.tv_owe_money_count;
      TextView tvOweMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOweMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_tl;
      TextView tvTl = ViewBindings.findChildViewById(rootView, id);
      if (tvTl == null) {
        break missingId;
      }

      id = R.id.type_money;
      TabLayout typeMoney = ViewBindings.findChildViewById(rootView, id);
      if (typeMoney == null) {
        break missingId;
      }

      id = R.id.type_vp;
      ConsecutiveViewPager2 typeVp = ViewBindings.findChildViewById(rootView, id);
      if (typeVp == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many are TextViews, so swapping
      // two of them would still compile but would attach fields to the wrong views. The cast
      // requires a RelativeLayout root.
      return new ModuleAnalyticsFragmentDataBinding((RelativeLayout) rootView, centerLine, emptyView,
          firstLl, floatIv, binding_paymentMethodInclude, paymentMethodLineView, paymentMethodRv,
          quantitySoldTv, rootCsl, srl, totalDiscountsTv, tvMoneyIn, tvMoneyOut, tvOweMoney,
          tvOweMoneyCount, tvTl, typeMoney, typeVp);
    }
    // Reached only through a break. id holds the first outer id whose lookup returned null, for
    // example payment_method_include when the include itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
