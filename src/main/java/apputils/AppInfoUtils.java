package apputils;

import android.text.TextUtils;

import appinfo.AppInfoProvider;
import service.ServiceLocator;

/** What the cash home tells the cashier app about this app. */
public class AppInfoUtils {

    /** A package that has no name to report. */
    public static boolean isIgnoredPackage(String packageName) {
        return TextUtils.isEmpty(packageName);
    }

    /** The version name the app's start put into its AppInfo. */
    public static String getAppVersionName() {
        return ServiceLocator.getService(AppInfoProvider.class).getAppInfo().versionName;
    }
}
