/*
 * Binds the payment-balance card, whose root is a ShadowLayout from the com.lihang library. The
 * fields are a logo, an amount text, a title text and the root again as vRoot. inflate creates the
 * card from the layout resource and passes its root to bind. bind looks up the three children by
 * ID and reuses the root for vRoot. It throws a NullPointerException naming the first child it
 * cannot find.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutTransferPaymentBalanceBinding implements ViewBinding {

  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Same instance as the root returned by getRoot(), exposed under its own field name.
   */
  @NonNull
  public final ShadowLayout vRoot;

  private ModuleBalanceLayoutTransferPaymentBalanceBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivLogo, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvTitle, @NonNull ShadowLayout vRoot) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutTransferPaymentBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the card's own XML layout params are not applied and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutTransferPaymentBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ShadowLayout root itself for bind; attachToParent with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.module_balance_layout_transfer_payment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutTransferPaymentBalanceBinding bind(
      @NonNull View rootView) {
    int id;
    // Children are checked as iv_logo, tv_amount, tv_title; id keeps the one being tried, so the
    // message names the first absent view.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view, so it can never be missing. A root of
      // another type throws ClassCastException here, after the three children were found.
      ShadowLayout vRoot = (ShadowLayout) rootView;

      return new ModuleBalanceLayoutTransferPaymentBalanceBinding((ShadowLayout) rootView, ivLogo,
          tvAmount, tvTitle, vRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
