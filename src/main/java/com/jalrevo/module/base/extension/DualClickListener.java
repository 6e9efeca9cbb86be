package com.jalrevo.module.base.extension;

import android.view.View;

import com.jalrevo.module.base.widget.XTitleBar;

import kotlin.jvm.functions.Function0;

/**
 * Two handlers behind one listener: mType 0 runs the alert's alternate click action, and every
 * other value goes to the title bar's right text.
 */
public final class DualClickListener implements View.OnClickListener {
    public final int mType;
    public final Function0 mCallback;

    public DualClickListener(Function0 callback, int type) {
        this.mType = type;
        this.mCallback = callback;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.mType) {
            case 0:
                XAlertExtKt.runClickActionAlt(this.mCallback, view);
                return;
            default:
                XTitleBar.onRightTextClick(this.mCallback, view);
                return;
        }
    }
}
