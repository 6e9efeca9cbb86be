package com.jalrevo.xmodule

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's shared thread pool for start-up work (modules and startup tasks).
 */
class TaskExecutorManager private constructor() {

    private val ioThreadPoolExecutor: ExecutorService = Executors.newCachedThreadPool(object : ThreadFactory {
        private val count = AtomicInteger()
        override fun newThread(r: Runnable) = Thread(r, "x-io-" + count.incrementAndGet()).apply { isDaemon = true }
    })

    fun getIoThreadPoolExecutor(): ExecutorService = ioThreadPoolExecutor

    companion object {
        @JvmField
        val instance = TaskExecutorManager()

        @JvmStatic
        fun getInstance(): TaskExecutorManager = instance
    }
}
