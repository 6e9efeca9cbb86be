/*
 * Binds the transaction header layout: a ConstraintLayout root with two images, a back image,
 * help, amount, order status and title text views, and a view with id v_status_bar. Both inflate
 * overloads hand their view to bind. bind checks the seven required children in field order and
 * builds the binding only when all of them are found. Otherwise it throws a NullPointerException
 * that names the first missing id.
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

public final class ModuleBalanceLayoutFundViewTransactionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFund;

  /**
   * Typed TextView, so the view with id iv_help must be a TextView in the layout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivHelp;

  @NonNull
  public final ImageView mbdtaBackIv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final View vStatusBar;

  private ModuleBalanceLayoutFundViewTransactionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFund, @NonNull TextView ivHelp, @NonNull ImageView mbdtaBackIv,
      @NonNull TextView tvAmount, @NonNull TextView tvOrderStatus, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vRoot, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.imgFund = imgFund;
    this.ivHelp = ivHelp;
    this.mbdtaBackIv = mbdtaBackIv;
    this.tvAmount = tvAmount;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutFundViewTransactionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutFundViewTransactionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than parent, while parent still
    // supplies layout params. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.module_balance_layout_fund_view_transaction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutFundViewTransactionHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_fund;
      // findChildViewById is generic, so a view found under this id but of another class fails the
      // implicit cast with ClassCastException rather than being reported missing.
      ImageView imgFund = ViewBindings.findChildViewById(rootView, id);
      if (imgFund == null) {
        break missingId;
      }

      id = R.id.iv_help;
      TextView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.mbdta_back_iv;
      ImageView mbdtaBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mbdtaBackIv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the root itself, so it needs no null check. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the six lookups above have passed.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      return new ModuleBalanceLayoutFundViewTransactionHeaderBinding((ConstraintLayout) rootView,
          imgFund, ivHelp, mbdtaBackIv, tvAmount, tvOrderStatus, tvTitle, vRoot, vStatusBar);
    }
    // Resolves the failing id to its resource name for the message. For example, it names
    // v_status_bar when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
