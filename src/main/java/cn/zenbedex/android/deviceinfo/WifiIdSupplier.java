/*
 * Adapts Wi-Fi based identification to IdSupplier. create captures a Context and a WifiManager,
 * and each getId call passes both to DeviceUtils.getWifiId and returns its result unchanged.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.core.deviceinfo.api.IdSupplier;

final class WifiIdSupplier implements IdSupplier {
    private final WifiManager wifiManager;
    private final Context context;

    private WifiIdSupplier(Context context, WifiManager wifiManager) {
        this.wifiManager = wifiManager;
        this.context = context;
    }

    public static WifiIdSupplier create(Context context, WifiManager wifiManager) {
        return new WifiIdSupplier(context, wifiManager);
    }

    @Override
    public Object getId() {
        return DeviceUtils.getWifiId(context, wifiManager);
    }
}
