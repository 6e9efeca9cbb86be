/*
 * Installs two process-wide error hooks from an IO-pool thread after SecurityTask. The first is a
 * default uncaught-exception handler that drops finalizer-watchdog timeouts and passes everything
 * else to the handler it replaced. The second is an RxJava error handler that ignores some errors
 * and rethrows others into that same chain.
 */
package com.jalrevo.module.main.module.task

import android.content.Context
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.TimeoutException
import io.reactivex.plugins.RxJavaPlugins

class CrashTask : AndroidStartup<Boolean>() {
    private fun handleException() {
        // The previous handler is captured before it is replaced, so the new handler can delegate
        // to it; reading the default inside the lambda would return the lambda itself.
        val currentHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            // Finalizer watchdog timeouts are swallowed instead of crashing the app
            if (t.name == "FinalizerWatchdogDaemon" && e is TimeoutException) {
                return@setDefaultUncaughtExceptionHandler
            }
            // If there was no earlier handler, the exception is not passed on anywhere.
            if (currentHandler != null) {
                currentHandler.uncaughtException(t, e)
            }
        }
        RxJavaPlugins.setErrorHandler(Consumer { throwable: Throwable ->
            var error = throwable
            // Unwraps the exception to its cause, so the type checks below see the real error
            // instead of the wrapper.
            if (error is UndeliverableException) {
                error = error.cause!!
            }
            // IOException and InterruptedException are dropped without any logging.
            if (error is IOException) {
                return@Consumer
            }
            if (error is InterruptedException) {
                return@Consumer
            }
            // Because Thread.getDefaultUncaughtExceptionHandler now returns the wrapper installed
            // above, these errors go through it to the earlier handler, on whichever thread raised
            // them.
            if (error is NullPointerException || error is IllegalArgumentException) {
                val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                defaultHandler?.uncaughtException(Thread.currentThread(), error)
                return@Consumer
            }
            if (error is IllegalStateException) {
                val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                defaultHandler?.uncaughtException(Thread.currentThread(), error)
                return@Consumer
            }
            // Any other error type is only printed, and execution continues.
            error.printStackTrace()
        })
    }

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
        // Until this task runs, exceptions go to whatever handlers were installed earlier.
        handleException()
        return true
    }
}
