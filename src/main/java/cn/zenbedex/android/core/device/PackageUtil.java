package cn.zenbedex.android.core.device;

import java.lang.reflect.Method;

/** Reads a system property (android.os.SystemProperties); "" when it is unset or unreadable. */
public class PackageUtil {
    public static String getProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (Throwable th) {
            return "";
        }
    }
}
