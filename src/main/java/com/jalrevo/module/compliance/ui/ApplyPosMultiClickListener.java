/*
 * Routes a view click to one of three static handlers on ApplyPOSActivity. The handler is picked
 * by an action code set once at construction, and the stored activity is handed on with the view.
 */
package com.jalrevo.module.compliance.ui;

import android.view.View;

/**
 * 功能：按 action 将点击分发给 ApplyPOSActivity 的处理方法
 */
public final class ApplyPosMultiClickListener implements View.OnClickListener {
    public final int action;
    public final ApplyPOSActivity activity;

    public ApplyPosMultiClickListener(ApplyPOSActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                ApplyPOSActivity.onLinuxPosClick(activity, view);
                break;
            case 1:
                ApplyPOSActivity.onRentClick(activity, view);
                break;
            // Every action besides 0 and 1 lands here, so both 2 and 7 toggle the image.
            default:
                ApplyPOSActivity.onImageToggleClick(activity, view);
                break;
        }
    }
}
