/*
 * Wraps the Wi-Fi service's connection-info lookup behind InvokeHandler, so invoke returns the
 * same result as read.
 */
package cn.zenbedex.android.deviceinfo;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * WifiManager getConnectionInfo
 *
 */
final class WifiInfoReader implements InvokeHandler {
    public final WifiManager manager;

    public WifiInfoReader(WifiManager manager) {
        this.manager = manager;
    }

    public WifiInfo read() {
        // Reads the current connection each time; nothing is cached.
        return manager.getConnectionInfo();
    }

    @Override
    public Object invoke() {
        return read();
    }
}
