/*
 * Adapts InfoHelper.collectDefault to ObjectSupplier. getInstance returns the instance created
 * when the class loads, and each get calls the helper again rather than caching a result.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.deviceinfo.ObjectSupplier;

final class DefaultSingletonProvider implements ObjectSupplier {
    private static DefaultSingletonProvider instance = new DefaultSingletonProvider();

    public DefaultSingletonProvider() {}

    @Override
    public Object get() {
        return InfoHelper.collectDefault();
    }

    public static DefaultSingletonProvider getInstance() {
        return instance;
    }
}
