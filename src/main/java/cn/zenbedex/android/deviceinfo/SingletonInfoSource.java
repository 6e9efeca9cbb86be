package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class SingletonInfoSource implements ThrowingCallable {

    /**
     * One shared instance is built eagerly when the class loads, though the public constructor
     * still allows others.
     */
    static private SingletonInfoSource INSTANCE = new SingletonInfoSource();

    public SingletonInfoSource(){}

    public static SingletonInfoSource getInstance() { return INSTANCE; }

    @Override
    public Object call(){ return ShellBridge.getSingletonInfo();}

}
