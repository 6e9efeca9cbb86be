// Stand-in for MMKV (com.tencent:mmkv): the served AAR needs its native library, which cannot
// load under Robolectric. Each MMKV instance hands its keys on to one SharedPreferences file.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;
    private static MMKV defaultInstance;

    private final String name;

    private MMKV(String name) {
        this.name = name;
    }

    /** The store's file, of the context the process was last set up with. */
    private SharedPreferences preferences() {
        return appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Sets the store up for this process; returns the folder its files live in. */
    public static synchronized String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV("mmkv.default");
        }
        return defaultInstance;
    }

    /** A store of its own under this id (its own preferences file). */
    public static MMKV mmkvWithID(String mmapID) {
        defaultMMKV();
        return new MMKV(mmapID);
    }

    public boolean encode(String key, String value) {
        preferences().edit().putString(key, value).apply();
        return true;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public boolean containsKey(String key) {
        return preferences().contains(key);
    }

    public void removeValueForKey(String key) {
        preferences().edit().remove(key).apply();
    }

    public void clearAll() {
        preferences().edit().clear().apply();
    }
}
