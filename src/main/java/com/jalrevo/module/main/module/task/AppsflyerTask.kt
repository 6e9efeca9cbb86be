/*
 * Startup task that initialises the AppsFlyer SDK on an IO-pool thread once SecurityTask has
 * finished, and MainModule's await waits for it to complete.
 */
package com.jalrevo.module.main.module.task

import android.content.Context
import appcontext.AppContextHolder
import appinfo.AppInfoProvider
import com.appsflyer.AppsFlyerLib
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import java.util.concurrent.Executor
import service.ServiceLocator

class AppsflyerTask : AndroidStartup<Boolean>() {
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
        // The string must match SecurityTask's fully qualified class name exactly, and the
        // compiler does not check it, so renaming or moving that class requires updating this
        // string.
        return listOf("com.jalrevo.module.main.module.task.SecurityTask")
    }

    override fun create(context: Context): Boolean {
        // Passes null as the conversion listener and uses AppContextHolder's context rather than
        // the context passed to create.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, AppContextHolder.getContext())
        if (ServiceLocator.get(AppInfoProvider::class.java).buildConfig().isDebug) {
            AppsFlyerLib.getInstance().setDebugLog(false)
        } else {
            AppsFlyerLib.getInstance().setDebugLog(false)
        }
        return true
    }
}
