/*
 * Captures a Context plus the connectivity and Wi-Fi managers at creation, and forwards all three
 * to InfoHelper.collectNetworkInfo on each get. The managers are passed in rather than looked up
 * here, so the caller decides which instances are used.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.deviceinfo.ObjectSupplier;

final class NetworkInfoProvider implements ObjectSupplier {
    private Context context;
    private ConnectivityManager connectivityManager;
    private WifiManager wifiManager;

    private NetworkInfoProvider(
            Context context,
            ConnectivityManager connectivityManager,
            WifiManager wifiManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
    }

    public static NetworkInfoProvider create(
            Context context,
            ConnectivityManager connectivityManager,
            WifiManager wifiManager) {
        return new NetworkInfoProvider(context, connectivityManager, wifiManager);
    }

    @Override
    public Object get() {
        // No result is kept, so every get runs a new collection with the stored managers.
        return InfoHelper.collectNetworkInfo(context, connectivityManager, wifiManager);
    }
}
