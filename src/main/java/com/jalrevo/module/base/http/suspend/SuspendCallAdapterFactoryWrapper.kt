/*
 * Retrofit call-adapter factory that claims only methods returning SuspendCall, passing its type
 * argument to SuspendCallAdapterWrapper as the body type; other return types yield null so
 * Retrofit tries the next factory.
 */
package com.jalrevo.module.base.http.suspend

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class SuspendCallAdapterFactoryWrapper : CallAdapter.Factory() {
    override fun get(
        returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): CallAdapter<*, *>? {
        return when (getRawType(returnType)) {
            SuspendCall::class.java -> {
                // A raw SuspendCall without a type argument fails this cast with
                // ClassCastException.
                val suspendType = getParameterUpperBound(0, returnType as ParameterizedType)
                SuspendCallAdapterWrapper(suspendType)
            }
            else -> null
        }
    }

    companion object {
        fun create(): SuspendCallAdapterFactoryWrapper? {
            return SuspendCallAdapterFactoryWrapper()
        }
    }
}
