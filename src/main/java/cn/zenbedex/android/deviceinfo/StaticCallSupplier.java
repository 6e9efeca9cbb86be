/*
 * Offers a shared instance through getInstance whose call() returns
 * ShellBridge.getStaticCallValue(). It holds no state, so instances made with the public
 * constructor behave the same.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class StaticCallSupplier implements ThrowingCallable {

    private static StaticCallSupplier INSTANCE = new StaticCallSupplier();

    public static StaticCallSupplier getInstance() {
        return INSTANCE;
    }

    public StaticCallSupplier() {
    }

    @Override
    public Object call() throws Throwable {
        return ShellBridge.getStaticCallValue();
    }
}
