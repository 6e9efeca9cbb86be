/*
 * Sets up the background drawing library as an android-startup task whose create runs on the
 * shared IO pool instead of the main thread, while the main thread still waits for it to finish.
 */
package com.jalrevo.module.provider

import android.app.Application
import android.content.Context
import com.noober.background.BLActivityLifecycleRegister
import com.noober.background.BLAutoInjectController
import com.noober.background.BackgroundLibrary
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import java.util.concurrent.Executor

class XBackgroundProvider : AndroidStartup<Boolean>() {

    override fun createExecutor(): Executor {
        return TaskExecutorManager.getInstance().getIoThreadPoolExecutor()
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): Boolean? {
        // Injection and the activity lifecycle hook happen only together, when the context is the
        // Application and auto-inject is enabled; otherwise nothing is set up, yet create still
        // reports true.
        if (context is Application && BLAutoInjectController.isEnableAutoInject()) {
            BackgroundLibrary.inject(context)
            context.registerActivityLifecycleCallbacks(BLActivityLifecycleRegister())
        }

        return true
    }
}
