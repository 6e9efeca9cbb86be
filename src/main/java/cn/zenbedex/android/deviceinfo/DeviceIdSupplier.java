/*
 * Exposes the device ID through IdSupplier, delegating every getId call to
 * DeviceUtils.getDeviceId, with a shared instance from getInstance.
 */
package cn.zenbedex.android.deviceinfo;

import cn.zenbedex.android.core.deviceinfo.api.IdSupplier;

final class DeviceIdSupplier implements IdSupplier {
    private static DeviceIdSupplier INSTANCE = new DeviceIdSupplier();

    public DeviceIdSupplier() {
    }

    public static DeviceIdSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object getId() {
        return DeviceUtils.getDeviceId();
    }
}
