/*
 * Startup task that builds an XLog configuration with the tag "XLog" and adds an XLogTree using it
 * to TagLogger's logger list. It enables LogHelper only in debug builds. The main thread waits for
 * it, after SecurityTask has finished.
 */
package com.jalrevo.module.main.module.task

import android.content.Context
import appinfo.AppInfoProvider
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import java.util.concurrent.Executor
import service.ServiceLocator
import app.log.LogHelper
import logging.TagLogger
import logging.XLogConfiguration
import logging.XLogDefaultPrinter
import logging.XLogTree

class LogTask : AndroidStartup<Boolean>() {
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun createExecutor(): Executor {
        return TaskExecutorManager.getInstance().getIoThreadPoolExecutor()
    }

    override fun dependenciesByName(): List<String> {
        return listOf("com.jalrevo.module.main.module.task.SecurityTask")
    }

    override fun create(context: Context): Boolean {
        val isDebug = ServiceLocator.get(AppInfoProvider::class.java).buildConfig().isDebug

        // Inside run, the builder is the receiver, so tag and printer are set on the builder, and
        // the block's last expression becomes the configuration.
        val loggingConfiguration = XLogConfiguration.Builder().run {
            tag = "XLog"
            // A printer that the builder already holds is kept; only a missing printer is replaced
            // with XLogDefaultPrinter.
            if (printer == null) {
                printer = XLogDefaultPrinter()
            }
            XLogConfiguration(this)
        }

        // Each call appends another tree without checking whether an equal tree is already in the
        // list.
        TagLogger.instance.loggers.add(XLogTree(loggingConfiguration))
        // Release builds still register the tree above; only LogHelper is switched off.
        LogHelper.enabled = isDebug
        return true
    }
}
