/*
 * Offers a shared instance through getInstance whose call() returns ShellBridge.getStaticState().
 * It holds no state, so instances made with the public constructor behave the same.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class StaticStateSupplier implements ThrowingCallable {

    private static StaticStateSupplier INSTANCE = new StaticStateSupplier();

    public static StaticStateSupplier getInstance() {
        return INSTANCE;
    }

    public StaticStateSupplier() {
    }

    @Override
    public Object call() {
        return ShellBridge.getStaticState();
    }
}
