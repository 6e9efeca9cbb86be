/*
 * Click listener that passes the clicked view and a stored Function1 to one of two helpers in
 * different ViewExtKt classes, chosen by the type given at construction.
 */
package com.jalrevo.lib.base.extension;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewClickListener
        implements View.OnClickListener {

    public final int type;
    public final  Function1 callback;

    public ViewClickListener(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Only 0 selects the base extension helper; any other value falls through to the widget
        // extension helper.
        switch (this.type) {
            case 0:
                ViewExtKt.invokeClickBlock(this.callback, v);
                return;
            default:
                com.jalrevo.lib.widget.extension.ViewExtKt.invokeClickCallback(this.callback, v);
                return;
        }
    }
}
