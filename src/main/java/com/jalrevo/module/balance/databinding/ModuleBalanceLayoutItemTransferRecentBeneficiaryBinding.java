/*
 * Gives typed access to a row of two images, two AppCompatTextView texts and a divider under a
 * ConstraintLayout root, with the root also exposed as vContainer. The inflate overloads create
 * the layout and pass the root to bind. bind looks up the children by id in a fixed order and
 * throws for the first one missing. A binding is returned only when every child is present and of
 * its declared type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutItemTransferRecentBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout vContainer;

  @NonNull
  public final View vDivider;

  private ModuleBalanceLayoutItemTransferRecentBeneficiaryBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivIcon,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout vContainer, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vContainer = vContainer;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutItemTransferRecentBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutItemTransferRecentBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a parent only supplies layout parameters. The explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_balance_layout_item_transfer_recent_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutItemTransferRecentBeneficiaryBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is iv_avatar, iv_icon, tv_content, tv_title and then v_divider. For example, a
      // layout missing both iv_icon and v_divider reports only iv_icon.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The type comes from the assignment. A plain TextView under tv_content throws
      // ClassCastException here instead of producing a missing-view error.
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root doubles as vContainer. It is cast before the divider lookup, so a root that is
      // not a ConstraintLayout throws ClassCastException even when v_divider is also missing.
      ConstraintLayout vContainer = (ConstraintLayout) rootView;

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView and vContainer receive the same object, so changes made through either affect the
      // one root view.
      return new ModuleBalanceLayoutItemTransferRecentBeneficiaryBinding(
          (ConstraintLayout) rootView, ivAvatar, ivIcon, tvContent, tvTitle, vContainer, vDivider);
    }
    // getResourceName turns the id of the failed lookup into its readable resource name, so the
    // message names an entry such as v_divider rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
