/*
 * Binds the add-customer layout, a ConstraintLayout holding a customer icon, a title, a name
 * input, a mobile input and a plain background view behind the phone number. inflate builds the
 * tree and passes it to bind. bind checks all five children in a fixed order and constructs the
 * binding only when every one is found, so no field is ever null.
 */
package com.jalrevo.module.bookkeeping.databinding;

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

import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.base.widget.XFormInputView;
import com.jalrevo.module.bookkeeping.R;
import com.jalrevo.module.bookkeeping.R;

public final class ModuleItemLayoutAddCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MobileInputView vMobile;

  @NonNull
  public final XFormInputView vName;

  /**
   * Held as a plain View, so callers get only generic properties such as background or visibility
   * without a cast.
   */
  @NonNull
  public final View vPhoneNumberBg;

  private ModuleItemLayoutAddCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCustomer, @NonNull TextView tvTitle, @NonNull MobileInputView vMobile,
      @NonNull XFormInputView vName, @NonNull View vPhoneNumberBg) {
    this.rootView = rootView;
    this.ivCustomer = ivCustomer;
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
  public static ModuleItemLayoutAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemLayoutAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent supplies only layout parameters. When attachToParent is
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.module_item_layout_add_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemLayoutAddCustomerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and a null result breaks out with id naming that child.
    // For example, if iv_customer, tv_title and v_mobile are found but v_name is not, the message
    // reports v_name even if v_phone_number_bg is also missing.
    missingId: {
      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_mobile;
      MobileInputView vMobile = ViewBindings.findChildViewById(rootView, id);
      if (vMobile == null) {
        break missingId;
      }

      id = R.id.v_name;
      XFormInputView vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_phone_number_bg;
      View vPhoneNumberBg = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneNumberBg == null) {
        break missingId;
      }

      // Casting rootView makes a root that is not a ConstraintLayout fail with ClassCastException.
      return new ModuleItemLayoutAddCustomerBinding((ConstraintLayout) rootView, ivCustomer,
          tvTitle, vMobile, vName, vPhoneNumberBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
