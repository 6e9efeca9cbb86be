package cn.zenbedex.android.reflect;

import cn.zenbedex.android.reflect.core.device.Task;
import cn.zenbedex.android.reflect.core.device.TelephonyInfo;
import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Builds a new TelephonyInfo for the stored class on every invoke. ProxyRegistry invokes it only
 * when its cache misses.
 */
final class ConstructorHandler implements InvokeHandler {
    public final Class clazz;

    public ConstructorHandler(Class clazz) {
        this.clazz = clazz;
    }

    public Task createTask() {
        return new TelephonyInfo(this.clazz);
    }

    @Override
    public Object invoke() {
        return createTask();
    }

}
