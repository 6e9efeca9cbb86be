package com.galviza.adsdk.utils;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

/** The SDK's key-value stores on MMKV: the default one (cleared at each start) and named ones. */
public class AdSpUtils {
    private static final Map<String, AdSpUtils> STORES = new HashMap<>();
    private final MMKV mmkv;

    private AdSpUtils(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    public static AdSpUtils getInstance() {
        return getInstance("galviza_ad_sp");
    }

    public static synchronized AdSpUtils getInstance(String name) {
        AdSpUtils store = STORES.get(name);
        if (store == null) {
            store = new AdSpUtils(MMKV.mmkvWithID(name));
            STORES.put(name, store);
        }
        return store;
    }

    public void put(String key, String value) {
        mmkv.encode(key, value);
    }

    public String getString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    /** Empties the store (isCommit: MMKV writes at once either way). */
    public void clear(boolean isCommit) {
        mmkv.clearAll();
    }
}
