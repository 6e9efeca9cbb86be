/*
 * Offers a shared instance through getInstance whose call() returns
 * ShellBridge.getStaticSetting(). It holds no state, so instances made with the public constructor
 * behave the same.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class StaticSettingSupplier implements ThrowingCallable {

    private static StaticSettingSupplier INSTANCE = new StaticSettingSupplier();

    public static StaticSettingSupplier getInstance() {
        return INSTANCE;
    }

    public StaticSettingSupplier() {
    }

    @Override
    public Object call() throws Throwable {
        return ShellBridge.getStaticSetting();
    }
}
