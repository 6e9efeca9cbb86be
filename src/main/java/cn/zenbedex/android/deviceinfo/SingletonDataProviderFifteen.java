/*
 * Stateless ThrowingCallable around ShellBridge.getFifteenValue; getInstance returns the instance
 * built at class load, and call may propagate any Throwable from the bridge.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class SingletonDataProviderFifteen implements ThrowingCallable {
    private static SingletonDataProviderFifteen INSTANCE = new SingletonDataProviderFifteen();

    public SingletonDataProviderFifteen() {
    }

    public static SingletonDataProviderFifteen getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call() throws Throwable {
        return ShellBridge.getFifteenValue();
    }
}
