// Stand-in for android-startup (see AndroidStartup): told when every task has finished.
package com.rousetime.android_startup

import com.rousetime.android_startup.model.CostTimesModel

interface StartupListener {
    /** [totalMainThreadCostTime] in nanoseconds: how long the starting thread spent. */
    fun onCompleted(totalMainThreadCostTime: Long, costTimesModels: List<CostTimesModel>)
}
