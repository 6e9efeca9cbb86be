package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

/**
 * Shared instance; the public constructor still permits more instances.
 */
final class SingletonProvider implements ThrowingCallable {

    private static SingletonProvider INSTANCE = new SingletonProvider();

    public SingletonProvider() {
    }

    public static SingletonProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call() throws Throwable {
        return ShellBridge.collectSingleton();
    }
}
