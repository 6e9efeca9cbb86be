package cn.zenbedex.android.shell.common;

import android.content.Context;

/**
 * Fills the options the app leaves empty from the app itself.
 */
public class AppInfoUtil {
    /** The app's package name identifies the partner. */
    public static String resolvePartnerCode(Context context) {
        return context == null ? null : context.getPackageName();
    }

    public static String resolveAppName(Context context) {
        return context == null ? null : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
