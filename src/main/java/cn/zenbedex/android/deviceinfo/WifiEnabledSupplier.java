/*
 * Reports whether Wi-Fi is on by asking the WifiManager given at construction. isEnabled boxes the
 * answer into a Boolean, and invoke returns it for the InvokeHandler interface.
 */
package cn.zenbedex.android.deviceinfo;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class WifiEnabledSupplier implements InvokeHandler {

    public final WifiManager manager;

    public WifiEnabledSupplier(WifiManager manager) {
        this.manager = manager;
    }

    public Boolean isEnabled(){
        // A null manager is accepted by the constructor and only fails here, with a
        // NullPointerException.
        return Boolean.valueOf(manager.isWifiEnabled());
    }


    @Override
    public Object invoke() {
        return isEnabled();
    }
}
