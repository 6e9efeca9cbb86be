// Stand-in for React Native (see com.facebook.react.ReactPackage): a native module's base.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
}
