/*
 * Adapts WifiManager.getConnectionInfo to InvokeHandler: invoke returns the current WifiInfo from
 * the stored manager, fetched anew on each call rather than cached.
 */
package cn.zenbedex.android.deviceinfo;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class WifiInfoProvider implements InvokeHandler {
    public final WifiManager wifiManager;

    public WifiInfoProvider(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        return getWifiInfo();
    }

    public WifiInfo getWifiInfo() {
        return wifiManager.getConnectionInfo();
    }
}
