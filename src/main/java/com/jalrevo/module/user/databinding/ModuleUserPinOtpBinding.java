/*
 * Binds the pin-OTP layout, whose root is a RelativeLayout, to nine typed child references.
 * inflate builds module_user_pin_otp and passes the root to bind. bind looks up each id in a fixed
 * order, casting to the declared widget types, including EditText, SmsInputView and a plain
 * divider View. Only when every lookup succeeds is the binding built. Otherwise bind throws with
 * the name of the first id it could not find.
 */
package com.jalrevo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.SmsInputView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.user.R;

public final class ModuleUserPinOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText bvnEdt;

  @NonNull
  public final LinearLayout mobileView;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final SmsInputView smsInputView;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView tvBvnLabel;

  @NonNull
  public final TextView userMobile;

  /**
   * Typed as a plain View, so whatever view class the layout uses under v_bvn_divider binds
   * without a cast failure.
   */
  @NonNull
  public final View vBvnDivider;

  private ModuleUserPinOtpBinding(@NonNull RelativeLayout rootView, @NonNull EditText bvnEdt,
      @NonNull LinearLayout mobileView, @NonNull TextView nextBtn,
      @NonNull TextView phoneNumberTitle, @NonNull SmsInputView smsInputView,
      @NonNull XTitleBar titleBar, @NonNull TextView tvBvnLabel, @NonNull TextView userMobile,
      @NonNull View vBvnDivider) {
    this.rootView = rootView;
    this.bvnEdt = bvnEdt;
    this.mobileView = mobileView;
    this.nextBtn = nextBtn;
    this.phoneNumberTitle = phoneNumberTitle;
    this.smsInputView = smsInputView;
    this.titleBar = titleBar;
    this.tvBvnLabel = tvBvnLabel;
    this.userMobile = userMobile;
    this.vBvnDivider = vBvnDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserPinOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserPinOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned View is the layout root that bind requires; attaching
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_user_pin_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserPinOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The nine ids are checked from bvn_edt through v_bvn_divider, and the first failure breaks
    // out. For example, if sms_input_view and user_mobile were both missing, only sms_input_view
    // would be reported.
    missingId: {
      id = R.id.bvn_edt;
      EditText bvnEdt = ViewBindings.findChildViewById(rootView, id);
      if (bvnEdt == null) {
        break missingId;
      }

      id = R.id.mobile_view;
      // findChildViewById is generic, so the cast to each local's declared type happens at the
      // assignment; a view of another class under that id throws ClassCastException there rather
      // than reaching the null check.
      LinearLayout mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phone_number_title;
      TextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.sms_input_view;
      SmsInputView smsInputView = ViewBindings.findChildViewById(rootView, id);
      if (smsInputView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bvn_label;
      TextView tvBvnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBvnLabel == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      TextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.v_bvn_divider;
      View vBvnDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBvnDivider == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root must be a RelativeLayout or the cast
      // throws.
      return new ModuleUserPinOtpBinding((RelativeLayout) rootView, bvnEdt, mobileView, nextBtn,
          phoneNumberTitle, smsInputView, titleBar, tvBvnLabel, userMobile, vBvnDivider);
    }
    // Turns the id held at the break into its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
