/*
 * Builds the shared OkHttp client at startup and hands it to ApiProvider together with two call
 * adapter factories. getXBuilder first fills a HttpClientFactory.Builder with fixed request
 * headers, which are also saved through serialize, plus the sign and BaseHttpInterceptor
 * interceptors, the IO executor and the proxy switch. create then copies those builder settings
 * onto an OkHttpClient.Builder and adds a disk cache and timeouts. The task depends on
 * SecurityTask and CacheTask, runs create off the main thread and makes the main thread wait for
 * it.
 */
package com.jalrevo.module.main.module.task

import network.HttpClientFactory
import android.content.Context
import android.text.TextUtils
import network.BaseInterceptor
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.net.ResultCallAdapterFactory
import com.jalrevo.module.base.http.BaseHttpInterceptor
import com.jalrevo.module.base.http.suspend.SuspendCallAdapterFactoryWrapper
import com.jalrevo.module.main.R
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import device.DeviceModeHelper
import service.ServiceLocator
import appinfo.AppInfoProvider
import device.DeviceIdUtils
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.io.File
import java.net.Proxy
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

class NetTask : AndroidStartup<Boolean>() {

    override fun createExecutor(): Executor {
        return TaskExecutorManager.instance.getIoThreadPoolExecutor()
    }

    override fun dependenciesByName(): List<String> =
        listOf(SecurityTask::class.java.name, CacheTask::class.java.name)

    /**
     * Returning false lets create run on the IO pool from createExecutor, while waitOnMainThread
     * returning true still holds the main thread until the client is assigned.
     */
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): Boolean {
        val appInfoProvider =
            ServiceLocator.get<AppInfoProvider>(AppInfoProvider::class.java)
        appInfoProvider.info

        val factory = ApiProvider.Holder.instance
        val builder = getXBuilder(HttpClientFactory.Builder(context), context)

        val okHttpBuilder = OkHttpClient.Builder()

        // build cache
        val dir = File(builder.context.cacheDir, "net")
        // The cache is capped at 10L * 1024 * 1024 = 10,485,760 bytes. TextUtils.isEmpty(null) is
        // true, so the cache folder is the "net" directory inside the app cache dir.
        okHttpBuilder.cache(
            Cache(
                if (TextUtils.isEmpty(null)) dir else File(null as String?),
                10L * 1024 * 1024
            )
        )
        // BaseInterceptor is added before the builder's list, so it runs first. The sign
        // interceptor runs next, then BaseHttpInterceptor, in the order getXBuilder appended them.
        okHttpBuilder.addInterceptor(BaseInterceptor(builder.interceptorConfig))
        val interceptors = builder.interceptors
        if (interceptors != null && interceptors.size > 0) {
            okHttpBuilder.interceptors().addAll(interceptors)
        }

        // build timeout
        okHttpBuilder.connectTimeout(20L, TimeUnit.SECONDS)
        // Connect and read each get 20 seconds, and the write timeout keeps OkHttp's default.
        okHttpBuilder.readTimeout(20L, TimeUnit.SECONDS)

        // proxy: NO_PROXY
        if (builder.proxyDisabled) {
            okHttpBuilder.proxy(Proxy.NO_PROXY)
        }

        // executor
        val executor = builder.executor
        if (executor != null) {
            // The dispatcher reuses the IO pool that getXBuilder stored. That executor must be an
            // ExecutorService, or this cast throws ClassCastException.
            okHttpBuilder.dispatcher(Dispatcher(executor as ExecutorService))
        }

        factory.okHttpClient = okHttpBuilder.build()

        factory.addCallAdapterFactory(SuspendCallAdapterFactoryWrapper())
        factory.addCallAdapterFactory(ResultCallAdapterFactory())

        return true
    }

    /**
     * Puts every header on the builder and also persists each header value under an sp_ key, then
     * appends the interceptors and sets the executor and proxy flag. create reads these fields
     * back from the builder.
     */
    private fun getXBuilder(
        builder: HttpClientFactory.Builder,
        context: Context
    ): HttpClientFactory.Builder {
        val versionName = "1.0"
        builder.addHeader(context.getString(R.string.module_main_header_version), versionName)
        serialize("sp_version", versionName)

        val deviceId = DeviceIdUtils.deviceId(context)
        builder.addHeader(context.getString(R.string.module_main_header_device_id), deviceId)
        serialize("sp_device_id", deviceId)

        val appCode = "BUSINESS_APP"
        builder.addHeader(context.getString(R.string.module_main_header_app_code), appCode)
        serialize("sp_app_code", appCode)

        // On a POS device the header value is "POS", and on any other device it is "ANDROID".
        val deviceType = if (DeviceModeHelper.isPos()) {
            "POS"
        } else {
            "ANDROID"
        }
        builder.addHeader(
            context.getString(R.string.module_main_header_device_type),
            deviceType
        )
        serialize("sp_device_type", deviceType)

        val appInfoProvider =
            ServiceLocator.get<AppInfoProvider>(AppInfoProvider::class.java)
        val appInfo = appInfoProvider.info
        val appVersion = appInfo.versionName
        // The app version name is only persisted and is not sent as a header.
        serialize("sp_app_version", appVersion)

        val lang = "en_US"
        builder.addHeader(context.getString(R.string.module_main_header_lang), lang)
        serialize("sp_lang", lang)

        val countryCode = "NG"
        builder.addHeader(
            context.getString(R.string.module_main_header_country_code),
            countryCode
        )
        serialize("sp_country_code", countryCode)

        // add sign interceptor
        val signInterceptor =
            ServiceLocator.getNamed<BaseInterceptor>(BaseInterceptor::class.java, "sign")
        // The list is created on demand so both interceptors go into one list, and their order in
        // it sets the order in which they run.
        if (builder.interceptors == null) {
            builder.interceptors = ArrayList()
        }
        builder.interceptors!!.add(signInterceptor)

        // add base http interceptor
        val customInterceptor = BaseHttpInterceptor()
        if (builder.interceptors == null) {
            builder.interceptors = ArrayList()
        }
        builder.interceptors!!.add(customInterceptor)


        builder.executor = createExecutor()
        // publish builds bypass any system proxy
        if ("publish" == appInfo.buildType) {
            builder.proxyDisabled = true
        }
        return builder
    }
}
