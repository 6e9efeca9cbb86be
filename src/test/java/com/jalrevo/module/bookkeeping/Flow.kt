package com.jalrevo.module.bookkeeping

import android.view.View
import com.jalrevo.module.main.Screens
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The user's pace: a tap and the frames after it; waits run the main looper while the backend answers. */
object Flow {
    fun tap(view: View) {
        view.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Screens.until with the looper's clock running 50 ms a round. */
    fun until(done: () -> Boolean) = Screens.until("the screen", 50, done)
}
