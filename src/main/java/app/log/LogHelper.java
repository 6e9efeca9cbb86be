/*
 * Static logging facade that forwards messages to TagLogger at debug, error or info level. It
 * drops every message while the shared enabled flag is false. The d and log methods are plain
 * aliases for debug.
 */
package app.log;

import android.util.Log;

import java.util.Arrays;

import logging.TagLogger;

public class LogHelper {
    //日志开关
    public static boolean enabled;

    // 调试级日志
    public static void debug(String tag, String data) {
        // The flag is read on every call, so setting enabled takes effect for the next message
        // without any other setup.
        if (!enabled) {
            return;
        }
        // Widening to Object feeds the array-formatting chain below, but since data is a String
        // only the null and toString branches can ever be taken.
        Object message = data;
        // A null message is logged as the text null rather than passed on; the tag selects the
        // TagLogger and the throwable argument is always null.
        TagLogger.forTag(tag).log(Log.DEBUG, null,
                message == null ? "null"
                : !message.getClass().isArray() ? message.toString()
                : message instanceof boolean[] ? Arrays.toString((boolean[]) message)
                : message instanceof byte[] ? Arrays.toString((byte[]) message)
                : message instanceof char[] ? Arrays.toString((char[]) message)
                : message instanceof short[] ? Arrays.toString((short[]) message)
                : message instanceof int[] ? Arrays.toString((int[]) message)
                : message instanceof long[] ? Arrays.toString((long[]) message)
                : message instanceof float[] ? Arrays.toString((float[]) message)
                : message instanceof double[] ? Arrays.toString((double[]) message)
                : message instanceof Object[] ? Arrays.deepToString((Object[]) message)
                : "Couldn't find a correct type for the object");
    }

    public static void error(String tag, String data) {
        if (!enabled) {
            return;
        }
        TagLogger.forTag(tag).log(Log.ERROR, null, data);
    }

    public static void info(String tag, String data) {
        if (!enabled) {
            return;
        }
        TagLogger.forTag(tag).log(Log.INFO, null, data);
    }

    public static void d(String tag, String data) {
        debug(tag, data);
    }

    public static void log(String tag, String data) {
        debug(tag, data);
    }
}
