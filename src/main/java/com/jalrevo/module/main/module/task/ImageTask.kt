/*
 * Configures Fresco with a disk cache under cacheDir/image, an OkHttp network fetcher,
 * memory-cache limits supplied from ActivityManager, and Java-heap memory chunks with native code
 * switched off. It then installs default options on ImageLoaderManager. Unlike most of the tasks,
 * it returns false from waitOnMainThread, so MainModule's await can return before images are ready
 * to load.
 */
package com.jalrevo.module.main.module.task

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import appcontext.AppContextHolder
import appinfo.AppInfoProvider
import com.facebook.common.internal.Supplier
import com.facebook.common.internal.Suppliers
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.cache.MemoryCacheParams
import com.jalrevo.image.loader.ImageLoaderManager
import com.jalrevo.image.loader.ImageLoaderOptions
import com.jalrevo.module.main.R
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import com.facebook.cache.disk.DiskCacheConfig
import app.imageloader.FrescoImageLoader
import app.imageloader.MemoryCacheParamsSupplier
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import service.ServiceLocator
import okhttp3.OkHttpClient
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType

class ImageTask : AndroidStartup<Boolean>() {
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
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
        // An existing pipeline is kept as it is, but the following cast throws ClassCastException
        // if that pipeline is not a FrescoImageLoader.
        if (imageLoader.pipeline == null) {
            imageLoader.pipeline = FrescoImageLoader()
        }
        // The configured loader has to be the Fresco implementation
        imageLoader.pipeline as FrescoImageLoader

        val cacheDir = appContext.applicationContext.cacheDir
        val diskCacheBuilder = DiskCacheConfig.newBuilder(appContext)
        diskCacheBuilder.setBaseDirectoryName("image")
        diskCacheBuilder.setBaseDirectoryPathSupplier(Suppliers.of(cacheDir))
        // The values are byte counts: 209715200 = 200 × 1024 × 1024, which is 200 MiB, and
        // 41943040 is 40 MiB, the limit used when the device is low on disk space.
        diskCacheBuilder.setMaxCacheSize(209715200L)
        diskCacheBuilder.setMaxCacheSizeOnLowDiskSpace(41943040L)
        val config = diskCacheBuilder.build()
        // The no-op registry never forwards memory-trim events, so Fresco's caches do not shrink
        // when the system signals memory pressure.
        val memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance()

        val applicationContext = appContext.applicationContext
        // The client is created only once and kept on FrescoImageLoader; later runs reuse it. Read
        // and write timeouts of 0 mean OkHttp never times out those phases, while connecting is
        // limited to 30 seconds.
        if (FrescoImageLoader.okHttpClient == null) {
            val builder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            builder.readTimeout(0L, unit).connectTimeout(30L, unit).writeTimeout(0L, unit).build()
            FrescoImageLoader.okHttpClient = builder.build()
        }
        val okHttpClient = FrescoImageLoader.okHttpClient

        val configBuilder = ImagePipelineConfig.newBuilder(applicationContext)
        configBuilder.setNetworkFetcher(OkHttpNetworkFetcher(okHttpClient))
        configBuilder.setDownsampleEnabled(true)
        configBuilder.setResizeAndRotateEnabledForNetwork(true)
        configBuilder.setMainDiskCacheConfig(config)
        // RGB_565 stores 2 bytes per pixel and no alpha channel, so a 1000×1000 bitmap takes
        // 2,000,000 bytes instead of the 4,000,000 that ARGB_8888 would need.
        configBuilder.setBitmapsConfig(Bitmap.Config.RGB_565)
        val memoryCacheParamsSupplier = MemoryCacheParamsSupplier(appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        configBuilder.setBitmapMemoryCacheParamsSupplier(memoryCacheParamsSupplier as Supplier<MemoryCacheParams>)
        configBuilder.setMemoryTrimmableRegistry(memoryTrimmableRegistry)
        // Fresco's native library (its default memory chunks and JPEG transcoder) does not load
        // here, and a fetch that reaches it never ends: Java heap chunks and transcoder instead.
        configBuilder.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
        configBuilder.experiment().setNativeCodeDisabled(true)
        // Fresco must be initialised before any image is loaded; images requested earlier hit an
        // uninitialised pipeline.
        Fresco.initialize(appContext, configBuilder.build())

        val optionsBuilder = ImageLoaderOptions.Builder(appContext)
        optionsBuilder.useDefaults = true
        // Images that fail to load show the drawable held in loadingDrawableId.
        optionsBuilder.errorRes = loadingDrawableId
        val options = optionsBuilder.build()
        imageLoader.options = options
        return true
    }
}
