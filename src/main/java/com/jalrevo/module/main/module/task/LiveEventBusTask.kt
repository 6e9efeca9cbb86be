/*
 * Startup task that configures the shared Registry instance on an IO-pool thread: debug is off,
 * autoConfig is on, and lifecycle is enabled only in debug builds. MainModule's await waits for it
 * to finish.
 */
package com.jalrevo.module.main.module.task

import android.content.Context
import appinfo.AppInfoProvider
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import registry.Registry
import java.util.concurrent.Executor
import service.ServiceLocator

class LiveEventBusTask : AndroidStartup<Boolean>() {
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun createExecutor(): Executor {
        return TaskExecutorManager.getInstance().getIoThreadPoolExecutor()
    }

    /**
     * This task declares no dependencies, so unlike the others it can run before SecurityTask has
     * finished.
     */
    override fun create(context: Context): Boolean {
        val isDebug = ServiceLocator.get(AppInfoProvider::class.java).buildConfig().isDebug
        Registry.Holder.instance.let {
            it.debug = false
            it.autoConfig = true
            it.lifecycle.enabled = isDebug
        }

        return true
    }
}
