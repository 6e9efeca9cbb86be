/*
 * Supplies the global android-startup settings: a wait limit, statistics collection and a
 * completion listener.
 */
package com.jalrevo.module.provider

import com.rousetime.android_startup.StartupListener
import com.rousetime.android_startup.model.CostTimesModel
import com.rousetime.android_startup.model.StartupConfig
import com.rousetime.android_startup.provider.StartupProviderConfig

class XStartupProviderConfig : StartupProviderConfig {

    /**
     * setAwaitTimeout(5000) caps, in milliseconds, how long the main thread waits for startups
     * that return true from waitOnMainThread, as the four providers shown here all do.
     */
    override fun getConfig(): StartupConfig {
        return StartupConfig.Builder()
            .setAwaitTimeout(5000)
            .setOpenStatistics(true)
            .setListener(object : StartupListener {
                // Invoked when all startups complete, with the main-thread cost total and
                // per-startup timings that are gathered because statistics are enabled above.
                override fun onCompleted(totalMainThreadCostTime: Long, costTimesModels: List<CostTimesModel>) {
                    "provider const time : ${totalMainThreadCostTime.div(1000).div(1000)}"
                }
            })
            .build()
    }
}
