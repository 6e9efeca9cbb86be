// Stand-in for react-native-code-push (its update server cannot be reached here): the package
// that says where the JavaScript bundle is; with no downloaded update, the one in the app's assets.
package com.microsoft.codepush.react;

import android.content.Context;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

public class CodePush implements ReactPackage {
    public static CodePush mCurrentInstance;

    private final String deploymentKey;
    private final Context context;

    public CodePush(String deploymentKey, Context context, boolean isDebugMode) {
        this.deploymentKey = deploymentKey;
        this.context = context;
        mCurrentInstance = this;
    }

    public String getJSBundleFileInternal(String assetsBundleFileName) {
        return "assets://" + assetsBundleFileName;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
