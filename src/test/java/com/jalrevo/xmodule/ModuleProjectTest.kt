package com.jalrevo.xmodule

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Collections

/** Modules start after the modules they name, an async one off the calling thread, and await waits for them. */
class ModuleProjectTest {
    private val started = Collections.synchronizedList(mutableListOf<String>())

    private inner class Module(val name: String, val deps: List<String>?, val async: Boolean) : IModule {
        override fun name() = name
        override fun dependList() = deps
        override fun async() = async
        override fun needWait() = true
        override fun onInit() {
            if (async) Thread.sleep(100)
            started += name
        }
        override fun onTerminate() {}
    }

    @Test
    fun dependenciesFirstAndAwaited() {
        ModuleProject()
            .addModule(Module("login", listOf("main"), true))
            .addModule(Module("push", listOf("login", "debug"), false))
            .addModule(Module("main", null, true))
            .build().start().await(5000)
        assertEquals(listOf("main", "login", "push"), started)
    }
}
