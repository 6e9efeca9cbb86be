/*
 * Defers the sensor- and window-based ID lookup in ShellBridge to a ThrowingCallable, holding the
 * Context and both system services until call runs.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.WindowManager;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class SensorWindowIdSupplier implements ThrowingCallable {
    private final Context context;
    private final SensorManager sensorManager;
    private final WindowManager windowManager;

    /**
     * Instances come only from create, which takes the services already obtained by the caller
     * instead of looking them up itself.
     */
    private SensorWindowIdSupplier(Context context, SensorManager sensorManager, WindowManager windowManager) {
        this.context = context;
        this.sensorManager = sensorManager;
        this.windowManager = windowManager;
    }

    public static SensorWindowIdSupplier create(Context context, SensorManager sensorManager, WindowManager windowManager) {
        return new SensorWindowIdSupplier(context, sensorManager, windowManager);
    }

    @Override
    public Object call() {
        // Passes the stored references straight through, so any failure in ShellBridge surfaces to
        // the caller of call.
        return ShellBridge.getSensorWindowId(context, sensorManager, windowManager);
    }
}
