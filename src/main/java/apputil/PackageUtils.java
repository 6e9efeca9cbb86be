package apputil;

import android.content.pm.PackageInfo;

import appcontext.AppContextHolder;

/** Package lookups on this device for the print code. */
public class PackageUtils {
    /** The installed package's info, or null when it is not installed. */
    public static PackageInfo get(String packageName) {
        try {
            return AppContextHolder.context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** This app's version name. */
    public static String versionName() {
        PackageInfo info = get(AppContextHolder.context.getPackageName());
        return info == null ? "" : info.versionName;
    }
}
