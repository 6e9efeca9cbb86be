package com.jalrevo.lib.net.suspend

import com.jalrevo.lib.net.exception.ServerException

/**
 * What to do on each ResultState; set as properties (`onSuccess = {}`) or through the functions.
 */
class ResultCallback<T> {
    var onLoading: () -> Unit = {}
    @set:JvmName("onSuccessSet")
    var onSuccess: (T) -> Unit = {}
    @set:JvmName("onErrorSet")
    var onError: (ServerException) -> Unit = {}
    var onComplete: () -> Unit = {}
    /** When set, a success with no data (null or an empty collection) comes here instead of onSuccess. */
    @set:JvmName("onEmptySet")
    var onEmpty: (() -> Unit)? = null

    fun onSuccess(block: (T) -> Unit) = setOnSuccess(block)

    fun onError(block: (ServerException) -> Unit) = setOnError(block)

    fun setOnSuccess(block: (T) -> Unit) {
        onSuccess = block
    }

    fun setOnError(block: (ServerException) -> Unit) {
        onError = block
    }

    fun setOnEmpty(block: () -> Unit) {
        onEmpty = block
    }
}

fun <T> ResultState<T>.handleResult(resultCallback: ResultCallback<T>.() -> Unit) {
    val callback = ResultCallback<T>().apply(resultCallback)
    when (this) {
        is ResultState.Loading -> callback.onLoading()
        is ResultState.Success -> {
            val empty = callback.onEmpty
            if (empty != null && (data == null || (data as? Collection<*>)?.isEmpty() == true)) empty() else callback.onSuccess(data)
            callback.onComplete()
        }
        is ResultState.Error -> {
            callback.onError(exception)
            callback.onComplete()
        }
    }
}
