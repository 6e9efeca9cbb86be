// Stand-in for android-startup (see AndroidStartup): runs the tasks. Each task starts once the
// tasks it names have finished: main-thread tasks in turn on the starting thread, the others on
// their executors. await() waits for the tasks that ask for it.
package com.rousetime.android_startup

import android.content.Context
import com.rousetime.android_startup.model.CostTimesModel
import com.rousetime.android_startup.model.ResultModel
import com.rousetime.android_startup.model.StartupConfig
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class StartupManager private constructor(
    private val context: Context,
    private val startups: List<AndroidStartup<*>>,
    private val config: StartupConfig
) {
    private val done = startups.associate { it.javaClass.name to CountDownLatch(1) }
    private val costs = ConcurrentHashMap<String, CostTimesModel>()
    val results = ConcurrentHashMap<String, ResultModel<*>>()
    private var mainThreadCost = 0L

    fun start(): StartupManager {
        val begin = System.nanoTime()
        for (startup in sorted()) {
            if (startup.callCreateOnMainThread()) {
                run(startup)
            } else {
                startup.createExecutor().execute { run(startup) }
            }
        }
        mainThreadCost = System.nanoTime() - begin
        return this
    }

    fun await() {
        val deadline = System.currentTimeMillis() + config.awaitTimeoutMillis
        for (startup in startups.filter { it.waitOnMainThread() }) {
            val left = deadline - System.currentTimeMillis()
            if (left <= 0 || !done.getValue(startup.javaClass.name).await(left, TimeUnit.MILLISECONDS)) break
        }
        if (config.openStatistics) {
            config.listener?.onCompleted(mainThreadCost, costs.values.sortedBy { it.startTime })
        }
    }

    private fun run(startup: AndroidStartup<*>) {
        val name = startup.javaClass.name
        try {
            startup.dependenciesByName().orEmpty().forEach { done[it]?.await() }
            val cost = CostTimesModel(name, startup.callCreateOnMainThread(), startup.waitOnMainThread(), System.nanoTime())
            results[name] = ResultModel(startup.create(context))
            cost.endTime = System.nanoTime()
            costs[name] = cost
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            done.getValue(name).countDown()
        }
    }

    /** Dependencies first, otherwise in the order added; names not added are not waited for. */
    private fun sorted(): List<AndroidStartup<*>> {
        val byName = startups.associateBy { it.javaClass.name }
        val out = LinkedHashSet<AndroidStartup<*>>()
        fun visit(startup: AndroidStartup<*>, path: Set<String>) {
            if (startup in out) return
            val name = startup.javaClass.name
            check(name !in path) { "android-startup: dependency cycle at $name" }
            startup.dependenciesByName().orEmpty().forEach { dep -> byName[dep]?.let { visit(it, path + name) } }
            out += startup
        }
        startups.forEach { visit(it, emptySet()) }
        return out.toList()
    }

    class Builder {
        private val startups = mutableListOf<AndroidStartup<*>>()
        private var config: StartupConfig? = null

        fun addStartup(startup: AndroidStartup<*>) = apply { startups += startup }
        fun addAllStartup(list: List<AndroidStartup<*>>) = apply { startups += list }
        fun setConfig(config: StartupConfig?) = apply { this.config = config }
        fun build(context: Context) = StartupManager(context, startups, config ?: StartupConfig.Builder().build())
    }
}
