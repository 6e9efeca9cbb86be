package com.jalrevo.lib.base.http

import appinfo.AppInfoProvider
import call.Call2
import com.jalrevo.module.base.http.UrlConfig
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import service.ServiceLocator
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The one Retrofit of the app, built on first use over [okHttpClient] (NetTask sets it) with a
 * Gson converter, the Call2 adapter and the adapters added through [addCallAdapterFactory]. Its
 * base URL is the system property `jalrevo.api.host` when set, else UrlConfig's host for the
 * app's environment.
 */
class ApiProvider {

    private val callAdapterFactories = mutableListOf<CallAdapter.Factory>(Call2AdapterFactory())
    private var retrofit: Retrofit? = null

    var okHttpClient: OkHttpClient? = null
        set(value) {
            field = value
            retrofit = null
        }

    /**
     * The API host by environment, as H5UrlUtils picks the H5 one; any other name gets release.
     */
    val baseUrl: String
        get() = System.getProperty("jalrevo.api.host")
            ?: when (ServiceLocator.getService(AppInfoProvider::class.java).environment) {
                "dev" -> UrlConfig.devHost
                "daily" -> UrlConfig.dailyHost
                "gray" -> UrlConfig.grayHost
                else -> UrlConfig.releaseHost
            }

    fun addCallAdapterFactory(factory: CallAdapter.Factory) {
        callAdapterFactories.add(factory)
        retrofit = null
    }

    @Synchronized
    private fun retrofit(): Retrofit = retrofit ?: Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient ?: OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .apply { callAdapterFactories.forEach { addCallAdapterFactory(it) } }
        .build()
        .also { retrofit = it }

    fun <T> create(service: Class<T>): T = retrofit().create(service)

    fun <T> getService(service: Class<T>): T = create(service)

    fun <T> getApi(service: Class<T>): T = create(service)

    fun <T> getApiService(service: Class<T>): T = create(service)

    fun <T> get(service: Class<T>): T = create(service)

    fun <T> service(service: Class<T>): T = create(service)

    object Holder {
        @JvmField
        val instance = ApiProvider()

        val INSTANCE: ApiProvider
            get() = instance

        fun <T> create(service: Class<T>): T = instance.create(service)
    }

    companion object {
        val instance: ApiProvider
            get() = Holder.instance

        fun instance(): ApiProvider = Holder.instance

        inline fun <reified T> getService(): T = Holder.instance.create(T::class.java)
    }

    private class Call2AdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Call2::class.java || returnType !is ParameterizedType) return null
            val bodyType = getParameterUpperBound(0, returnType)
            return object : CallAdapter<Any, Call2<Any>> {
                override fun responseType(): Type = bodyType
                override fun adapt(call: Call<Any>): Call2<Any> = Call2(call)
            }
        }
    }
}
