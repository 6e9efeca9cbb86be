/*
 * Captures a Context at create time and hands it to ShellBridge.getContextFive whenever the value
 * is requested through ThrowingCallable.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class ContextDataProviderFive implements ThrowingCallable {
    private final Context context;

    private ContextDataProviderFive(Context context) {
        this.context = context;
    }

    public static ContextDataProviderFive create(Context context) {
        return new ContextDataProviderFive(context);
    }

    @Override
    public Object call() throws Throwable {
        return loadValue();
    }

    /**
     * call returns this String as an Object, and each use queries the bridge again because nothing
     * is cached.
     */
    public String loadValue() {
        return ShellBridge.getContextFive(context);
    }
}
