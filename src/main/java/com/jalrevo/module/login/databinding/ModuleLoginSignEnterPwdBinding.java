/*
 * Binds the single password input of the sign-in password layout, whose views are inflated
 * straight into a caller-supplied parent. Only the two-argument inflate exists, so a parent is
 * required. The parent itself becomes the root that bind searches and getRoot returns.
 */
package com.jalrevo.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.HideInputView;
import com.jalrevo.module.login.R;

import java.util.Objects;

public final class ModuleLoginSignEnterPwdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HideInputView pwdInputEdtView;

  /**
   * The root is typed as a plain View because it is whatever container was passed in, not a view
   * from this layout.
   */
  private ModuleLoginSignEnterPwdBinding(@NonNull View rootView,
      @NonNull HideInputView pwdInputEdtView) {
    this.rootView = rootView;
    this.pwdInputEdtView = pwdInputEdtView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginSignEnterPwdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, which
    // is why parent, not the inflater's return value, is passed to bind.
    inflater.inflate(R.layout.module_login_sign_enter_pwd, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleLoginSignEnterPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup so that, if pwd_input_edt_view is absent, the exception below
    // can name it.
    missingId: {
      id = R.id.pwd_input_edt_view;
      HideInputView pwdInputEdtView = ViewBindings.findChildViewById(rootView, id);
      if (pwdInputEdtView == null) {
        break missingId;
      }

      return new ModuleLoginSignEnterPwdBinding(rootView, pwdInputEdtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
