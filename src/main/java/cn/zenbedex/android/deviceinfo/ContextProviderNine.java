/*
 * Captures a Context via create; each ThrowingCallable call forwards that Context to
 * ShellBridge.getNineValue and returns the bridge's result directly, computing nothing locally.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class ContextProviderNine implements ThrowingCallable {
    private final Context context;

    private ContextProviderNine(Context context) {
        this.context = context;
    }

    public static ContextProviderNine create(Context context) {
        return new ContextProviderNine(context);
    }

    @Override
    public Object call() {
        return ShellBridge.getNineValue(context);
    }
}
