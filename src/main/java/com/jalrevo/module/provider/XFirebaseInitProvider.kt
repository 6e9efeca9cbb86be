/*
 * Initializes the default FirebaseApp as a startup task that runs on the IO pool, with the main
 * thread waiting for it.
 */
package com.jalrevo.module.provider

import android.content.Context
import com.google.firebase.FirebaseApp
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import java.util.concurrent.Executor

class XFirebaseInitProvider : AndroidStartup<Boolean>() {

    override fun createExecutor(): Executor {
        return TaskExecutorManager.getInstance().getIoThreadPoolExecutor()
    }

    /**
     * Listing XFirebasePerfProvider makes its performance hooks run before FirebaseApp is
     * initialized; the string must match that class's fully qualified name, so moving or renaming
     * the class breaks the ordering.
     */
    override fun dependenciesByName(): List<String>? {
        return listOf("com.jalrevo.module.provider.XFirebasePerfProvider")
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): Boolean? {
        FirebaseApp.initializeApp(context)
        return true
    }
}
