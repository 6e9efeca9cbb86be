package cn.zenbedex.android.reflect;

import cn.zenbedex.android.reflect.core.device.RemoteChecker;
import cn.zenbedex.android.reflect.core.device.Task;
import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Builds a new RemoteChecker for the stored class on every invoke. ProxyRegistry invokes it only
 * when its cache misses.
 */
final class ClassHandler implements InvokeHandler {
    public final Class clazz;

    public ClassHandler(Class clazz) {
        this.clazz = clazz;
    }

    public Task createTask() {
        return new RemoteChecker(this.clazz);
    }

    @Override
    public Object invoke() {
        return this.createTask();
    }

}
