package com.jalrevo.xmodule

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Starts the registered modules: each after the modules it depends on (by name; a name that no
 * module has is not waited for), async ones on the shared pool, the others on the calling thread.
 * await waits for the modules that ask for it.
 */
class ModuleProject {
    private val modules = mutableListOf<IModule>()
    private var ordered: List<IModule> = emptyList()
    private val done = HashMap<String, CountDownLatch>()

    fun addModule(module: IModule): ModuleProject {
        modules += module
        return this
    }

    fun build(): ModuleProject {
        val byName = modules.associateBy { it.name() }
        val out = LinkedHashSet<IModule>()
        fun visit(module: IModule, path: Set<String>) {
            if (module in out) return
            check(module.name() !in path) { "module dependency cycle at ${module.name()}" }
            module.dependList().orEmpty().forEach { dep -> byName[dep]?.let { visit(it, path + module.name()) } }
            out += module
        }
        modules.forEach { visit(it, emptySet()) }
        ordered = out.toList()
        ordered.forEach { done[it.name()] = CountDownLatch(1) }
        return this
    }

    fun start(): ModuleProject {
        for (module in ordered) {
            if (module.async()) {
                TaskExecutorManager.getInstance().getIoThreadPoolExecutor().execute { init(module) }
            } else {
                init(module)
            }
        }
        return this
    }

    fun await(timeoutMillis: Long) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        for (module in ordered.filter { it.needWait() }) {
            val left = deadline - System.currentTimeMillis()
            if (left <= 0 || !done.getValue(module.name()).await(left, TimeUnit.MILLISECONDS)) return
        }
    }

    private fun init(module: IModule) {
        try {
            module.dependList().orEmpty().forEach { done[it]?.await() }
            module.onInit()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            done.getValue(module.name()).countDown()
        }
    }
}
