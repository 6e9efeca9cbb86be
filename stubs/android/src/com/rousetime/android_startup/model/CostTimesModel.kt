// Stand-in for android-startup (see AndroidStartup): one task's run, in nanoseconds.
package com.rousetime.android_startup.model

data class CostTimesModel(
    val name: String,
    val callOnMainThread: Boolean,
    val waitOnMainThread: Boolean,
    val startTime: Long,
    var endTime: Long = 0L
)
