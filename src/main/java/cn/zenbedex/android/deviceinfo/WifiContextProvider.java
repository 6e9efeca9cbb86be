/*
 * Bundles a Context with a WifiManager so ShellBridge.getWifiContextValue can be run later through
 * ThrowingCallable; create captures both, and every call hands them to the bridge together.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class WifiContextProvider implements ThrowingCallable {
    private final Context context;

    private final WifiManager wifiManager;

    private WifiContextProvider(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    public static WifiContextProvider create(Context context, WifiManager wifiManager) {
        return new WifiContextProvider(context, wifiManager);
    }

    @Override
    public Object call() throws Throwable {
        return loadValue();
    }

    /**
     * call returns this String as an Object; nothing is cached, so each use queries the bridge
     * afresh with the stored pair.
     */
    public String loadValue() {
        return ShellBridge.getWifiContextValue(context, wifiManager);
    }

}
