/*
 * Prepares text-to-speech during startup after SecurityTask. create runs on the IO pool while the
 * main thread waits for it to finish.
 */
package com.jalrevo.module.main.module.task

import android.content.Context
import appcontext.AppContextHolder
import com.jalrevo.module.base.util.tts.TtsLifecycle
import com.jalrevo.module.base.util.tts.TtsManager
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import java.util.concurrent.Executor

class TtsTask : AndroidStartup<Boolean>() {

    override fun createExecutor(): Executor {
        return TaskExecutorManager.instance.getIoThreadPoolExecutor()
    }

    override fun dependenciesByName(): List<String> =
        listOf(SecurityTask::class.java.name)

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): Boolean {
        // The lifecycle callbacks are registered before initTTS is called, and both steps finish
        // inside the one create call that startup waits on.
        AppContextHolder.application.registerActivityLifecycleCallbacks(TtsLifecycle())
        TtsManager.initTTS()
        return true
    }
}
