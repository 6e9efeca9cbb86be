package cn.zenbedex.android.shell;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.zenbedex.android.base.util.ContextHolder;
import cn.zenbedex.android.core.FingerprintCollector;
import cn.zenbedex.android.shell.inter.FMCallback;

/**
 * The fingerprint SDK's entry: the app starts it once with the URL the device profile is posted
 * to, and asks it for the black box that goes with each signed request.
 */
public class FMAgent {
    /** Set from the last USB state broadcast read at start. */
    public static boolean usbConnected;

    /**
     * Starts collection. The setting jalrevo.fingerprint.host, when given, replaces the scheme and
     * host of profileUrl (the path stays), so runs point the upload at this machine.
     */
    public static void initWithCallback(Context context, String profileUrl, FMCallback callback) {
        ContextHolder.init(context);
        FingerprintCollector.addCallback(callback);
        TDOption option = new TDOption();
        option.enterpriseUrl = hostSetting(profileUrl);
        FingerprintCollector.getInstance().init(option);
    }

    /** The black box: the server token once one is held, else a locally built, encrypted one. */
    public static String onEvent(Context context) {
        ContextHolder.init(context);
        return FingerprintCollector.getInstance().getFingerprint(context, false);
    }

    private static String hostSetting(String url) {
        String host = System.getProperty("jalrevo.fingerprint.host");
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        String rest = url.substring(url.indexOf(uri.getAuthority()) + uri.getAuthority().length());
        return host.replaceAll("/+$", "") + rest;
    }
}
