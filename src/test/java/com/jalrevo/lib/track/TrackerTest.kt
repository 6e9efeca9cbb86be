package com.jalrevo.lib.track

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackerTest {

    @Test
    fun eventCarriesTheViewChainAndTheReferrersPageAsParentPage() {
        val referrer = Intent().putExtra(KEY_TRACK_PARAMS, hashMapOf("businessPage" to "AppHome"))
        val activity = Robolectric.buildActivity(Activity::class.java, referrer).setup().get()
        val button = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(button) })
        val events = mutableListOf<Pair<String, Map<String, String>?>>()
        val config = NodeConfig().apply {
            pageKey = "businessPage"
            parentPageKey = "businessParentPage"
        }
        Tracker.init(activity, ITrackHandler { _, id, params -> events += id to params }, config)

        Tracker.setTrackNode(activity, PageTrackNode(activity, Tracker.referrerKeyMap, mapOf("businessPage" to "AppBalance")))
        Tracker.setTrackNode(button, TrackNode("businessElementName" to "Withdraw", "businessPage" to null))
        Tracker.trackEvent(button, "businessAppClick")

        assertEquals(
            listOf("businessAppClick" to mapOf(
                "businessParentPage" to "AppHome",
                "businessPage" to "AppBalance",
                "businessElementName" to "Withdraw"
            )),
            events
        )
    }
}
