package cn.zenbedex.android.deviceinfo;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class DhcpInfoSource implements InvokeHandler {

    public final WifiManager wifiManager;

    public DhcpInfoSource(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public Object invoke() {
        return dhcpInfo();
    }

    /**
     * Asks the wifi manager for DHCP details on every call; nothing is stored between calls.
     */
    public DhcpInfo dhcpInfo() {
        return wifiManager.getDhcpInfo();
    }
}
