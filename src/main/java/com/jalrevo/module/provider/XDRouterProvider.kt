/*
 * Stores the Application in AppContextHolder during startup, running create on the shared IO pool
 * while the main thread waits for it.
 */
package com.jalrevo.module.provider

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import appcontext.AppContextHolder
import java.util.concurrent.Executor

class XDRouterProvider : AndroidStartup<Boolean>() {

    override fun createExecutor(): Executor {
        return TaskExecutorManager.getInstance().getIoThreadPoolExecutor()
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    @SuppressLint("RestrictedApi")
    override fun create(context: Context): Boolean? {
        "[LoadProvider] onCreate and DRouter set application | $context"

        // The nullable cast lets let skip a null application context, but an application context
        // of any other type would throw ClassCastException rather than be skipped.
        val application = context.applicationContext as Application?
        application?.let { AppContextHolder.init(it) }

        return true
    }
}
