/*
 * Holds a Context and a WifiManager, both fixed at construction, and passes them to
 * ShellBridge.getWifiInfo on each get(), so Wi-Fi details come out through the ObjectSupplier
 * interface.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.deviceinfo.ObjectSupplier;

final class WifiProvider implements ObjectSupplier {

    private final Context context;
    private final WifiManager wifiManager;

    private WifiProvider(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    public static WifiProvider of(Context context, WifiManager wifiManager) {
        return new WifiProvider(context, wifiManager);
    }

    @Override
    public Object get() {
        return ShellBridge.getWifiInfo(context, wifiManager);
    }
}
