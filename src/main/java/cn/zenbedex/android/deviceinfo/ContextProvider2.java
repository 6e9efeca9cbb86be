/*
 * Wraps a Context so that each get() call on this ObjectSupplier fetches the Android ID through
 * ShellBridge.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.deviceinfo.ObjectSupplier;

final class ContextProvider2 implements ObjectSupplier {

    private final Context context;

    private ContextProvider2(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new wrapper around the given Context.
     */
    public static ContextProvider2 of(Context context) {
        return new ContextProvider2(context);
    }

    @Override
    public Object get() {
        return ShellBridge.getAndroidId(context);
    }
}
