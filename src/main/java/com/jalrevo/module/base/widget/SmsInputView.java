/*
 * An SMS code input row. onFinishInflate inflates the binding and wires the send button to
 * OtpSendClickListener. setData stores the country code and phone number and clears codeSent.
 * startCountDown runs a 60-second timer that ticks every second, and the timer is cancelled when
 * the view leaves the window.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.jalrevo.module.base.databinding.ModuleBaseSmsEdtBinding;

public class SmsInputView extends RelativeLayout {

    public ModuleBaseSmsEdtBinding binding;


    public CountDownTimer countDownTimer;
    public String countryCode;
    public String phoneNumber;
    public boolean codeSent = false;

    public String hint;
    public int inputType;

    public SmsInputView(Context context) {
        super(context);
    }

    public SmsInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmsInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs only when the view is inflated from XML; until then binding is null and getEditText
        // returns null.
        binding = ModuleBaseSmsEdtBinding.inflate(LayoutInflater.from(getContext()), this);

        binding.sendBtn.setOnClickListener(new OtpSendClickListener(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void setData(String countryCode, String phoneNumber) {
        // A new number, so any earlier send state no longer applies.
        this.codeSent = false;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    public EditText getEditText() {
        if (null == binding || null == binding.inputEdt) {
            return null;
        } else {
            return binding.inputEdt;
        }
    }

    public static void startCountDown(SmsInputView inputView) {
        // The timer is built once and reused; later calls start the same timer again.
        if (inputView.countDownTimer == null) {
            inputView.countDownTimer = new OtpCountDownTimer(inputView, 60000, 1000);
        }
        inputView.countDownTimer.start();

    }

}
