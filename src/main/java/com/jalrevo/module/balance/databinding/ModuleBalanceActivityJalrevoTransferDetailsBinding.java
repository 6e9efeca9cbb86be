/*
 * Binds the module_balance_activity_jalrevo_transfer_details layout with the same eleven child
 * IDs, view types and lookup order as the interbank detail binding, differing only in the layout
 * it inflates. A caller either inflates through one of the two inflate overloads or passes an
 * existing root to bind. Both paths end in bind, which walks the IDs from iv_avatar to v_title and
 * stops at the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;

/**
 * Typed references to the views of module_balance_activity_jalrevo_transfer_details. The fields
 * are final and non-null, set only through bind after every lookup succeeded.
 */
public final class ModuleBalanceActivityJalrevoTransferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvGetReceipt;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as plain View, so any view class under v_status_bar satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * A ConstraintLayout searched for among the root's descendants by the v_title ID, so it is a
   * child view and not rootView itself.
   */
  @NonNull
  public final ConstraintLayout vTitle;

  /**
   * Private so that bind, which checks every view first, is the only way to build an instance.
   */
  private ModuleBalanceActivityJalrevoTransferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvAmount, @NonNull TextView tvBank, @NonNull TextView tvDetailsTitle,
      @NonNull TextView tvGetReceipt, @NonNull TextView tvOrderStatus, @NonNull TextView tvRight,
      @NonNull View vStatusBar, @NonNull ConstraintLayout vTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvGetReceipt = tvGetReceipt;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRight = tvRight;
    this.vStatusBar = vStatusBar;
    this.vTitle = vTitle;
  }

  /**
   * Returns the ConstraintLayout passed to bind, typed more narrowly than ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, no LayoutParams are built for
   * the root and its layout_ attributes are dropped.
   */
  @NonNull
  public static ModuleBalanceActivityJalrevoTransferDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityJalrevoTransferDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root; with true it would return the
    // parent, and bind would then be handed the wrong hierarchy.
    View root = inflater.inflate(R.layout.module_balance_activity_jalrevo_transfer_details, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout holding all eleven IDs beneath it. The method only reads
   * the views, so binding the same hierarchy twice yields two objects over the same views.
   */
  @NonNull
  public static ModuleBalanceActivityJalrevoTransferDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed. With
    // tv_amount and tv_get_receipt both absent, tv_amount comes first and is the one reported.
    missingId: {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.tv_get_receipt;
      TextView tvGetReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvGetReceipt == null) {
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

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.v_title;
      ConstraintLayout vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new ModuleBalanceActivityJalrevoTransferDetailsBinding((ConstraintLayout) rootView,
          ivAvatar, ivBack, recyclerview, tvAmount, tvBank, tvDetailsTitle, tvGetReceipt,
          tvOrderStatus, tvRight, vStatusBar, vTitle);
    }
    // For an absent tv_amount, the message reads "Missing required view with ID: " followed by the
    // package:id/tv_amount name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
