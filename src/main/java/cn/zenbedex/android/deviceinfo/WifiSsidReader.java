/*
 * Wraps getSSID on an existing WifiInfo behind InvokeHandler, so invoke returns the SSID string.
 */
package cn.zenbedex.android.deviceinfo;

import android.net.wifi.WifiInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * getSSID
 *
 */
final class WifiSsidReader implements InvokeHandler {

    public final WifiInfo info;

    public WifiSsidReader(WifiInfo info) {
        this.info = info;
    }

    /**
     * It reads from the snapshot passed in and does not query the connection again.
     */
    public String readSsid() {
        return info.getSSID();
    }

    @Override
    public Object invoke() {
        return readSsid();
    }
}
