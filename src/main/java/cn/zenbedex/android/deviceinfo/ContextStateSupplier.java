/*
 * Captures a Context through create, and each call() hands it to ShellBridge.getContextState and
 * returns the result without checking or converting it.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class ContextStateSupplier implements ThrowingCallable {

    public static final ContextStateSupplier create(Context context) {
        return new ContextStateSupplier(context);
    }

    private Context context;

    private ContextStateSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        return ShellBridge.getContextState(this.context);
    }
}
