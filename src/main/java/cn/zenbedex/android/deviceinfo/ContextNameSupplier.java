/*
 * Captures a Context through create, and each call() hands it to ShellBridge.getContextName and
 * returns the result without checking or converting it.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class ContextNameSupplier implements ThrowingCallable {

    public static final ContextNameSupplier create(Context context) {
        return new ContextNameSupplier(context);
    }

    private Context context;

    private ContextNameSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        return ShellBridge.getContextName(context);
    }
}
