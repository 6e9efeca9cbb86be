package cn.zenbedex.android.reflect;

import cn.zenbedex.android.reflect.core.device.DeviceInfoReader;
import cn.zenbedex.android.reflect.core.device.Task;
import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Builds a new DeviceInfoReader for the stored class on every invoke. ProxyRegistry invokes it
 * only when its cache misses.
 */
final class FieldHandler implements InvokeHandler {
    public final Class clazz;

    public FieldHandler(Class clazz) {
        this.clazz = clazz;
    }

    public Task createTask() {
        return new DeviceInfoReader(this.clazz);
    }

    @Override
    public Object invoke() {
        return createTask();
    }
}
