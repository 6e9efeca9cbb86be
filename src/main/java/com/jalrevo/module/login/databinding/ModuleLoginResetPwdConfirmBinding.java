/*
 * Holds typed references to the four required views of the reset-password confirm layout: two
 * HideInputView password fields, the reset button and the title bar. The inflate overloads create
 * the view tree and hand its root to bind. bind resolves the four ids in a fixed order and either
 * builds the holder around the LinearLayout root or throws at the first missing one.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.HideInputView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.login.R;

public final class ModuleLoginResetPwdConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HideInputView pwdConfirmEdt;

  @NonNull
  public final HideInputView pwdInputEdt;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final XTitleBar titleBar;

  /**
   * Private and called only from bind after every lookup has succeeded, so each field is non-null.
   */
  private ModuleLoginResetPwdConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull HideInputView pwdConfirmEdt, @NonNull HideInputView pwdInputEdt,
      @NonNull TextView resetBtn, @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.pwdConfirmEdt = pwdConfirmEdt;
    this.pwdInputEdt = pwdInputEdt;
    this.resetBtn = resetBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginResetPwdConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginResetPwdConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches the root and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_login_reset_pwd_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginResetPwdConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set just before each search, a break leaves it at the first missing view; with
    // pwd_input_edt and reset_btn both absent, the message names pwd_input_edt.
    missingId: {
      id = R.id.pwd_confirm_edt;
      HideInputView pwdConfirmEdt = ViewBindings.findChildViewById(rootView, id);
      if (pwdConfirmEdt == null) {
        break missingId;
      }

      id = R.id.pwd_input_edt;
      HideInputView pwdInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (pwdInputEdt == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting to LinearLayout means a tree with another root class throws ClassCastException
      // instead of binding.
      return new ModuleLoginResetPwdConfirmBinding((LinearLayout) rootView, pwdConfirmEdt,
          pwdInputEdt, resetBtn, titleBar);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
