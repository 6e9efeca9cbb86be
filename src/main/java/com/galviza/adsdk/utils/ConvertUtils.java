package com.galviza.adsdk.utils;

import android.content.res.Resources;

/** Unit and request conversions of the SDK. */
public class ConvertUtils {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** The signed form of a request (see the analysis SDK's json2QueryString). */
    public static String json2QueryString(Object request) {
        return com.galviza.analysis.utils.ConvertUtils.json2QueryString(request);
    }
}
