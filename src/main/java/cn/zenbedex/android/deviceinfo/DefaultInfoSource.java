package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class DefaultInfoSource implements ThrowingCallable {

    private DefaultInfoSource(){
    }

    /**
     * Each call builds a fresh, stateless instance that only forwards to the bridge.
     */
    public static DefaultInfoSource create() {
        return new DefaultInfoSource();
    }

    @Override
    public Object call(){ return ShellBridge.getDefaultInfo();}

}
