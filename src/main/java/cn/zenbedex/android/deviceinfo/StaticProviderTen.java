/*
 * Stateless ThrowingCallable for ShellBridge.getTenValue; unlike the singleton providers, create
 * builds a new instance on each call.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class StaticProviderTen implements ThrowingCallable {
    private StaticProviderTen() {
    }

    public static StaticProviderTen create() {
        return new StaticProviderTen();
    }

    @Override
    public Object call() throws Throwable {
        return ShellBridge.getTenValue();
    }
}
