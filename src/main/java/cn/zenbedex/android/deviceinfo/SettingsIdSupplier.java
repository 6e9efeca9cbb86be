/*
 * Defers the settings ID lookup in ShellBridge to a ThrowingCallable, holding the Context until
 * call runs.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class SettingsIdSupplier implements ThrowingCallable {

    private final Context context;

    /**
     * The private constructor leaves create as the only way to build one.
     */
    private SettingsIdSupplier(Context context) {
        this.context = context;
    }

    public static SettingsIdSupplier create(Context context) {
        return new SettingsIdSupplier(context);
    }

    @Override
    public Object call() {
        return ShellBridge.getSettingsId(context);
    }
}
