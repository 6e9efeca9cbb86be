/*
 * Gives typed access to the sign-up screen's ten views, including the phone and SMS inputs, the
 * two password fields, the agreement checkbox, the buttons and the title bar. Both inflate
 * overloads end in bind. bind looks each view up by ID in a fixed order and builds the binding
 * only when all of them are found. Otherwise it throws, naming the first ID it could not find.
 * Unlike the name bindings, the inflated layout is its own root, and that root must be a
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.HideInputView;
import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.base.widget.SmsInputView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.login.R;

public final class ModuleLoginSignUpBinding implements ViewBinding {

    /**
     * This is the inflated layout's top view, held as a LinearLayout because bind casts the root
     * to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox agreeOn;

    @NonNull
    public final TextView loginBtn;

    @NonNull
    public final MobileInputView mobileInputView;

    @NonNull
    public final TextView pwdErrorTips;

    @NonNull
    public final HideInputView pwdInputEdtView;

    @NonNull
    public final HideInputView repeatPwdInputEdtView;

    @NonNull
    public final TextView signUpBtn;

    @NonNull
    public final SmsInputView smsInputView;

    @NonNull
    public final XTitleBar titleBar;

    @NonNull
    public final TextView urlLink;

    private ModuleLoginSignUpBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreeOn,
                                     @NonNull TextView loginBtn, @NonNull MobileInputView mobileInputView,
                                     @NonNull TextView pwdErrorTips, @NonNull HideInputView pwdInputEdtView,
                                     @NonNull HideInputView repeatPwdInputEdtView,
                                     @NonNull TextView signUpBtn, @NonNull SmsInputView smsInputView,
                                     @NonNull XTitleBar titleBar, @NonNull TextView urlLink) {
        this.rootView = rootView;
        this.agreeOn = agreeOn;
        this.loginBtn = loginBtn;
        this.mobileInputView = mobileInputView;
        this.pwdErrorTips = pwdErrorTips;
        this.pwdInputEdtView = pwdInputEdtView;
        this.repeatPwdInputEdtView = repeatPwdInputEdtView;
        this.signUpBtn = signUpBtn;
        this.smsInputView = smsInputView;
        this.titleBar = titleBar;
        this.urlLink = urlLink;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ModuleLoginSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout gets no parent layout parameters and stays detached until the
        // caller adds getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleLoginSignUpBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the inflated view itself is returned as
        // the root. A given parent still supplies layout parameters, and attaching is done by the
        // explicit addView below.
        View root = inflater.inflate(R.layout.module_login_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleLoginSignUpBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is reassigned before each lookup, so on a break it holds the first
        // missing view. For example, if agree_on is found but login_btn is not, the exception
        // names login_btn and the later views are never searched.
        missingId: {
            id = R.id.agree_on;
            CheckBox agreeOn = ViewBindings.findChildViewById(rootView, id);
            if (agreeOn == null) {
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

            id = R.id.pwd_error_tips;
            TextView pwdErrorTips = ViewBindings.findChildViewById(rootView, id);
            if (pwdErrorTips == null) {
                break missingId;
            }

            id = R.id.pwd_input_edt_view;
            HideInputView pwdInputEdtView = ViewBindings.findChildViewById(rootView, id);
            if (pwdInputEdtView == null) {
                break missingId;
            }

            id = R.id.repeat_pwd_input_edt_view;
            HideInputView repeatPwdInputEdtView = ViewBindings.findChildViewById(rootView, id);
            if (repeatPwdInputEdtView == null) {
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

            id = R.id.url_link;
            TextView urlLink = ViewBindings.findChildViewById(rootView, id);
            if (urlLink == null) {
                break missingId;
            }

            // Every lookup succeeded at this point. The cast throws ClassCastException if the view
            // passed to bind is not a LinearLayout.
            return new ModuleLoginSignUpBinding((LinearLayout) rootView, agreeOn, loginBtn,
                    mobileInputView, pwdErrorTips, pwdInputEdtView, repeatPwdInputEdtView, signUpBtn,
                    smsInputView, titleBar, urlLink);
        }
        // This is reached only through a break. getResourceName turns the numeric ID into its
        // package-qualified name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
