/*
 * Carries no state: each create() builds a new instance whose call() returns
 * ShellBridge.getNoArgValue() unchanged.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class NoArgSupplier implements ThrowingCallable {

    public static final NoArgSupplier create() {
        return new NoArgSupplier();
    }

    private NoArgSupplier() {
    }

    @Override
    public Object call() {
       return ShellBridge.getNoArgValue();
    }
}
