package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

/**
 * Defers ShellBridge.collectDevice on the held context until call() runs.
 */
final class DeviceProvider implements ThrowingCallable {

    private final Context context;

    private DeviceProvider(Context context) {
        this.context = context;
    }

    public static DeviceProvider create(Context context){
        return new DeviceProvider(context);
    }

    @Override
    public Object call() {
        return ShellBridge.collectDevice(context);
    }
}
