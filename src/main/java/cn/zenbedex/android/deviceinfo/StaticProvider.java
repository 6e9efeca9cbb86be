package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

/**
 * Shared instance; other instances can still be constructed.
 */
final class StaticProvider implements ThrowingCallable {

    private static StaticProvider INSTANCE = new StaticProvider();

    public StaticProvider() {
    }

    public static StaticProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call() throws Throwable {
        return ShellBridge.collectStatic();
    }
}
