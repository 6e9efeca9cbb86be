package com.jalrevo.module.base.extension;

import android.view.View;

import com.jalrevo.module.base.widget.OtpInputView;
import com.jalrevo.module.base.widget.XTitleBar;

import kotlin.jvm.functions.Function0;

/**
 * One listener class serving three handlers: mType 0 runs the alert click action, 1 the OTP
 * send click, and any other value the title bar's right icon.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int mType;
    public final Function0 mCallback;

    public SwitchClickListener(Function0 callback, int type) {
        this.mType = type;
        this.mCallback = callback;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.mType) {
            case 0:
                XAlertExtKt.runClickAction(this.mCallback, view);
                return;
            case 1:
                OtpInputView.dispatchSendClick(this.mCallback, view);
                return;
            default:
                XTitleBar.onRightIconClick(this.mCallback, view);
                return;
        }
    }
}
