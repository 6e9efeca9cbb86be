package cn.zenbedex.android.core.policy;

import android.content.Context;

import cn.zenbedex.android.core.FingerprintCollector;

/** Whether the native runtime can serve a collection for this context. */
public class RuntimeCheck {
    public static boolean isReady(Context context) {
        return context != null && FingerprintCollector.nativeLoaded;
    }
}
