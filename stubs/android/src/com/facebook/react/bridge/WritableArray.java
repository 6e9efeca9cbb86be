package com.facebook.react.bridge;

/**
 * Stand-in for React Native's writable array (the React Native engine is not available here): the
 * members the app calls.
 */
public interface WritableArray {
    void pushMap(WritableMap map);
}
