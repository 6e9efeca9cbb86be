package com.jalrevo.module.bookkeeping

import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper while the app's calls to the backend come back, until [done] holds (at most 10 s). */
object Flow {
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue("the screen did not get there", done())
    }
}
