/*
 * Shares one checked-change listener type between two screens. Each constructor fixes a kind tag
 * and keeps the owning activity. On each toggle, the listener casts the owner back according to
 * the kind and forwards the button and its new state to that activity's static agreement handler.
 */
package com.jalrevo.module.compliance.ui;

import android.widget.CompoundButton;

import com.jalrevo.module.login.ui.SignUpActivity;

/**
 * 功能：ApplyPOSActivity 与 SignUpActivity 共用的 CompoundButton.OnCheckedChangeListener，按 kind 分发
 */
public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Typed as Object so both activities fit. The cast stays valid because each constructor sets
     * owner and kind together.
     */
    public final Object owner;

    public CheckedChangeRouter(ApplyPOSActivity activity) {
        this.kind = 0;
        this.owner = activity;
    }

    public CheckedChangeRouter(SignUpActivity activity) {
        this.kind = 1;
        this.owner = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                ApplyPOSActivity.onAgreeChecked((ApplyPOSActivity) owner, buttonView, isChecked);
                break;
            // The constructors only produce kinds 0 and 1, so this branch always has a
            // SignUpActivity owner.
            default:
                SignUpActivity.onAgreeChanged((SignUpActivity) owner, buttonView, isChecked);
                break;
        }
    }
}
