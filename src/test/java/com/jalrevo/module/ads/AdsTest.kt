package com.jalrevo.module.ads

import android.view.View
import android.widget.TextView
import com.galviza.adsdk.data.local.entity.AdEntity
import com.galviza.adsdk.widgets.MarqueeTextView.MarqueeView
import com.jalrevo.business.XAppHost
import com.jalrevo.module.ads.widget.AdMarqueeContainer
import com.jalrevo.module.cash.ui.notification.NotificationActivity
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.backend
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.main.ui.activity.MainActivity
import com.jalrevo.module.transaction.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.AdDaoProvider
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class AdsTest {

    /**
     * Home's notice slot: the ad server's ad is kept in the SDK's store, scrolls on the home page and
     * opens its page when tapped; clicked, it is left out for its click frequency (a day): the next
     * load asks without it and the notice hides.
     */
    @Test
    fun homeNoticeAdShownOpenedThenLeftOut() {
        val now = System.currentTimeMillis()
        AccountSteps.signIn("08031240004", "secret123")
        backend.ads().publish("BUSINESS_HOME_NOTICE", mapOf("adId" to "notice-1", "textContent" to "Zero fees on transfers this week",
            "relativeUrl" to "/notification", "clickFrequency" to 1, "validStartTime" to now - 3_600_000, "validEndTime" to now + 86_400_000))
        AccountSteps.launch(firstLaunch = false)
        val home = AccountSteps.awaitNext(MainActivity::class.java)

        val container = home.findViewById<AdMarqueeContainer>(R.id.v_ad_container)
        val marquee = container.findViewById<MarqueeView<Any>>(R.id.v_ad_marquee)
        waitFor("the notice ad") { container.visibility == View.VISIBLE }
        assertEquals("Zero fees on transfers this week", (marquee as TextView).text.toString())
        assertEquals(1, stored { curEnable })

        marquee.performClick()
        AccountSteps.awaitNext(NotificationActivity::class.java)
        waitFor("the click kept") { stored { clickDate }!! > 0 }
        container.refreshAd()
        waitFor("the notice hidden") { container.visibility == View.GONE }
        assertTrue(backend.standInCalls("/ads/").last { it[2].contains("BUSINESS_HOME_NOTICE") }[2].contains("notShowAdIds\\\":[\\\"notice-1"))
    }

    /** A field of the stored notice ad, read off the main thread as Room wants. */
    private fun <T> stored(field: AdEntity.() -> T): T? =
        Executors.newSingleThreadExecutor().submit<T?> { AdDaoProvider.getAdDao().queryByAdId("notice-1")?.field() }.get()
}
