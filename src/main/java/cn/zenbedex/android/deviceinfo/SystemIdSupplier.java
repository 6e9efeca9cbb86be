/*
 * Defers the system ID lookup in ShellBridge to a ThrowingCallable, holding the Context until call
 * runs.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class SystemIdSupplier implements ThrowingCallable {
    private Context context;

    private SystemIdSupplier(Context context) {
        this.context = context;
    }

    public static SystemIdSupplier create(Context context) {
        return new SystemIdSupplier(context);
    }

    @Override
    public Object call() throws Throwable {
        return ShellBridge.getSystemId(context);
    }
}
