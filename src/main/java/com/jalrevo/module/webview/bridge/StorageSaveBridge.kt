/*
 * Handles the "/storage/save" bridge call by passing the value to the key's serialize extension,
 * then reports success with an empty string result.
 */
package com.jalrevo.module.webview.bridge

import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge
import com.jalrevo.lib.cache.sp.serialize

@Service(alias = ["/storage/save"], function = [IBridge::class])
class StorageSaveBridge : SyncBridge<StorageSaveParam>() {
    override fun onHandle(params: StorageSaveParam, callback: IBridgeCallback?) {
        params.key.serialize(params.value)
        handleSuccess("")
    }

}
