/*
 * Stateless ThrowingCallable that forwards call to ShellBridge.getSingletonTwo; getInstance
 * returns the same class-load instance each time, and exceptions from the bridge propagate to the
 * caller.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class SingletonDataProviderTwo implements ThrowingCallable {
    private static SingletonDataProviderTwo INSTANCE = new SingletonDataProviderTwo();

    public SingletonDataProviderTwo() {
    }

    public static SingletonDataProviderTwo getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call() throws Throwable {
        return ShellBridge.getSingletonTwo();
    }
}
