package com.jalrevo.lib.net.suspend

import com.jalrevo.lib.net.ExceptionHandler
import com.jalrevo.lib.net.exception.ServerException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * A request that runs when awaited; await gives its body or throws its ServerException.
 */
interface Await<out T> {
    suspend fun await(): T
}

/**
 * Starts the request in scope; the Deferred gives null when it fails.
 */
fun <T> Await<T>.tryAsync(scope: CoroutineScope): Deferred<T?> = scope.async {
    try {
        await()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ExceptionHandler.isHandled(ExceptionHandler.toServerException(e))
        null
    }
}

/**
 * Runs call; an error it throws goes to onCatch as a ServerException, unless a filter of
 * ExceptionHandler takes it.
 */
suspend fun requestAwait(
    call: suspend CoroutineScope.() -> Unit,
    onCatch: ((ServerException) -> Unit)? = null
) {
    try {
        coroutineScope { call() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        val serverException = ExceptionHandler.toServerException(e)
        if (!ExceptionHandler.isHandled(serverException)) {
            onCatch?.invoke(serverException)
        }
    }
}

/** requestAwait with the call as a trailing lambda; errors go only to ExceptionHandler's filters. */
suspend fun requestAwait(call: suspend CoroutineScope.() -> Unit) = requestAwait(call, null)
