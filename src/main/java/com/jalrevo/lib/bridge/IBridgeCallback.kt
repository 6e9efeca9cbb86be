package com.jalrevo.lib.bridge

/**
 * Receives a bridge call's answer: the JSON of its BridgeResult.
 */
interface IBridgeCallback {
    fun resolved(result: String)
}
