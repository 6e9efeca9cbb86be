/*
 * Captures a Context through create and reads a Long from ShellBridge.getContextTime with it.
 * readTime gives the typed value to direct callers, while call() returns the same value as an
 * Object for the callable interface.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class ContextTimeSupplier implements ThrowingCallable {

    public static final ContextTimeSupplier create(Context context) {
        return new ContextTimeSupplier(context);
    }
    private final Context context;

    private ContextTimeSupplier(Context context) {
        this.context = context;
    }

    public Long readTime() {
        return ShellBridge.getContextTime(this.context);
    }

    @Override
    public Object call() throws Throwable {
        return readTime();
    }
}
