/*
 * Offers a shared instance through getInstance whose call() returns ShellBridge.getStaticInfo().
 * It holds no state, so instances made with the public constructor behave the same.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class StaticInfoSupplier implements ThrowingCallable {
    private static StaticInfoSupplier INSTANCE = new StaticInfoSupplier();

    public static StaticInfoSupplier getInstance() {
        return INSTANCE;
    }

    public StaticInfoSupplier() {
    }

    @Override
    public Object call() {
        return ShellBridge.getStaticInfo();
    }
}
