/*
 * Registers the module named "main" and, during init, runs eleven startup tasks through the
 * android-startup library. The tasks are ordered by their own dependenciesByName declarations
 * rather than by the order they are added, and most of them wait for SecurityTask. Initialisation
 * blocks until the tasks that set waitOnMainThread to true have finished.
 */
package com.jalrevo.module.main.module

import appcontext.AppContextHolder
import appinfo.AppInfoProvider
import com.jalrevo.module.main.module.task.AppsflyerTask
import com.jalrevo.module.main.module.task.CacheTask
import com.jalrevo.module.main.module.task.CrashTask
import com.jalrevo.module.main.module.task.ImageTask
import com.jalrevo.module.main.module.task.LiveEventBusTask
import com.jalrevo.module.main.module.task.LogTask
import com.jalrevo.module.main.module.task.NetTask
import com.jalrevo.module.main.module.task.SecurityTask
import com.jalrevo.module.main.module.task.ToastTask
import com.jalrevo.module.main.module.task.TrackTask
import com.jalrevo.module.main.module.task.TtsTask
import com.jalrevo.xmodule.IModule
import com.rousetime.android_startup.StartupManager
import service.ServiceLocator

class MainModule : IModule {
    companion object {
        const val FLAVOR_PUBLISH = "publish"
    }

    override fun name(): String {
        return "main"
    }

    override fun dependList(): List<String>? {
        val flavor = ServiceLocator.get(AppInfoProvider::class.java).buildConfig().flavor
        // Every flavor other than "publish" declares a dependency on the module named "debug";
        // publish builds return null, meaning no dependencies.
        return if (FLAVOR_PUBLISH != flavor) listOf("debug") else null
    }

    override fun onInit() {
        // await blocks the calling thread only for tasks whose waitOnMainThread is true, so
        // ImageTask, which returns false, may still be running when onInit returns.
        StartupManager.Builder()
            .addStartup(SecurityTask())
            .addStartup(CacheTask())
            .addStartup(CrashTask())
            .addStartup(ImageTask())
            .addStartup(LiveEventBusTask())
            .addStartup(LogTask())
            .addStartup(NetTask())
            .addStartup(ToastTask())
            .addStartup(TrackTask())
            .addStartup(AppsflyerTask())
            .addStartup(TtsTask())
            .build(AppContextHolder.getContext())
            .start()
            .await()
    }

    override fun needWait(): Boolean = true

    override fun async(): Boolean = false

    override fun onTerminate() {

    }
}
