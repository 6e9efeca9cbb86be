package com.jalrevo.rn

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

/**
 * Offers the app's bridge module (PPRNBridge) to the React Native pages.
 */
class PPRNBridgePackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(PPRNBridge(reactContext))
}
