package com.jalrevo.lib.bridge.entry

import com.jalrevo.lib.bridge.IBridge

/**
 * A bridge call's answer as the page reads it (sent back as JSON): the result code of IBridge
 * (success, fail or reject), the data, and a message.
 */
class BridgeResult<T>(val code: Int, val data: T?, val msg: String?) {
    companion object {
        fun <T> successResult(data: T?, msg: String? = null) = BridgeResult(IBridge.CODE_SUCCESS, data, msg)

        fun failResult(msg: String?) = BridgeResult<Any>(IBridge.CODE_FAIL, null, msg)

        fun rejectResult(msg: String?) = BridgeResult<Any>(IBridge.CODE_REJECT, null, msg)
    }
}
