/*
 * Exposes ShellBridge.getSingleton through ThrowingCallable; it needs no Context, so getInstance
 * hands out one shared instance created when the class loads.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class SingletonDataProvider implements ThrowingCallable {
    private static SingletonDataProvider INSTANCE = new SingletonDataProvider();

    public SingletonDataProvider() {
    }

    public static SingletonDataProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call() {
        return ShellBridge.getSingleton();
    }
}
