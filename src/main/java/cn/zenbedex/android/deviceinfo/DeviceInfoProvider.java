/*
 * Adapts ShellBridge.run to ThrowingCallable; instances come only from create, and call returns
 * run's result directly.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class DeviceInfoProvider implements ThrowingCallable {

    private DeviceInfoProvider() {
    }

    public static DeviceInfoProvider create() {
        return new DeviceInfoProvider();
    }

    @Override
    public Object call() {
        return ShellBridge.run();
    }
}
