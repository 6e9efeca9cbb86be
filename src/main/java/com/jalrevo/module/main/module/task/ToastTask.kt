/*
 * Sets up toasts on the main thread once SecurityTask has run. ToastUtils gets the application and
 * a DefaultToastStrategy, the strategy gets activity lifecycle callbacks, and ToastUtils and the
 * strategy share one delegate. A delegate already present in ToastUtils is kept, and otherwise a
 * DefaultToastDelegate is used. When the toast layout resource id is positive, that delegate is
 * wrapped in a LayoutToastDelegate, which then replaces it in both places.
 */
package com.jalrevo.module.main.module.task

import android.app.Application
import android.content.Context
import appcontext.AppContextHolder
import b6.DefaultToastStrategy
import b6.ToastActivityCallbacks
import b6.ToastUtils
import com.jalrevo.module.main.R
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import d6.DefaultToastDelegate
import service.ServiceLocator
import o3.LayoutToastDelegate
import appinfo.AppInfoProvider
import java.util.concurrent.Executor

class ToastTask : AndroidStartup<Boolean>() {

    override fun createExecutor(): Executor {
        return TaskExecutorManager.instance.getIoThreadPoolExecutor()
    }

    override fun dependenciesByName(): List<String> =
        listOf(SecurityTask::class.java.name)

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): Boolean {
        // 替换 toast
        val application = AppContextHolder.application as Application
        // The delegate is read before anything is reassigned, so one that is already installed
        // survives this setup.
        var delegate = ToastUtils.delegate
        ToastUtils.application = application
        val strategy = DefaultToastStrategy()
        ToastUtils.strategy = strategy
        strategy.application = ToastUtils.application
        val callbacks = ToastActivityCallbacks()
        strategy.application!!.registerActivityLifecycleCallbacks(callbacks)
        strategy.callbacks = callbacks
        if (delegate == null) {
            delegate = DefaultToastDelegate()
        }
        ToastUtils.delegate = delegate
        (ToastUtils.strategy as DefaultToastStrategy).delegate = delegate

        ServiceLocator.get<AppInfoProvider>(AppInfoProvider::class.java).info
        ToastUtils.enabled = false

        /**
         * 布局适配
         */
        R.layout.lib_base_toast.takeIf { it > 0 }?.run {
            // The wrapper receives the previous delegate, so layout handling sits on top of it
            // rather than discarding it. A resource id of 0 skips the wrap and leaves the plain
            // delegate in place.
            LayoutToastDelegate(this, ToastUtils.delegate).apply { ToastUtils.delegate = this }
        }?.apply {
            (ToastUtils.strategy as DefaultToastStrategy).delegate = this
        }

        return true
    }
}
