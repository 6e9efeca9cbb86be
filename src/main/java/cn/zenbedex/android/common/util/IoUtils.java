package cn.zenbedex.android.common.util;

import java.io.Closeable;

/** Closes a stream or reader, ignoring a null one and any failure to close. */
public class IoUtils {
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
