package com.jalrevo.module.main

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalrevo.module.main.ui.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** What the shell's tests do with screens: wait for answers, find texts, start from Splash. */
object Screens {
    private val opened = mutableListOf<ActivityController<*>>()

    /** Starts the screen an intent names, as Android would; closeAll() ends it. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get()

    /** Ends the screens a test opened, so that what they registered (DRouter page routers) goes with them. */
    fun closeAll() {
        val screens = opened.reversed()
        opened.clear()
        screens.forEach { it.pause().stop().destroy() }
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    /**
     * Runs the main looper until [done] holds: the app's network answers arrive on it. With [step]
     * its clock moves that many ms a round (timers such as Splash's wait for the role menu).
     */
    fun until(what: String = "the screen", step: Long = 0, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            if (step > 0) ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS) else ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * A user's tap: the view is brought into sight as a scrolling parent would bring it, must then show on the
     * screen at least 16 dp each way (a control at 0 or 1 px, or below a screen that does not scroll, cannot be
     * reached by a finger), and is clicked; the frames after it run.
     */
    fun tap(view: View) {
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        check(view.isShown) { "$name is not shown" }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        ShadowLooper.idleMainLooper()
        val seen = Rect()
        val min = 16 * view.resources.displayMetrics.density
        check(view.width >= min && view.height >= min) { "$name is ${view.width}x${view.height} px, too small to tap" }
        check(view.getGlobalVisibleRect(seen) && seen.width() >= min && seen.height() >= min) {
            "$name (${view.width}x${view.height} px) lies outside the screen"
        }
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    fun texts(root: View): List<TextView> = when (root) {
        is TextView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun text(root: View, text: String): TextView? = texts(root).firstOrNull { it.text.toString() == text }

    /** Splash hands the signed-in user over to the screen it starts. */
    fun fromSplash(): Intent {
        open(SplashActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }
}
