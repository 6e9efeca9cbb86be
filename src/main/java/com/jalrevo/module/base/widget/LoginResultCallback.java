/*
 * Handles the reply to an OTP request sent through the login service from an SmsInputView. It
 * closes the progress dialog, then starts the resend countdown on success or shows the message as
 * an error toast.
 */
package com.jalrevo.module.base.widget;

import com.jalrevo.lib.base.ui.XActivity;
import com.jalrevo.module.api.login.ILoginService;

public class LoginResultCallback implements ILoginService.ILoginCallback {
    public final SmsInputView view;

    public LoginResultCallback(SmsInputView view) {
        this.view = view;
    }

    @Override
    public void onResult(boolean success, String message) {
        ((XActivity) this.view.getContext()).hideProgressDialog();
        // The view's context must be an XActivity, since both branches cast it.
        if (success) {
            SmsInputView.startCountDown(this.view);
        } else {
            ((XActivity) this.view.getContext()).showErrorToast(message);
        }
    }
}
