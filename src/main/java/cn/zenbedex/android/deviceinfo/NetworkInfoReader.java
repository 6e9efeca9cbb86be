/*
 * Wraps the connectivity service's active-network lookup behind InvokeHandler, so invoke returns
 * the same result as read.
 */
package cn.zenbedex.android.deviceinfo;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * ConnectivityManager getActiveNetworkInfo
 *
 */
final class NetworkInfoReader implements InvokeHandler {

    public final ConnectivityManager manager;

    public NetworkInfoReader(ConnectivityManager manager) {
        this.manager = manager;
    }

    /**
     * Returns null when no default network is active.
     */
    public NetworkInfo read() {
        return manager.getActiveNetworkInfo();
    }

    @Override
    public Object invoke() {
        return read();
    }
}
