package com.jalrevo.lib.base.http

import com.jalrevo.lib.net.suspend.ResultCallback
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.handleResult

/**
 * handleResult for Java observers of a ResultState.
 */
fun <T> dispatchResultState(block: ResultCallback<T>.() -> Unit, state: ResultState<T>) {
    state.handleResult(block)
}
