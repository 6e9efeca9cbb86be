/*
 * Defers the Wi-Fi SSID lookup in ShellBridge to a ThrowingCallable, holding the Context until
 * call runs.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class WifiSsidSupplier implements ThrowingCallable {

    private Context context;

    /**
     * Built only through create; the Context is stored as given.
     */
    private WifiSsidSupplier(Context context) {
        this.context = context;
    }

    public static WifiSsidSupplier create(Context context) {
        return new WifiSsidSupplier(context);
    }

    @Override
    public Object call() {
        return ShellBridge.getWifiSsid(context);
    }

}
