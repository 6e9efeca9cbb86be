/*
 * Captures a Context through create, and each call() hands it to ShellBridge.getContextSetting and
 * returns the result without checking or converting it.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class ContextSettingSupplier implements ThrowingCallable {

    public static final ContextSettingSupplier create(Context context) {
        return new ContextSettingSupplier(context);
    }

    private Context context;

    private ContextSettingSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        return ShellBridge.getContextSetting(context);
    }
}
