package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class CachedInfoSource implements ThrowingCallable {
    /**
     * Shared eager instance. Call goes to the bridge every time, so this class itself keeps no
     * cached value.
     */
    static private CachedInfoSource INSTANCE = new CachedInfoSource();

    public CachedInfoSource(){

    }

    public static CachedInfoSource getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call() {
        return ShellBridge.getCachedInfo();
    }
}
