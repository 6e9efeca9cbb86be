/*
 * Presents InfoHelper.collectDeviceInfo as an ObjectSupplier with one shared instance set up at
 * class load. No result is stored, so each get collects anew.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.deviceinfo.ObjectSupplier;

final class DeviceInfoSingleton implements ObjectSupplier {
    private static DeviceInfoSingleton instance = new DeviceInfoSingleton();

    public DeviceInfoSingleton() {}

    @Override
    public Object get() {
        return InfoHelper.collectDeviceInfo();
    }

    public static DeviceInfoSingleton getInstance() {
        return instance;
    }
}
