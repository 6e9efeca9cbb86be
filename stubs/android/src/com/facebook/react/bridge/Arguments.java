package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Stand-in for React Native's Arguments (the React Native engine is not available here): creates
 * the bridge's arrays and maps as plain Java collections.
 */
public class Arguments {
    public static WritableArray createArray() {
        return new JavaArray();
    }

    public static WritableMap createMap() {
        return new JavaMap();
    }

    static class JavaArray extends ArrayList<Object> implements WritableArray {
        @Override
        public void pushMap(WritableMap map) {
            add(map);
        }
    }

    static class JavaMap extends LinkedHashMap<String, Object> implements WritableMap {
        @Override
        public void putDouble(String key, double value) {
            put(key, value);
        }

        @Override
        public void putString(String key, String value) {
            put(key, value);
        }
    }
}
