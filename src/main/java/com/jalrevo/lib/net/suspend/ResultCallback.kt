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
    var onEmpty: () -> Unit = {}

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
            callback.onSuccess(data)
            // a success with nothing in it: no entry, or an empty list
            if (data == null || (data as? Collection<*>)?.isEmpty() == true) callback.onEmpty()
        }
        is ResultState.Error -> callback.onError(exception)
    }
}
