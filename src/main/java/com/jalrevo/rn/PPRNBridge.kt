/*
 * Exposes one promise-based method to JavaScript, registered under PPRNBridge. It passes a message
 * and the current activity to BridgeHelper, then resolves the promise with the string that the
 * callback returns.
 */
package com.jalrevo.rn

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.jalrevo.lib.bridge.BridgeHelper
import com.jalrevo.lib.bridge.IBridgeCallback

class PPRNBridge(private val context: ReactApplicationContext) : ReactContextBaseJavaModule() {

    @ReactMethod
    fun bridgeToNative(msg: String?, promise: Promise) {
        // A null message returns without resolving or rejecting the promise.
        if (msg != null) {
            BridgeHelper.bridgeToNative(context.currentActivity, msg, object : IBridgeCallback {
                override fun resolved(result: String) {
                    promise.resolve(result)
                }
            })
        }
    }

    override fun getName(): String = "PPRNBridge"
}
