package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class SimpleInfoSource implements ThrowingCallable {

    private SimpleInfoSource(){
    }

    public static SimpleInfoSource create() {
        return new SimpleInfoSource();
    }

    /**
     * Keeps the throws Throwable clause, so checked failures from the bridge can reach callers.
     */
    @Override
    public Object call() throws Throwable { return ShellBridge.getSimpleInfo();}

}
