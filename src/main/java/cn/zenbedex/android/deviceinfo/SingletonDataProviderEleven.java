/*
 * Wraps the no-argument ShellBridge.getElevenValue as a ThrowingCallable; the object holds no
 * state, so getInstance returns the same eagerly built instance every time.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class SingletonDataProviderEleven implements ThrowingCallable {
    private static SingletonDataProviderEleven INSTANCE = new SingletonDataProviderEleven();

    public SingletonDataProviderEleven() {
    }

    public static SingletonDataProviderEleven getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call() {
        return ShellBridge.getElevenValue();
    }
}
