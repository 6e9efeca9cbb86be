/*
 * Startup task that calls initCache with AppContextHolder's context on an IO-pool thread after
 * SecurityTask has finished. Because waitOnMainThread returns true, MainModule's await blocks
 * until the cache is ready, so code that runs afterwards can rely on it.
 */
package com.jalrevo.module.main.module.task

import android.content.Context
import appcontext.AppContextHolder
import com.jalrevo.lib.cache.sp.initCache
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import java.util.concurrent.Executor

class CacheTask : AndroidStartup<Boolean>() {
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
        // Returning true only marks the task as done; nothing reads the result.
        initCache(AppContextHolder.getContext())
        return true
    }
}
