/*
 * Binds the customer form layout: a ConstraintLayout with a customer icon, a title, name and
 * mobile inputs, a phone-number background view, and a divider from the base module that gets its
 * own nested binding. inflate creates the tree and passes it to bind. bind looks children up in a
 * fixed order and builds the binding only when all six are present; the first missing one ends the
 * search with an exception naming it.
 */
package com.jalrevo.module.bookkeeping.databinding;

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

import com.jalrevo.module.base.databinding.ModuleBaseDividerHor16Binding;
import com.jalrevo.module.base.widget.FormInputView;
import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.bookkeeping.R;
import com.jalrevo.module.bookkeeping.R;

public final class ModuleItemLayoutAddCustomerFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCustomer;

  /**
   * Nested binding from the base module's divider layout, reached through the ly_divider view
   * rather than exposed as a raw View.
   */
  @NonNull
  public final ModuleBaseDividerHor16Binding lyDivider;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final MobileInputView vMobile;

  @NonNull
  public final FormInputView vName;

  @NonNull
  public final View vPhoneNumberBg;

  private ModuleItemLayoutAddCustomerFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCustomer, @NonNull ModuleBaseDividerHor16Binding lyDivider,
      @NonNull AppCompatTextView tvTitle, @NonNull MobileInputView vMobile,
      @NonNull FormInputView vName, @NonNull View vPhoneNumberBg) {
    this.rootView = rootView;
    this.ivCustomer = ivCustomer;
    this.lyDivider = lyDivider;
    this.tvTitle = tvTitle;
    this.vMobile = vMobile;
    this.vName = vName;
    this.vPhoneNumberBg = vPhoneNumberBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemLayoutAddCustomerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemLayoutAddCustomerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent supplies only layout parameters. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.module_item_layout_add_customer_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemLayoutAddCustomerFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.ly_divider;
      // Looked up as a plain View because only the nested binding created next needs its type.
      View lyDivider = ViewBindings.findChildViewById(rootView, id);
      if (lyDivider == null) {
        break missingId;
      }
      // Built before tv_title is looked up, so the nested binding's bind runs even if a later
      // required child turns out to be missing.
      ModuleBaseDividerHor16Binding binding_lyDivider = ModuleBaseDividerHor16Binding.bind(lyDivider);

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

      id = R.id.v_name;
      FormInputView vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_phone_number_bg;
      View vPhoneNumberBg = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneNumberBg == null) {
        break missingId;
      }

      return new ModuleItemLayoutAddCustomerFormBinding((ConstraintLayout) rootView, ivCustomer,
          binding_lyDivider, tvTitle, vMobile, vName, vPhoneNumberBg);
    }
    // id still holds the id set just before the failing lookup, and getResourceName turns it into
    // a package:id/name string for the message. For example, when only the name input is absent,
    // the message ends in id/v_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
