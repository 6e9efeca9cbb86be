package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class BasicInfoSource implements ThrowingCallable {

    private BasicInfoSource(){
    }

    /**
     * Stateless; every call to create returns a new instance.
     */
    public static BasicInfoSource create() {
        return new BasicInfoSource();
    }

    @Override
    public Object call(){ return ShellBridge.getBasicInfo();}

}
