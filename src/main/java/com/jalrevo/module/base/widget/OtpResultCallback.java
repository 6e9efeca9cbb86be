/*
 * Handles the reply to the user service's setOtp request. It closes the progress dialog, then
 * starts the SmsInputView resend countdown on success or shows the error message as a toast.
 */
package com.jalrevo.module.base.widget;

import com.jalrevo.lib.base.ui.XActivity;
import com.jalrevo.module.api.user.IUserService;

public class OtpResultCallback implements IUserService.IPinOtpCallback {
    public final SmsInputView view;

    public OtpResultCallback(SmsInputView view) {
        this.view = view;
    }

    @Override
    public void onResult(boolean success, String message) {
        ((XActivity) this.view.getContext()).hideProgressDialog();
        if (success) {
            SmsInputView.startCountDown(this.view);
        } else {
            ((XActivity) this.view.getContext()).showErrorToast(message);
        }
    }
}
