package com.jalrevo.lib.net.suspend

import com.jalrevo.lib.net.ExceptionHandler
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The state of a request: loading, its data, or its error.
 */
sealed class ResultState<out T> {
    data class Loading(val msg: String? = null) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val exception: ServerException) : ResultState<Nothing>()

    companion object {
        fun onLoading(msg: String? = null): ResultState<Nothing> = Loading(msg)
    }
}

/**
 * Runs a service call and unwraps its envelope: a successful entry gives Success(entry.entry); a
 * body whose success flag is false, a failed call or a thrown error gives Error. ExceptionHandler's
 * filters see each error first; the state carries it either way.
 */
suspend fun <T> requestState(block: suspend () -> ResultState<CommonEntry<T>>?): ResultState<T> {
    val state = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ResultState.Error(ExceptionHandler.toServerException(e))
    }
    val result = when (state) {
        is ResultState.Success -> if (state.data.isSuccess) {
            ResultState.Success(state.data.entry)
        } else {
            ResultState.Error(ServerException(state.data.responseCode, state.data.message))
        }
        is ResultState.Error -> state
        else -> ResultState.Loading()
    }
    if (result is ResultState.Error) {
        ExceptionHandler.isHandled(result.exception)
    }
    return result
}
