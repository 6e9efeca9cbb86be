package cn.zenbedex.android.reflect;

import cn.zenbedex.android.reflect.core.device.ClassReflector;
import cn.zenbedex.android.reflect.core.device.Task;
import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Builds a new ClassReflector for the stored class on every invoke. ProxyRegistry invokes it only
 * when its cache misses.
 */
final class MethodHandler implements InvokeHandler {
    public final Class clazz;

    public MethodHandler(Class clazz) {
        this.clazz = clazz;
    }

    public Task createTask() {
        return new ClassReflector(this.clazz);
    }

    @Override
    public Object invoke() {
        return createTask();
    }
}
