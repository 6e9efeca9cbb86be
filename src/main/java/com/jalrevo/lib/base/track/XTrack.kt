package com.jalrevo.lib.base.track

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.growingio.android.sdk.track.CdpTrackConfiguration
import com.growingio.android.sdk.track.GrowingTracker
import com.jalrevo.lib.track.NodeConfig
import com.jalrevo.lib.track.Tracker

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
        val configuration = CdpTrackConfiguration(projectId, urlScheme)
        // An empty host keeps the configuration's default collection host.
        if (!TextUtils.isEmpty(host)) {
            configuration.setDataCollectionServerHost(host)
        }
        configuration.setDataSourceId(sourceId)
        configuration.setDebugEnabled(debug)
        // A running tracker is kept, whatever the new arguments are; an empty sourceId throws on
        // first start.
        GrowingTracker.startWithConfiguration(context.applicationContext as Application, configuration)
        // Runs on every call, including when the tracker was already running, so the handler and
        // nodeConfig are passed again each time.
        Tracker.init(context, GroTrackHandler(), nodeConfig)
    }

}
