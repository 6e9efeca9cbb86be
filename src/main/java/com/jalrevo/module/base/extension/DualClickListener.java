package com.jalrevo.module.base.extension;

import android.view.View;

import com.jalrevo.module.base.widget.XTitleBar;

import kotlin.jvm.functions.Function0;

/**
 * Two handlers behind one listener: mHashCode 0 runs the alert's alternate click action, and every
 * other value goes to the title bar's right text.
 */
public final class DualClickListener implements View.OnClickListener {
    public final int mHashCode;
    public final Function0 mCallback;

    public DualClickListener(Function0 function0, int i) {
        this.mHashCode = i;
        this.mCallback = function0;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.mHashCode) {
            case 0:
                XAlertExtKt.runClickActionAlt(this.mCallback, view);
                return;
            default:
                XTitleBar.onRightTextClick(this.mCallback, view);
                return;
        }
    }
}
