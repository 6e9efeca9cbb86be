/*
 * Adapts WifiManager.isWifiEnabled to the InvokeHandler interface, so invoke reports the Wi-Fi
 * on/off state boxed as a Boolean, read fresh on every call.
 */
package cn.zenbedex.android.deviceinfo;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class WifiEnabledProvider implements InvokeHandler {
    public final WifiManager wifiManager;

    public WifiEnabledProvider(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        return isEnabled();
    }

    public Boolean isEnabled() {
        return wifiManager.isWifiEnabled();
    }
}
