package cn.zenbedex.android.reflect;

import cn.zenbedex.android.reflect.core.device.Reporter;
import cn.zenbedex.android.reflect.core.device.Task;
import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Builds a new Reporter for the stored class on every invoke. ProxyRegistry invokes it only on a
 * cache miss.
 */
final class ArrayHandler implements InvokeHandler {
    public final Class clazz;

    public ArrayHandler(Class clazz) {
        this.clazz = clazz;
    }

    public Task createTask() {
        return new Reporter(this.clazz);
    }

    @Override
    public Object invoke() {
        return this.createTask();
    }

}
