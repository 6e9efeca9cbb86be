/*
 * Binds the password-setting layout, module_user_pwd_setting, to a button, three HideInputView
 * fields and a title bar over a LinearLayout root. inflate builds the tree and calls bind. bind
 * finds each child by id in a fixed order and either builds the binding or throws naming the first
 * missing id.
 */
package com.jalrevo.module.user.databinding;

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
import com.jalrevo.module.user.R;

public final class ModuleUserPwdSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final HideInputView pwdConfirmEdt;

  @NonNull
  public final HideInputView pwdInputEdt;

  @NonNull
  public final HideInputView pwdNewInputEdt;

  @NonNull
  public final XTitleBar titleBar;

  private ModuleUserPwdSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView changeBtn,
      @NonNull HideInputView pwdConfirmEdt, @NonNull HideInputView pwdInputEdt,
      @NonNull HideInputView pwdNewInputEdt, @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.pwdConfirmEdt = pwdConfirmEdt;
    this.pwdInputEdt = pwdInputEdt;
    this.pwdNewInputEdt = pwdNewInputEdt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUserPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUserPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is returned for bind; attaching by
    // hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.module_user_pwd_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUserPwdSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with change_btn present but pwd_confirm_edt and title_bar missing, id is
    // R.id.pwd_confirm_edt at the break, so that is the id reported.
    missingId: {
      id = R.id.change_btn;
      TextView changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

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

      id = R.id.pwd_new_input_edt;
      HideInputView pwdNewInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (pwdNewInputEdt == null) {
        break missingId;
      }

      id = R.id.title_bar;
      XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root must be a LinearLayout or this
      // cast throws.
      return new ModuleUserPwdSettingBinding((LinearLayout) rootView, changeBtn, pwdConfirmEdt,
          pwdInputEdt, pwdNewInputEdt, titleBar);
    }
    // Resolves the id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
