package com.facebook.react.bridge;

/**
 * Stand-in for React Native's writable map (the React Native engine is not available here): the
 * members the app calls.
 */
public interface WritableMap {
    void putDouble(String key, double value);

    void putString(String key, String value);
}
