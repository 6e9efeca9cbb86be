/*
 * Gives typed access to the eleven child views inflated from
 * module_balance_activity_transfer_detail, with a ConstraintLayout root. inflate builds the tree
 * and hands it to bind. bind looks up each child by id in field order and builds the holder only
 * when every lookup succeeds; the first missing id stops the search and is reported by resource
 * name. vTitle is itself a ConstraintLayout, and vStatusBar is kept as a plain View, so only View
 * methods are available on it.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

public final class ModuleBalanceActivityTransferDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Each of the six text fields must be an AppCompatTextView at runtime, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvDetailsTitle;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvReview;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * Typed only as View, so bind accepts any view class under v_status_bar.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Lookups for every id start from rootView, so views nested inside this ConstraintLayout are
   * still found there.
   */
  @NonNull
  public final ConstraintLayout vTitle;

  private ModuleBalanceActivityTransferDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvBank,
      @NonNull AppCompatTextView tvDetailsTitle, @NonNull AppCompatTextView tvOrderStatus,
      @NonNull AppCompatTextView tvReview, @NonNull AppCompatTextView tvRight,
      @NonNull View vStatusBar, @NonNull ConstraintLayout vTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvOrderStatus = tvOrderStatus;
    this.tvReview = tvReview;
    this.tvRight = tvRight;
    this.vStatusBar = vStatusBar;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceActivityTransferDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceActivityTransferDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the flag below decides attaching and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.module_balance_activity_transfer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceActivityTransferDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // With eleven lookups, the reported id is the first missing one in field order: if tv_bank and
    // tv_review are both absent, only tv_bank is named.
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
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      AppCompatTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_details_title;
      AppCompatTextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_review;
      AppCompatTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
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

      // Arguments follow the constructor's order; several share the AppCompatTextView type, so
      // swapping two of them would still compile but fill the wrong fields.
      return new ModuleBalanceActivityTransferDetailBinding((ConstraintLayout) rootView, ivAvatar,
          ivBack, recyclerview, tvAmount, tvBank, tvDetailsTitle, tvOrderStatus, tvReview, tvRight,
          vStatusBar, vTitle);
    }
    // Turns the int id back into its package:type/entry name so the message shows which view was
    // absent, for example ending in id/tv_order_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
