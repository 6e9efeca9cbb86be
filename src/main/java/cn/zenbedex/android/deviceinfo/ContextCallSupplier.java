/*
 * Holds one Context and, on each call(), passes it to ShellBridge.getContextCallValue and returns
 * the result unchanged; the private constructor leaves create as the only way to build one.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class ContextCallSupplier implements ThrowingCallable {

    public static final ContextCallSupplier create(Context context) {
        return new ContextCallSupplier(context);
    }

    private Context context;

    private ContextCallSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        return ShellBridge.getContextCallValue(context);
    }
}
