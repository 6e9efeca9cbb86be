/*
 * Wraps a suspending network call as an ApiResult: the response entry on success, server errors
 * with their message and code, and any other exception as a default Error.
 */
package network

import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.http.entry.SuspendEntry
import com.jalrevo.module.base.http.suspend.SuspendCall
import com.jalrevo.module.base.model.ApiResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * 处理异常
 */
fun handleException(e: Exception): ApiResult.Error {
    // Only ServerException supplies msg and code; any other exception yields an Error with default
    // fields.
    return if (e is ServerException) {
        ApiResult.Error(msg = e.message, code = e.code)
    } else {
        ApiResult.Error()
    }
}

/**
 * 统一处理网络请求结果
 */
suspend fun <T> safeApiCall(
    call: SuspendCall<SuspendEntry<T>>
): ApiResult<out T> {
    return try {
        val response = call.sendSuspend()
        try {
            if (response.serverException == null) {
                ApiResult.Success(response.entry)
            } else {
                handleException(response.serverException)
            }
        } catch (e: Exception) {
            handleException(e)
        }
    } catch (e: CancellationException) {
        // Rethrown before the generic catch, since CancellationException is an Exception and would
        // otherwise become an Error, stopping cancellation from propagating.
        throw e
    } catch (e: Exception) {
        handleException(e)
    }
}

/**
 * safeApiCall on the call it is called on.
 */
@JvmName("safeApiCallOn")
suspend fun <T> SuspendCall<SuspendEntry<T>>.safeApiCall(): ApiResult<out T> = safeApiCall(this)
