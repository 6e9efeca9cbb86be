/*
 * Routes one click to one of three static handlers, chosen by the kind fixed at construction. Each
 * handler receives the stored callback and the clicked view.
 */
package com.jalrevo.module.base.widget;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 callback;

    public CallbackClickListener(Function0 callback, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
            case 2:
                this.callback = callback;
                return;
            default:
                this.callback = callback;
                return;
        }
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 goes to the search view and kind 1 to the title bar's left action. Kind 2 and any
        // other value fall to the default branch, the title bar's second right action.
        switch (this.kind) {
            case 0:
                SearchEditView.forwardRightClick(this.callback, v);
                return;
            case 1:
                XTitleBar.onLeftClick(this.callback, v);
                return;
            default:
                XTitleBar.onRightSecondClick(this.callback, v);
                return;
        }
    }
}
