/*
 * Binds a Context at creation so ShellBridge.getSevenValue can be evaluated later through
 * ThrowingCallable; every call queries the bridge again with that same Context.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class ContextProviderSeven implements ThrowingCallable {
    private final Context context;

    private ContextProviderSeven(Context context) {
        this.context = context;
    }

    public static ContextProviderSeven create(Context context) {
        return new ContextProviderSeven(context);
    }

    @Override
    public Object call() {
        return ShellBridge.getSevenValue(context);
    }
}
