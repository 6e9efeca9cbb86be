/*
 * Drives the SmsInputView send button while the user waits to resend. Each tick keeps the button
 * disabled and shows the seconds left; at the end it re-enables the button labelled "Resend OTP".
 */
package com.jalrevo.module.base.widget;

import android.os.CountDownTimer;

public class OtpCountDownTimer extends CountDownTimer {
    public final SmsInputView view;

    public OtpCountDownTimer(SmsInputView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.view.binding.sendBtn.setEnabled(false);
        // Integer division truncates, so 4999 ms left shows "4s".
        this.view.binding.sendBtn.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        this.view.binding.sendBtn.setText("Resend OTP");
        this.view.binding.sendBtn.setEnabled(true);
    }
}
