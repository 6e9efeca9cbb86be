/*
 * Retrofit call adapter that reports which body type to convert, then wraps each Call in a
 * SuspendCall so errors end up inside the returned entry.
 */
package com.jalrevo.module.base.http.suspend

import com.jalrevo.module.base.http.entry.SuspendEntry
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

public class SuspendCallAdapterWrapper(
    private val responseType: Type
) : CallAdapter<SuspendEntry<*>, SuspendCall<SuspendEntry<*>>> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<SuspendEntry<*>>): SuspendCall<SuspendEntry<*>> {
        return SuspendCall(call)
    }
}
