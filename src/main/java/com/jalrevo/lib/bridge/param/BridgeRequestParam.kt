package com.jalrevo.lib.bridge.param

/**
 * A call from a web or React Native page: the bridge's path (its DRouter alias) and its arguments
 * as JSON.
 */
class BridgeRequestParam {
    private var path: String? = null
    var args: String? = null

    fun path(): String? = path
}
