/*
 * Wraps the connectivity service's active-network lookup so the read can be run later through the
 * InvokeHandler interface.
 */
package cn.zenbedex.android.deviceinfo;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * ConnectivityManager getActiveNetworkInfo
 *
 */
final class ActiveNetworkInfoReader implements InvokeHandler {

    public final ConnectivityManager manager;

    public ActiveNetworkInfoReader(ConnectivityManager manager) {
        this.manager = manager;
    }

    /**
     * The result is null when no default network is active, and invoke passes that null through
     * unchanged.
     */
    public NetworkInfo read() {
        return manager.getActiveNetworkInfo();
    }

    @Override
    public Object invoke() {
        return read();
    }
}
