// Stand-in for React Native (see com.facebook.react.ReactPackage): a module JavaScript can call.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
