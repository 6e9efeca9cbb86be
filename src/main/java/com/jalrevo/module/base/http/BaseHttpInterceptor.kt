package com.jalrevo.module.base.http

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The last interceptor of the client: logs each call's method, URL and answer code.
 */
class BaseHttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("Http", "${request.method()} ${request.url()} -> ${response.code()}")
        return response
    }
}
