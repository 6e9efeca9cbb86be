/*
 * Binds a Context through create and forwards it to ShellBridge.getContextInfo on every call(),
 * returning that value as is; the final field keeps the same context for every call.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class ContextInfoSupplier implements ThrowingCallable {

    public static final ContextInfoSupplier create(Context context) {
        return new ContextInfoSupplier(context);
    }

    private final Context context;

    private ContextInfoSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        return ShellBridge.getContextInfo(this.context);
    }
}
