/*
 * Starts analytics tracking on the main thread after SecurityTask. It builds a NodeConfig that
 * names the keys for duration, page, parent page, tab and parent tab. It then picks the key set
 * and endpoint that match the build type and passes them with the application to XTrack.init.
 */
package com.jalrevo.module.main.module.task

import android.content.Context
import appcontext.AppContextHolder
import com.jalrevo.lib.base.track.XTrack
import com.jalrevo.lib.track.NodeConfig
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import service.ServiceLocator
import appinfo.AppInfoProvider
import java.util.concurrent.Executor

class TrackTask : AndroidStartup<Boolean>() {

    override fun createExecutor(): Executor {
        return TaskExecutorManager.instance.getIoThreadPoolExecutor()
    }

    override fun dependenciesByName(): List<String>? =
        listOf(SecurityTask::class.java.name)

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): Boolean {
        val config = NodeConfig()
        config.durationKey = "businessDuration"
        config.pageKey = "businessPage"
        config.parentPageKey = "businessParentPage"
        config.pageTabKey = "businessTabName"
        config.parentTabKey = "businessParentTabName"

        val appInfoProvider =
            ServiceLocator.get<AppInfoProvider>(AppInfoProvider::class.java)
        val info = appInfoProvider.info

        val growIoKey: String
        val neuronKey: String
        val neuronRemote: String
        val neuronAuth: String
        // Only a buildType of exactly "publish" selects the production keys and endpoint. Any
        // other build type falls through to the test set.
        if ("publish" == info.buildType) {
            growIoKey = "PROD_GROWING_IO_KEY"
            neuronKey = "PROD_NEURON_KEY"
            neuronRemote = "https://accept-prod.analytics.example/"
            neuronAuth = "PROD_NEURON_AUTH"
        } else {
            growIoKey = "TEST_GROWING_IO_KEY"
            neuronKey = "TEST_NEURON_KEY"
            neuronRemote = "https://accept-test.analytics.example/"
            neuronAuth = "TEST_NEURON_AUTH"
        }
        // All four values are assigned in the same branch, so production and test settings are
        // never mixed in one call.
        XTrack.init(
            AppContextHolder.application,
            growIoKey,
            neuronKey,
            neuronRemote,
            neuronAuth,
            false,
            config
        )
        return true
    }
}
