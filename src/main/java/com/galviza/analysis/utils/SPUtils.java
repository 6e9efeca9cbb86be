package com.galviza.analysis.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galviza.analysis.AnalysisManager;

/** The analysis SDK's own preferences (the saved app version, the advertising id). */
public class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AnalysisManager.mAnaApp.getSharedPreferences("galviza_analysis", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
