/*
 * Gives typed access to the four required views of the reset-password layout: the mobile number
 * input, the SMS code input, the next button and the title bar. Both inflate overloads build the
 * tree from the layout resource and pass its root to bind. bind looks up the four views in a fixed
 * order, then either constructs the holder around the LinearLayout root or throws naming the first
 * absent id.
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

import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.base.widget.SmsInputView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.login.R;

public final class ModuleLoginResetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MobileInputView mobileInputView;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final SmsInputView smsInputView;

  @NonNull
  public final XTitleBar titleBar;

  /**
   * Reached only from bind once all four views exist, so none of the final fields can be null.
   */
  private ModuleLoginResetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull MobileInputView mobileInputView, @NonNull TextView nextBtn,
      @NonNull SmsInputView smsInputView, @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.mobileInputView = mobileInputView;
    this.nextBtn = nextBtn;
    this.smsInputView = smsInputView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout params are not taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; attaching happens through addView below,
    // and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.module_login_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginResetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on a break it holds the missing view's id. If next_btn
    // and title_bar are both absent, the exception names next_btn because that lookup runs first.
    missingId: {
      id = R.id.mobile_input_view;
      MobileInputView mobileInputView = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputView == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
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

      // The root must be a LinearLayout; any other root class throws ClassCastException here.
      return new ModuleLoginResetPwdBinding((LinearLayout) rootView, mobileInputView, nextBtn,
          smsInputView, titleBar);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
