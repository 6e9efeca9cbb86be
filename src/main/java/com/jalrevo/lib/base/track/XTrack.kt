package com.jalrevo.lib.base.track

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.growingio.android.sdk.b_2
import com.growingio.android.sdk.track.GrowingAppModule
import com.growingio.android.sdk.track.log.f_2
import com.jalrevo.lib.track.NodeConfig
import com.jalrevo.lib.track.Tracker
import config.ViewExtensions
import format.ConfigPrinter
import java.util.HashMap
import tracker.DataSource
import tracker.TrackerHolder

internal object XTrack {

    fun init(
        context: Context,
        projectId: String,
        urlScheme: String,
        host: String,
        sourceId: String,
        debug: Boolean,
        nodeConfig: NodeConfig
    ) {
        // The DataSource is put in the map first and then read back from it, so sourceId is set on
        // the same instance that ViewExtensions receives.
        val serviceMap: MutableMap<Class<*>, Any> = HashMap()
        val configuration = b_2(projectId, urlScheme)
        serviceMap[DataSource::class.java] = DataSource()
        // An empty host leaves configuration.d as b_2 set it.
        if (!TextUtils.isEmpty(host)) {
            configuration.d = host
        }
        (serviceMap[DataSource::class.java] as DataSource).sourceId = sourceId
        configuration.c = debug
        val application = context.applicationContext as Application
        if (TrackerHolder.tracker != null) {
            // Already running: the existing tracker is kept, whatever the new arguments are.
            f_2.b("GrowingTracker", "CdpTracker is running")
        } else {
            GrowingAppModule()
            // The empty sourceId check runs only on first init; when a tracker is already running
            // it is skipped.
            if (TextUtils.isEmpty((serviceMap[DataSource::class.java] as DataSource).sourceId)) {
                throw IllegalStateException("DataSourceId is NULL")
            }
            for (entry in f_2.b.entries) {
                entry.value.a(
                    "ConfigurationProvider",
                    "Warning!! GrowingSDK already has the config, please don't initialized again!"
                )
            }
            // Must be set before ViewExtensions.get() and coreConfig() are read below.
            ViewExtensions.instance = ViewExtensions(configuration, serviceMap)
            TrackerHolder.tracker = com.growingio.android.sdk.track.b_2(application)
            f_2.e(
                "GrowingTracker",
                "!!! Thank you very much for using GrowingIO. We will do our best to provide you with the best service. !!!"
            )
            f_2.e("GrowingTracker", "!!! GrowingIO Tracker version: 3.4.1 !!!")
            val provider = ViewExtensions.get()
            val builder = StringBuilder()
            val info: String
            // Full config is printed only when coreConfig().c is true; otherwise a fixed notice is
            // logged.
            if (!ViewExtensions.coreConfig().c) {
                info = "GrowingSDK display config info only in debug environment."
            } else {
                builder.append(ConfigPrinter.describe(ViewExtensions.coreConfig()))
                for (moduleConfig in provider.moduleConfigs.values) {
                    builder.append(ConfigPrinter.describe(moduleConfig))
                }
                info = builder.toString()
            }
            f_2.a("GrowingTracker", info)
        }
        // Runs on every call, including when the tracker was already running, so the handler and
        // nodeConfig are passed again each time.
        Tracker.init(context, GroTrackHandler(), nodeConfig)
    }

}
