/*
 * Exposes InfoHelper.collectAll through the ObjectSupplier interface, with one instance built when
 * the class loads. The constructor stays public, so other instances can still be made.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.deviceinfo.ObjectSupplier;

final class CollectorSingleton implements ObjectSupplier {
    private static CollectorSingleton instance = new CollectorSingleton();

    public CollectorSingleton() {}

    @Override
    public Object get() {
        return InfoHelper.collectAll();
    }

    public static CollectorSingleton getInstance() {
        return instance;
    }
}
