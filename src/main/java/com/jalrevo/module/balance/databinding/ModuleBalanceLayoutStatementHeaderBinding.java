/*
 * Binds the statement header layout, a ConstraintLayout root holding eight views: two ImageViews,
 * five TextViews and a plain View. inflate creates the layout and hands its root to bind. bind
 * looks up each view in turn and stops at the first one not found, throwing a NullPointerException
 * with that id's resource name. A returned binding therefore always has every field set.
 */
package com.jalrevo.module.balance.databinding;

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

import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutStatementHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as plain View, so any view class under v_status_bar passes the lookup.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Private; only bind calls it, after all eight lookups return non-null.
   */
  private ModuleBalanceLayoutStatementHeaderBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView ivAvatar, @NonNull final ImageView ivBack,
      @NonNull final TextView tvAmount, @NonNull final TextView tvBank,
      @NonNull final TextView tvDetailsTitle, @NonNull final TextView tvOrderStatus,
      @NonNull final TextView tvRight, @NonNull final View vStatusBar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRight = tvRight;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutStatementHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no container layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutStatementHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the header root; when attachToParent is true
    // the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.module_balance_layout_statement_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutStatementHeaderBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Order matters only for the message: if iv_back and tv_right are both absent, iv_back is
      // named.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_details_title;
      TextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Unlike the typed lookups above, this one accepts a view of any class.
      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException after
      // every child was found.
      return new ModuleBalanceLayoutStatementHeaderBinding((ConstraintLayout) rootView, ivAvatar,
          ivBack, tvAmount, tvBank, tvDetailsTitle, tvOrderStatus, tvRight, vStatusBar);
    }
    // Builds the message from the full resource name of the id held when the break fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
