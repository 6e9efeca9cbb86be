/*
 * Sends a click to onBuyClick or onRealTimeClick on ApplyPOSActivity, according to the immutable
 * action code. The stored activity and the clicked view are passed along.
 */
package com.jalrevo.module.compliance.ui;

import android.view.View;

/**
 * 功能：按 action 将点击分发给 ApplyPOSActivity 的处理方法
 */
public final class ApplyPosSecondClickListener implements View.OnClickListener {
    public final int action;
    public final ApplyPOSActivity activity;

    public ApplyPosSecondClickListener(ApplyPOSActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                ApplyPOSActivity.onBuyClick(activity, view);
                break;
            // Any nonzero action, not just 1, selects the real-time handler.
            default:
                ApplyPOSActivity.onRealTimeClick(activity, view);
                break;
        }
    }
}
