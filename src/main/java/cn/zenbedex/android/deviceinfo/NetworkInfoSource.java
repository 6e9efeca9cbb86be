package cn.zenbedex.android.deviceinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

final class NetworkInfoSource implements ThrowingCallable {
    private final Context appContext;
    private final WifiManager wifiManager;
    private final TelephonyManager telephonyManager;
    private final ConnectivityManager connectivityManager;

    private NetworkInfoSource(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        this.appContext = context;
        this.wifiManager = wifiManager;
        this.telephonyManager = telephonyManager;
        this.connectivityManager = connectivityManager;
    }

    /**
     * The parameter order puts the connectivity manager before the telephony manager, matching the
     * bridge call rather than the field order.
     */
    public static NetworkInfoSource create(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        return new NetworkInfoSource(context, wifiManager, connectivityManager, telephonyManager);
    }

    /**
     * Passes all four held services through unchanged. Any of them is null if the caller supplied
     * null.
     */
    @Override
    public Object call(){ return ShellBridge.getNetworkInfo(appContext,
            wifiManager, connectivityManager, telephonyManager);}
}
