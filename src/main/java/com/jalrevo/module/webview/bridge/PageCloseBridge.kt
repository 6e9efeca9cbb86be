/*
 * Finishes the hosting activity on a close request and does nothing when no activity is attached.
 */
package com.jalrevo.module.webview.bridge

import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge

@Service(alias = ["/page/close"], function = [IBridge::class])
class PageCloseBridge : SyncBridge<Void?>() {

    override fun onHandle(params: Void?, callback: IBridgeCallback?) {
        activity?.finish()
    }
}
