/*
 * Binds the home title bar layout to final fields: a ConstraintLayout with three image views, a
 * shop-name text view and a status-bar view. inflate creates the tree from
 * module_cash_layout_home_title_bar and hands its root to bind. bind checks each child in turn and
 * builds the instance only when all five are found; otherwise it throws, naming the first missing
 * one.
 */
package com.jalrevo.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.cash.R;

public final class ModuleCashLayoutHomeTitleBarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TextView tvShopName;

  /**
   * Typed as a plain View, so the layout may use any view class for v_status_bar.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ModuleCashLayoutHomeTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivMenu,
      @NonNull ImageView ivNotification, @NonNull TextView tvShopName, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.ivCustomerService = ivCustomerService;
    this.ivMenu = ivMenu;
    this.ivNotification = ivNotification;
    this.tvShopName = tvShopName;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller adds getRoot to a container itself if it needs to.
   */
  @NonNull
  public static ModuleCashLayoutHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCashLayoutHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attaching is disabled so it returns this layout's root for bind, not the
    // parent.
    View root = inflater.inflate(R.layout.module_cash_layout_home_title_bar, parent, false);
    // parent must be non-null here or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCashLayoutHomeTitleBarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; when a check breaks out, it still holds the id of the missing
    // view, which the code after the block reports.
    int id;
    missingId: {
      // Children are checked in this fixed order, so when several are absent the error names the
      // earliest, such as iv_menu before tv_shop_name.
      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      return new ModuleCashLayoutHomeTitleBarBinding((ConstraintLayout) rootView, ivCustomerService,
          ivMenu, ivNotification, tvShopName, vStatusBar);
    }
    // Turns the missing numeric id into a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
