/*
 * Defers a ShellBridge.getContextValue lookup behind ThrowingCallable: create captures the
 * Context, and each call passes that same Context to the bridge and returns its result.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class ContextDataProvider implements ThrowingCallable {
    private Context context;

    private ContextDataProvider(Context context) {
        this.context = context;
    }

    public static ContextDataProvider create(Context context) {
        return new ContextDataProvider(context);
    }

    @Override
    public Object call() {
        return ShellBridge.getContextValue(context);
    }
}
