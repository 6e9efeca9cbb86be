package com.jalrevo.module.main.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jalrevo.business.Backend
import com.jalrevo.module.analytics.ui.AnalyticsFragment
import com.jalrevo.module.main.R
import com.jalrevo.module.main.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Home from the start: header from the backend, the four tabs through DRouter's page pager, back twice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.jalrevo.business.XAppHost::class)
class MainActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }

        /** Runs the main looper until the condition holds (network answers arrive from other threads). */
        fun until(condition: () -> Boolean) {
            for (i in 0 until 200) {
                ShadowLooper.idleMainLooper()
                if (condition()) return
                Thread.sleep(25)
            }
            throw AssertionError("timed out")
        }

        /** Splash hands a signed-in user over to the screen it starts. */
        fun fromSplash(): Intent {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
            return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
    }

    @Test
    fun homeShowsMerchantTabsAndExitsOnSecondBack() {
        val phone = SignedIn.merchant()
        Backend.start().store().merchantOf(phone).apply {
            businessName = "Ada Stores"
            businessLevel = 2
        }
        val intent = fromSplash()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        val name = home.findViewById<TextView>(R.id.tv_business_name)
        until { name.text == "Ada Stores" }
        assertEquals("Lv2", home.findViewById<TextView>(R.id.tv_level).text)

        val tabs = home.findViewById<TabLayout>(R.id.main_tl)
        assertEquals(4, tabs.tabCount)
        tabs.getTabAt(3)!!.select()
        ShadowLooper.idleMainLooper()
        val pager = home.findViewById<ViewPager>(R.id.main_vp)
        assertEquals(3, pager.currentItem)
        assertTrue(home.supportFragmentManager.fragments.any { it is AnalyticsFragment })
        assertEquals(View.GONE, home.findViewById<View>(R.id.ly_main_Header).visibility)

        home.findViewById<View>(R.id.cl_head).performClick()
        assertEquals("com.jalrevo.module.user.ui.UserSettingActivity",
            shadowOf(home).nextStartedActivity.component!!.className)

        home.onBackPressed()
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
