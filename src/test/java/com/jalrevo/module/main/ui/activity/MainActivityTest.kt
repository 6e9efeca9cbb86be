package com.jalrevo.module.main.ui.activity

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.resource.CacheRegistry
import com.google.android.material.tabs.TabLayout
import com.jalrevo.business.Backend
import com.jalrevo.module.analytics.ui.AnalyticsFragment
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.main.R
import com.jalrevo.module.main.Screens.closeAll
import com.jalrevo.module.main.Screens.fromSplash
import com.jalrevo.module.main.Screens.open
import com.jalrevo.module.main.Screens.tap
import com.jalrevo.module.main.Screens.until
import com.jalrevo.module.main.SignedIn
import com.jalrevo.lib.cache.sp.remove
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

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
    }

    @After
    fun close() = closeAll()

    @Test
    fun homeShowsMerchantTabsAndExitsOnSecondBack() {
        val phone = SignedIn.merchant()
        Backend.start().store().merchantOf(phone).apply {
            businessName = "Ada Stores"
            businessLevel = 2
        }
        val intent = fromSplash()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val home = open(MainActivity::class.java, intent)

        val name = home.findViewById<TextView>(R.id.tv_business_name)
        until { name.text == "Ada Stores" }
        assertEquals("Lv2", home.findViewById<TextView>(R.id.tv_level).text)

        val tabs = home.findViewById<TabLayout>(R.id.main_tl)
        assertEquals(4, tabs.tabCount)
        // the header shows on the balance tab: its business row opens the settings, its bell the notifications
        tap(tabs.getTabAt(2)!!.view)
        tap(name.parent.parent as View) // the business name's row, the header's settings button
        assertEquals("com.jalrevo.module.user.ui.UserSettingActivity",
            shadowOf(home).nextStartedActivity.component!!.className)
        tap(home.findViewById(R.id.iv_notification))
        assertEquals("com.jalrevo.module.cash.ui.notification.NotificationActivity",
            shadowOf(home).nextStartedActivity.component!!.className)

        tap(tabs.getTabAt(3)!!.view)
        ShadowLooper.idleMainLooper()
        val pager = home.findViewById<ViewPager>(R.id.main_vp)
        assertEquals(3, pager.currentItem)
        assertTrue(home.supportFragmentManager.fragments.any { it is AnalyticsFragment })
        assertEquals(View.GONE, home.findViewById<View>(R.id.ly_main_Header).visibility)

        // without a stored role menu, a role refresh asks the backend again and announces the menu
        remove("sp_role_permission_list")
        var announced: Boolean? = null
        CacheRegistry.get<Boolean>("event_main_role_permission_update").observeForever { announced = it }
        CacheRegistry.getOrCreate("event_employee_role_permission_refresh", Boolean::class.java).post(true)
        until { announced == true }
        assertTrue(RolePermissionAccessUtil.isPermissionNotEmpty())

        home.onBackPressed()
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
