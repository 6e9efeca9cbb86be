/*
 * Offers a shared instance through getInstance whose call() returns ShellBridge.getStaticCount().
 * It holds no state, so instances made with the public constructor behave the same.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class StaticCountSupplier implements ThrowingCallable {

    private static StaticCountSupplier INSTANCE = new StaticCountSupplier();

    public static StaticCountSupplier getInstance() {
        return INSTANCE;
    }

    public StaticCountSupplier() {
    }

    @Override
    public Object call() {
        return ShellBridge.getStaticCount();
    }
}
