/*
 * Stores a Context from create and, each time call runs through ThrowingCallable, returns
 * ShellBridge.getEightValue for that Context without caching it.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class ContextProviderEight implements ThrowingCallable {
    private Context context;

    private ContextProviderEight(Context context) {
        this.context = context;
    }

    public static ContextProviderEight create(Context context) {
        return new ContextProviderEight(context);
    }

    @Override
    public Object call() {
        return ShellBridge.getEightValue(context);
    }
}
