/*
 * Awaits a Retrofit call in a coroutine and, instead of throwing on network, HTTP or business
 * failure, returns either the successful body or a fresh SuspendEntry whose serverException
 * describes the problem.
 */
package com.jalrevo.module.base.http.suspend

import com.jalrevo.lib.net.ExceptionHandler
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.http.entry.SuspendEntry
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.awaitResponse
import kotlin.coroutines.cancellation.CancellationException

class SuspendCall<R : SuspendEntry<*>?>(private val call: Call<R>) {
    @Suppress("UNCHECKED_CAST")
    suspend fun sendSuspend(): R {
        val response: Response<R>
        val baseResult = SuspendEntry<Any>() as (R & Any)

        try {
            // Cloning lets the same SuspendCall be sent repeatedly, since a Retrofit Call can
            // execute only once.
            response = call.clone().awaitResponse()
        } catch (exception: Exception) {
            // Rethrown so coroutine cancellation propagates rather than becoming an error result.
            if (exception is CancellationException) throw exception
            baseResult.serverException = ExceptionHandler.toServerException(exception)
            return baseResult
        }

        try {
            if (response.isSuccessful){
                val body = response.body()
                // HTTP success alone is not enough; the body's isSuccess flag must also be set.
                if (body != null && body.isSuccess){
                    return body
                }
                // With a null body the error carries code -1 and an empty message.
                var code = -1
                var msg = ""
                if (body != null){
                    code = body.responseCode
                    msg = body.message ?: ""
                }
                val exception = ServerException(code, msg)
                // If ExceptionHandler already handled it, the caller gets the entry with
                // serverException left unset.
                if (!ExceptionHandler.isHandled(exception)) {
                    baseResult.serverException = exception
                }
            }else{
                baseResult.serverException = ExceptionHandler.toServerException(HttpException(response))
            }
        }catch (exception: Exception){
            baseResult.serverException = ExceptionHandler.toServerException(exception)
        }
        return baseResult

    }
}
