// Stand-in for android-startup (see AndroidStartup): how long await() waits, and who is told the
// tasks' times.
package com.rousetime.android_startup.model

import com.rousetime.android_startup.StartupListener

class StartupConfig private constructor(
    val awaitTimeoutMillis: Long,
    val openStatistics: Boolean,
    val listener: StartupListener?
) {
    class Builder {
        private var awaitTimeout = 10000L
        private var openStatistics = false
        private var listener: StartupListener? = null

        fun setAwaitTimeout(millis: Long) = apply { awaitTimeout = millis }
        fun setOpenStatistics(open: Boolean) = apply { openStatistics = open }
        fun setListener(listener: StartupListener) = apply { this.listener = listener }
        fun build() = StartupConfig(awaitTimeout, openStatistics, listener)
    }
}
