/*
 * Captures a Context when created and, on every call through ThrowingCallable, passes it to
 * ShellBridge.getContextDerivedValue and returns that result unchanged, with no caching.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class ContextDerivedValueProvider implements ThrowingCallable {
    private final Context context;

    private ContextDerivedValueProvider(Context context) {
        this.context = context;
    }

    public static ContextDerivedValueProvider create(Context context) {
        return new ContextDerivedValueProvider(context);
    }

    @Override
    public Object call() {
        return ShellBridge.getContextDerivedValue(context);
    }
}
