package com.galviza.analysis.utils;

import java.io.Closeable;
import java.io.IOException;

/** Closes streams after a download; a null or a failing close is passed over. */
public class CloseUtils {
    public static void closeIO(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
