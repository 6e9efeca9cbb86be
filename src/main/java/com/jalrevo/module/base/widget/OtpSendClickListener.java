/*
 * Sends an OTP when the SmsInputView's button is clicked, using one of two services chosen by the
 * view's codeSent flag. Both paths show a progress dialog first. The callback passed with each
 * request hides the dialog and starts the countdown on success.
 */
package com.jalrevo.module.base.widget;

import android.view.View;

import com.jalrevo.lib.base.ui.XActivity;
import com.jalrevo.module.api.login.ILoginService;
import com.jalrevo.module.api.user.IUserService;

import phone.PhoneFormatter;
import service.ServiceLocator;

public class OtpSendClickListener implements View.OnClickListener {
    public final SmsInputView view;

    public OtpSendClickListener(SmsInputView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // With codeSent set, the view's hint and inputType go to the user service's setOtp, and
        // OtpResultCallback handles the reply.
        if (this.view.codeSent) {
            String xWalletId = this.view.hint;
            int type = this.view.inputType;
            ((XActivity) this.view.getContext()).showProgressDialog();
            IUserService userService = ServiceLocator.getService(IUserService.class);
            XActivity activity = (XActivity) this.view.getContext();
            OtpResultCallback callback = new OtpResultCallback(this.view);
            userService.setOtp(activity, xWalletId, type, callback);
            return;
        }
        // Otherwise the phone number and the formatted country code go to the login service's
        // sendOtp, and LoginResultCallback handles the reply.
        String countryCode = this.view.countryCode;
        String phoneNum = this.view.phoneNumber;
        ((XActivity) this.view.getContext()).showProgressDialog();
        ILoginService loginService = ServiceLocator.getService(ILoginService.class);
        String code = PhoneFormatter.formatCountryCode(countryCode);
        // The request is only sent when a login service was found.
        if (loginService != null) {
            XActivity activity = (XActivity) this.view.getContext();
            LoginResultCallback callback = new LoginResultCallback(this.view);
            loginService.sendOtp(activity, code, phoneNum, callback);
        }
    }
}
