package com.jalrevo.module.ads

import android.view.View
import android.widget.TextView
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.AdDaoProvider
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class AdsTest {

    /** Home's notice slot: the ad server's ad is kept in the SDK's store, scrolls on the home page and opens its page when tapped. */
    @Test
    fun homeNoticeAdShownAndOpened() {
        val now = System.currentTimeMillis()
        AccountSteps.signIn("08031240004", "secret123")
        backend.ads().publish("BUSINESS_HOME_NOTICE", mapOf("adId" to "notice-1", "textContent" to "Zero fees on transfers this week",
            "relativeUrl" to "/notification", "validStartTime" to now - 3_600_000, "validEndTime" to now + 86_400_000))
        AccountSteps.launch(firstLaunch = false)
        val home = AccountSteps.awaitNext(MainActivity::class.java)

        val container = home.findViewById<AdMarqueeContainer>(R.id.v_ad_container)
        val marquee = container.findViewById<MarqueeView<Any>>(R.id.v_ad_marquee)
        waitFor("the notice ad") { container.visibility == View.VISIBLE }
        assertEquals("Zero fees on transfers this week", (marquee as TextView).text.toString())
        val stored = Executors.newSingleThreadExecutor().submit<Int> { AdDaoProvider.getAdDao().queryByAdId("notice-1")?.curEnable }.get()
        assertEquals(1, stored)

        marquee.performClick()
        AccountSteps.awaitNext(NotificationActivity::class.java)
    }
}
