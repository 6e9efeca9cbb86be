package cn.zenbedex.android.deviceinfo;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class WifiEnabledSource implements InvokeHandler {

    public final WifiManager wifiManager;

    public WifiEnabledSource(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        return isEnabled();
    }

    /**
     * Autoboxes the manager's primitive result. A null manager throws NullPointerException here.
     */
    public Boolean isEnabled() {
        return wifiManager.isWifiEnabled();
    }
}
