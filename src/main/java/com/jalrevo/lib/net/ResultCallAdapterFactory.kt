package com.jalrevo.lib.net

import com.jalrevo.lib.net.entry.BaseEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.net.suspend.ResultState
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.awaitResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Call adapters for service methods returning `Await<X>` (plain or suspend) and suspend methods
 * returning `ResultState<X>`.
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (returnType !is ParameterizedType) return null
        val inner = getParameterUpperBound(0, returnType)
        return when (getRawType(returnType)) {
            Await::class.java -> Adapter<Any, Await<Any>>(inner) { CallAwait(it) }
            // a suspend method: Retrofit asks for Call<its return type>
            Call::class.java -> {
                if (inner !is ParameterizedType) return null
                val body = getParameterUpperBound(0, inner)
                when (getRawType(inner)) {
                    ResultState::class.java -> Adapter<Any, Call<ResultState<Any>>>(body) { StateCall(it) }
                    Await::class.java -> Adapter<Any, Call<Await<Any>>>(body) { AwaitCall(it) }
                    else -> null
                }
            }
            else -> null
        }
    }

    private class Adapter<T, R>(private val type: Type, private val adapt: (Call<T>) -> R) : CallAdapter<T, R> {
        override fun responseType(): Type = type
        override fun adapt(call: Call<T>): R = adapt.invoke(call)
    }

    private class CallAwait<T>(private val call: Call<T>) : Await<T> {
        override suspend fun await(): T = call.clone().awaitResponse().bodyOrThrow()
    }

    /** Answers every run with a ResultState; it never fails. */
    private class StateCall<T>(delegate: Call<T>) : WrappedCall<T, ResultState<T>>(delegate) {
        override fun enqueue(callback: Callback<ResultState<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@StateCall, Response.success(state { response.bodyOrThrow() }))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onResponse(this@StateCall, Response.success(state { throw t }))
                }
            })
        }

        override fun execute(): Response<ResultState<T>> = Response.success(state { delegate.execute().bodyOrThrow() })

        override fun clone(): Call<ResultState<T>> = StateCall(delegate.clone())

        private inline fun state(body: () -> T): ResultState<T> = try {
            ResultState.Success(body())
        } catch (e: Throwable) {
            ResultState.Error(ExceptionHandler.toServerException(e))
        }
    }

    /** Answers at once with an Await of the request, which runs only when awaited. */
    private class AwaitCall<T>(delegate: Call<T>) : WrappedCall<T, Await<T>>(delegate) {
        override fun enqueue(callback: Callback<Await<T>>) = callback.onResponse(this, execute())
        override fun execute(): Response<Await<T>> = Response.success(CallAwait(delegate))
        override fun clone(): Call<Await<T>> = AwaitCall(delegate.clone())
    }

    private abstract class WrappedCall<T, R>(val delegate: Call<T>) : Call<R> {
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}

/**
 * The body of a finished call. A failed status, a missing body, or an envelope whose success flag
 * is false throws a ServerException.
 */
internal fun <T> Response<T>.bodyOrThrow(): T {
    if (!isSuccessful) throw ExceptionHandler.toServerException(HttpException(this))
    val body = body() ?: throw ServerException(code(), message())
    if (body is BaseEntry && !body.isSuccess) throw ServerException(body.responseCode, body.message)
    return body
}
