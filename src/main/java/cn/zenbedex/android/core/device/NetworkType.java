package cn.zenbedex.android.core.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The active network: 0 none, otherwise its ConnectivityManager type plus one. */
public class NetworkType {
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null || !info.isConnected() ? 0 : info.getType() + 1;
    }

    public static boolean isConnected(Context context) {
        return getNetworkType(context) != 0;
    }

    private static NetworkInfo activeNetwork(Context context) {
        try {
            return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (Throwable th) {
            return null;
        }
    }
}
