/*
 * Keeps one application Context for the process. Only the first init with a non-null context
 * stores it, and getContext returns null until then.
 */
package cn.zenbedex.android.base.util;

import android.content.Context;

public class ContextHolder {

    private static Context appContext;

    public static void init(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Context getContext() {
        return appContext;
    }

}
