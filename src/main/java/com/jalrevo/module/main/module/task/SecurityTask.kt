package com.jalrevo.module.main.module.task

import android.content.Context
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import java.util.concurrent.Executor

/**
 * The first of the main module's startup tasks: every other task but LiveEventBusTask waits for
 * it. Nothing in the app says what it guards, so it only opens the way for them.
 */
class SecurityTask : AndroidStartup<Boolean>() {
    override fun callCreateOnMainThread(): Boolean = false

    override fun waitOnMainThread(): Boolean = true

    override fun createExecutor(): Executor = TaskExecutorManager.getInstance().getIoThreadPoolExecutor()

    override fun create(context: Context): Boolean = true
}
