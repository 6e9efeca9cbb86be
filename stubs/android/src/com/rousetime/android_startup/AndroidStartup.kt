// Stand-in for android-startup (com.rousetime.android:android-startup, not served on any
// registry): the members this app calls. A startup task: what it creates, on which thread, and
// after which other tasks (by class name).
package com.rousetime.android_startup

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

abstract class AndroidStartup<T> {

    abstract fun create(context: Context): T?

    /** Run on the thread that starts the manager (the main thread) rather than on [createExecutor]. */
    abstract fun callCreateOnMainThread(): Boolean

    /** The manager's await() waits for this task. */
    abstract fun waitOnMainThread(): Boolean

    open fun createExecutor(): Executor = defaultExecutor

    /** Class names of the tasks that must finish first. */
    open fun dependenciesByName(): List<String>? = null

    private companion object {
        val defaultExecutor: Executor = Executors.newCachedThreadPool()
    }
}
