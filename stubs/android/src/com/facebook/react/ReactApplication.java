// Stand-in for React Native (see ReactPackage): an application that hosts React Native.
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
