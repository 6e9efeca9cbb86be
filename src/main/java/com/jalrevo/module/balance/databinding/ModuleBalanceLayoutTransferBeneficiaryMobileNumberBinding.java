/*
 * Binds the transfer layout where a beneficiary is entered by mobile number. The fields are an
 * icon, the nested beneficiary section, a nested divider from the base module, a title and a
 * mobile input. inflate creates the view tree from the resource and gives its root to bind. bind
 * resolves each child by ID in field order and binds the two included sections through their own
 * bind methods. It throws a NullPointerException naming the first ID it cannot find.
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
import com.jalrevo.module.base.databinding.ModuleBaseDividerBinding;
import com.jalrevo.module.base.widget.MobileInputView;

public final class ModuleBalanceLayoutTransferBeneficiaryMobileNumberBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * Nested binding for the included beneficiary row; its spinner and texts are reached through
   * this object.
   */
  @NonNull
  public final ModuleBalanceLayoutTransferBeneficiaryBinding lyBeneficiary;

  /**
   * Nested binding from the base module's divider layout, built from the view found under
   * R.id.ly_divider.
   */
  @NonNull
  public final ModuleBaseDividerBinding lyDivider;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final MobileInputView vMobile;

  private ModuleBalanceLayoutTransferBeneficiaryMobileNumberBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivRight,
      @NonNull ModuleBalanceLayoutTransferBeneficiaryBinding lyBeneficiary,
      @NonNull ModuleBaseDividerBinding lyDivider, @NonNull AppCompatTextView tvTitle,
      @NonNull MobileInputView vMobile) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.lyBeneficiary = lyBeneficiary;
    this.lyDivider = lyDivider;
    this.tvTitle = tvTitle;
    this.vMobile = vMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceLayoutTransferBeneficiaryMobileNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are ignored and the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceLayoutTransferBeneficiaryMobileNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. parent must be non-null when
    // attachToParent is true, otherwise addView throws.
    View root = inflater.inflate(R.layout.module_balance_layout_transfer_beneficiary_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceLayoutTransferBeneficiaryMobileNumberBinding bind(
      @NonNull View rootView) {
    int id;
    // Leaving this block jumps to the throw with id still set to the failed lookup. For example,
    // if only v_mobile is missing, the four earlier lookups succeed and the message names
    // v_mobile.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ly_beneficiary;
      View beneficiaryView = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryView == null) {
        break missingId;
      }
      // Binding the included section here means its own missing children throw from the nested
      // bind, before ly_divider, tv_title or v_mobile are even looked up.
      ModuleBalanceLayoutTransferBeneficiaryBinding lyBeneficiary = ModuleBalanceLayoutTransferBeneficiaryBinding.bind(beneficiaryView);

      id = R.id.ly_divider;
      View lyDividerView = ViewBindings.findChildViewById(rootView, id);
      if (lyDividerView == null) {
        break missingId;
      }
      // Same pattern as the beneficiary section: the found view must match the divider binding's
      // expected root, or its bind fails.
      ModuleBaseDividerBinding lyDivider = ModuleBaseDividerBinding.bind(lyDividerView);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_mobile;
      MobileInputView vMobile = ViewBindings.findChildViewById(rootView, id);
      if (vMobile == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a wrong root type surfaces as
      // ClassCastException only after all children are present.
      return new ModuleBalanceLayoutTransferBeneficiaryMobileNumberBinding((ConstraintLayout) rootView,
          ivRight, lyBeneficiary, lyDivider, tvTitle, vMobile);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
