/*
 * Routes a view click to one of two static handlers on ApplyPOSActivity. The handler is chosen by
 * the action code fixed at construction, and the stored activity is passed through.
 */
package com.jalrevo.module.compliance.ui;

import android.view.View;

/**
 * 功能：按 action 将点击分发给 ApplyPOSActivity 的处理方法
 */
public final class ApplyPosClickListener implements View.OnClickListener {
    public final int action;
    public final ApplyPOSActivity activity;

    public ApplyPosClickListener(ApplyPOSActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                ApplyPOSActivity.onSmartPosClick(activity, view);
                break;
            // Any action other than 0 reaches onNextDayClick, including negatives, so no code is
            // ignored.
            default:
                ApplyPOSActivity.onNextDayClick(activity, view);
                break;
        }
    }
}
