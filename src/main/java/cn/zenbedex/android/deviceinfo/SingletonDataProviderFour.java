/*
 * Stateless ThrowingCallable that returns ShellBridge.getFourValue on each call; getInstance
 * returns the instance created when the class loads.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class SingletonDataProviderFour implements ThrowingCallable {
    private static SingletonDataProviderFour INSTANCE = new SingletonDataProviderFour();

    public SingletonDataProviderFour() {
    }

    public static SingletonDataProviderFour getInstance() {
        return INSTANCE;
    }

    /**
     * Alias for getInstance, so both names yield the same object.
     */
    public static SingletonDataProviderFour getSharedInstance() {
        return getInstance();
    }

    @Override
    public Object call() {
        return ShellBridge.getFourValue();
    }
}
