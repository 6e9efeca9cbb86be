package com.galviza.adsdk.utils;

import android.content.Context;

import com.galviza.adsdk.AdManager;

/** Screen and activity checks of the SDK. */
public class AppUtils {
    /** Whether views of this context may still be shown (see AdSdkUtils.isValidGlideContext). */
    public static boolean isActivityAlive(Context context) {
        return AdSdkUtils.isValidGlideContext(context);
    }

    public static int getScreenWidth() {
        return AdManager.get().getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
