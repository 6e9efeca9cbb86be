/*
 * Defers the app ID lookup in ShellBridge to a ThrowingCallable, keeping the Context until call
 * runs.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class AppIdSupplier implements ThrowingCallable {

    private final Context context;

    /**
     * Construction goes only through create, so every instance gets its Context from there.
     */
    private AppIdSupplier(Context context) {
        this.context = context;
    }

    public static AppIdSupplier create(Context context) {
        return new AppIdSupplier(context);
    }

    @Override
    public Object call() {
        return ShellBridge.getAppId(context);
    }
}
