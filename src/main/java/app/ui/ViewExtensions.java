package app.ui;

import android.os.Build;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Which ROM draws the status bar: the MIUI and Flyme versions StatusBarUtils picks its way by, and
 * the type it found (1 MIUI, 2 Flyme, 3 other), kept once found.
 */
public class ViewExtensions {
    public static Integer statusBarType;

    /** MIUI's version number ("12" for "V12"), empty when this is no MIUI. */
    public static String getMiuiVersionName() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            String name = (String) get.invoke(null, "ro.miui.ui.version.name", "");
            return name == null ? "" : name.replaceAll("\\D", "");
        } catch (Exception e) {
            return "";
        }
    }

    /** Flyme's major version, 0 when this is no Flyme. */
    public static int getFlymeVersion() {
        String display = Build.DISPLAY;
        if (display == null || !display.toLowerCase().contains("flyme")) {
            return 0;
        }
        Matcher matcher = Pattern.compile("(\\d+)").matcher(display);
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
    }
}
