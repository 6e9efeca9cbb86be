/*
 * Binds the login screen layout, module_login, to typed fields under a NestedScrollView root. Both
 * inflate overloads end in bind, which resolves nine required children in a fixed order. bind
 * either builds the holder or throws with the name of the first missing id. The lookups, cast and
 * error handling follow the same pattern as the other bindings in this package.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.HideInputView;
import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.base.widget.SmsInputView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.login.R;

public final class ModuleLoginBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, which bind enforces by casting the root it is given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView forgotPwdBtn;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final MobileInputView mobileInputView;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final HideInputView pwdInputView;

  @NonNull
  public final TextView signUpBtn;

  @NonNull
  public final LinearLayout signUpView;

  @NonNull
  public final SmsInputView smsInputView;

  @NonNull
  public final XTitleBar titleBar;

  /**
   * Only bind calls this, after every view has been found, so no argument is null here.
   */
  private ModuleLoginBinding(@NonNull NestedScrollView rootView, @NonNull TextView forgotPwdBtn,
      @NonNull TextView loginBtn, @NonNull MobileInputView mobileInputView,
      @NonNull TextView pageTitle, @NonNull HideInputView pwdInputView,
      @NonNull TextView signUpBtn, @NonNull LinearLayout signUpView,
      @NonNull SmsInputView smsInputView, @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.forgotPwdBtn = forgotPwdBtn;
    this.loginBtn = loginBtn;
    this.mobileInputView = mobileInputView;
    this.pageTitle = pageTitle;
    this.pwdInputView = pwdInputView;
    this.signUpBtn = signUpBtn;
    this.signUpView = signUpView;
    this.smsInputView = smsInputView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached from any parent; the caller adds getRoot() to the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would then return parent instead
    // of the layout root that bind needs.
    View root = inflater.inflate(R.layout.module_login, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order of lookups decides which id is reported when several are missing. If both
    // forgot_pwd_btn and title_bar are absent, only forgot_pwd_btn is named, because its check
    // runs first.
    missingId: {
      id = R.id.forgot_pwd_btn;
      TextView forgotPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdBtn == null) {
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

      id = R.id.pwd_input_view;
      HideInputView pwdInputView = ViewBindings.findChildViewById(rootView, id);
      if (pwdInputView == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      TextView signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.sign_up_view;
      LinearLayout signUpView = ViewBindings.findChildViewById(rootView, id);
      if (signUpView == null) {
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

      // Reached only after all nine lookups pass; a root that is not a NestedScrollView fails here
      // with ClassCastException.
      return new ModuleLoginBinding((NestedScrollView) rootView, forgotPwdBtn, loginBtn,
          mobileInputView, pageTitle, pwdInputView, signUpBtn, signUpView, smsInputView, titleBar);
    }
    // Converts the int id of the failed lookup into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
