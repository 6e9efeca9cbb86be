package cn.zenbedex.android.deviceinfo;

import android.content.Context;
import android.net.ConnectivityManager;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

/**
 * Holds the caller-supplied context and ConnectivityManager. Both are passed to
 * ShellBridge.collectNetwork only when call() runs.
 */
final class NetworkProvider implements ThrowingCallable {

    private final Context context;
    private final ConnectivityManager connectivityManager;

    private NetworkProvider(Context context, ConnectivityManager connectivityManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    public static NetworkProvider create(Context context, ConnectivityManager connectivityManager){
        return new NetworkProvider(context, connectivityManager);
    }

    @Override
    public Object call() {
        return ShellBridge.collectNetwork(context, connectivityManager);
    }
}
