package com.jalrevo.module.main.module.task

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import appcontext.AppContextHolder
import appinfo.AppInfoProvider
import com.facebook.common.internal.g_2
import com.facebook.common.memory.b_2
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.jalrevo.image.loader.ImageLoaderManager
import com.jalrevo.image.loader.ImageLoaderOptions
import com.jalrevo.module.main.R
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import diskcache.DiskCacheSettings
import app.imageloader.FrescoImageLoader
import app.imageloader.MemoryCacheParamsSupplier
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import service.ServiceLocator
import okhttp3.OkHttpClient
import pipeline.ImagePipelineSettings

class ImageTask : AndroidStartup<Boolean>() {
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        // The main thread does not wait for this task to finish.
        return false
    }

    override fun createExecutor(): Executor {
        return TaskExecutorManager.getInstance().getIoThreadPoolExecutor()
    }

    override fun dependenciesByName(): List<String> {
        return listOf("com.jalrevo.module.main.module.task.SecurityTask")
    }

    override fun create(context: Context): Boolean {
        val isDebug = ServiceLocator.get(AppInfoProvider::class.java).buildConfig().isDebug
        val appContext = AppContextHolder.getContext()

        val loadingDrawableId = R.drawable.module_base_img_default
        val imageLoader = ImageLoaderManager.instance
        // A loader that is already set is kept; Fresco is installed only when none is set.
        if (imageLoader.loader == null) {
            imageLoader.loader = FrescoImageLoader()
        }
        // The configured loader has to be the Fresco implementation
        imageLoader.loader as FrescoImageLoader

        val cacheDir = appContext.applicationContext.cacheDir
        val diskCacheBuilder = DiskCacheSettings.Builder(appContext)
        diskCacheBuilder.directoryName = "image"
        diskCacheBuilder.directorySupplier = g_2(cacheDir)
        // 200 MiB normally (209715200 = 200 × 1024 × 1024), shrinking to 40 MiB when disk space is
        // low (41943040 = 40 × 1024 × 1024).
        diskCacheBuilder.maxCacheSize = 209715200L
        diskCacheBuilder.lowDiskSpaceCacheSize = 41943040L
        val config = DiskCacheSettings(diskCacheBuilder)
        val memoryTrimmableRegistry = b_2.b()

        val applicationContext = appContext.applicationContext
        // The client is built once and shared; a client set elsewhere is reused unchanged.
        if (FrescoImageLoader.okHttpClient == null) {
            val builder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            // A zero read or write timeout means no limit in OkHttp, so only connecting is
            // bounded, at 30 seconds.
            builder.readTimeout(0L, unit).connectTimeout(30L, unit).writeTimeout(0L, unit).build()
            FrescoImageLoader.okHttpClient = builder.build()
        }
        val okHttpClient = FrescoImageLoader.okHttpClient

        val configBuilder = ImagePipelineSettings.Builder(applicationContext)
        configBuilder.networkFetcher = OkHttpNetworkFetcher(okHttpClient)
        configBuilder.downsampleEnabled = true
        configBuilder.resizeAndRotateEnabledForNetwork = true
        configBuilder.mainDiskCacheConfig = config
        // RGB_565 takes 2 bytes per pixel instead of 4 and drops alpha, halving decoded bitmap
        // memory.
        configBuilder.bitmapsConfig = Bitmap.Config.RGB_565
        val memoryCacheParamsSupplier = MemoryCacheParamsSupplier(appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        configBuilder.bitmapMemoryCacheParamsSupplier = memoryCacheParamsSupplier
        configBuilder.memoryTrimmableRegistry = memoryTrimmableRegistry
        Fresco.initialize(appContext, configBuilder.build())

        val optionsBuilder = ImageLoaderOptions.Builder(appContext)
        optionsBuilder.useDefaults = true
        // Drawable shown when a load fails.
        optionsBuilder.errorRes = loadingDrawableId
        val options = optionsBuilder.build()
        imageLoader.options = options
        return true
    }
}
