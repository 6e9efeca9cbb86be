/*
 * Wires Firebase Performance into app startup on the IO pool while the main thread waits. It gives
 * ConfigResolver the context, hooks AppStateMonitor and AppStartTrace into activity lifecycle
 * events, registers a cold-start initializer, and starts gauge collection. XFirebaseInitProvider
 * names this class as a dependency, so these steps finish before FirebaseApp is initialized.
 */
package com.jalrevo.module.provider

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.firebase.perf.FirebasePerformanceInitializer
import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.config.ConfigResolver
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.session.SessionManager
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import java.util.concurrent.Executor

class XFirebasePerfProvider : AndroidStartup<Boolean>() {

    /**
     * Bound to the main looper when the provider is constructed, so runnables posted from the IO
     * thread in create still execute on the main thread.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    override fun createExecutor(): Executor {
        return TaskExecutorManager.getInstance().getIoThreadPoolExecutor()
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): Boolean {
        val configResolver: ConfigResolver = ConfigResolver.getInstance()
        configResolver.setContentProviderContext(context)

        val appStateMonitor: AppStateMonitor = AppStateMonitor.getInstance()
        appStateMonitor.registerActivityLifecycleCallbacks(context)

        appStateMonitor.registerForAppColdStart(FirebasePerformanceInitializer())

        val appStartTrace = AppStartTrace.getInstance()
        appStartTrace.registerActivityLifecycleCallbacks(context)
        // Posting queues the runnable on the main thread, where it runs only once the main thread
        // next processes its message queue, not during create itself.
        mainHandler.post(AppStartTrace.StartFromBackgroundRunnable(appStartTrace))

        val sessionManager: SessionManager = SessionManager.getInstance()
        sessionManager.initializeGaugeCollection()

        return true
    }
}
