/*
 * Holds typed references to the sign-up screen's views, built from the
 * module_login_activity_sign_up layout. Callers either inflate the layout, which always ends in
 * bind, or pass an already inflated root straight to bind. bind looks up each required child in a
 * fixed order. It either returns a fully populated, immutable holder or throws, naming the first
 * id it could not find, so every public field is non-null once an instance exists.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.HideInputView;
import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.base.widget.SmsInputView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.login.R;

public final class ModuleLoginActivitySignUpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeOn;

  @NonNull
  public final CheckBox cbPrivacyPolicyAgreeOn;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llUrl;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final MobileInputView mobileInputView;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final HideInputView pwdInputEdtView;

  @NonNull
  public final TextView signUpBtn;

  @NonNull
  public final SmsInputView smsInputView;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView tvPrivacyPolicyUrlLink;

  @NonNull
  public final TextView urlLink;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ModuleLoginActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeOn, @NonNull CheckBox cbPrivacyPolicyAgreeOn,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llUrl,
      @NonNull TextView loginBtn, @NonNull MobileInputView mobileInputView,
      @NonNull TextView pageTitle, @NonNull HideInputView pwdInputEdtView,
      @NonNull TextView signUpBtn, @NonNull SmsInputView smsInputView,
      @NonNull XTitleBar titleBar, @NonNull TextView tvPrivacyPolicyUrlLink,
      @NonNull TextView urlLink) {
    this.rootView = rootView;
    this.agreeOn = agreeOn;
    this.cbPrivacyPolicyAgreeOn = cbPrivacyPolicyAgreeOn;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llUrl = llUrl;
    this.loginBtn = loginBtn;
    this.mobileInputView = mobileInputView;
    this.pageTitle = pageTitle;
    this.pwdInputEdtView = pwdInputEdtView;
    this.signUpBtn = signUpBtn;
    this.smsInputView = smsInputView;
    this.titleBar = titleBar;
    this.tvPrivacyPolicyUrlLink = tvPrivacyPolicyUrlLink;
    this.urlLink = urlLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller is responsible for adding
    // getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater would return parent instead of
    // the layout root. Attaching is done by addView below, so the inflated root itself is what
    // reaches bind.
    View root = inflater.inflate(R.layout.module_login_activity_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginActivitySignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so a break leaves it naming exactly the failed view. For
    // example, if title_bar is absent, the first ten lookups succeed and the eleventh breaks with
    // id = R.id.title_bar.
    missingId: {
      id = R.id.agree_on;
      CheckBox agreeOn = ViewBindings.findChildViewById(rootView, id);
      if (agreeOn == null) {
        break missingId;
      }

      id = R.id.cb_privacy_policy_agree_on;
      CheckBox cbPrivacyPolicyAgreeOn = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacyPolicyAgreeOn == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_url;
      LinearLayout llUrl = ViewBindings.findChildViewById(rootView, id);
      if (llUrl == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.mobile_input_view;
      MobileInputView mobileInputView = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputView == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pwd_input_edt_view;
      HideInputView pwdInputEdtView = ViewBindings.findChildViewById(rootView, id);
      if (pwdInputEdtView == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      TextView signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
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

      id = R.id.tv_privacy_policy_url_link;
      TextView tvPrivacyPolicyUrlLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyUrlLink == null) {
        break missingId;
      }

      id = R.id.url_link;
      TextView urlLink = ViewBindings.findChildViewById(rootView, id);
      if (urlLink == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes the layout's root
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new ModuleLoginActivitySignUpBinding((ConstraintLayout) rootView, agreeOn,
          cbPrivacyPolicyAgreeOn, llPrivacyPolicy, llUrl, loginBtn, mobileInputView, pageTitle,
          pwdInputEdtView, signUpBtn, smsInputView, titleBar, tvPrivacyPolicyUrlLink, urlLink);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
