package com.jalrevo.module.analytics

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resource.CacheRegistry
import com.google.android.material.tabs.TabLayout
import com.jalrevo.business.Backend
import com.jalrevo.module.analytics.ui.AnalyticsFragmentActivity
import com.jalrevo.module.base.extension.formMoney
import com.jalrevo.module.main.Screens.closeAll
import com.jalrevo.module.main.Screens.open
import com.jalrevo.module.main.Screens.tap
import com.jalrevo.module.main.Screens.text
import com.jalrevo.module.main.Screens.until
import com.jalrevo.module.main.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import service.ServiceLocator
import analytics.AnalyticsNavigator

/** Analytics (/main/analytics): periods, totals, money in list, top customers, refreshed on events and on pull. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.jalrevo.business.XAppHost::class)
class AnalyticsTest {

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
    fun periodsTotalsAndTopCustomersRefreshOnEvents() {
        SignedIn.merchant()
        SignedIn.sale(150000, "Chidi")
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(AnalyticsNavigator::class.java).startAnalytics(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AnalyticsFragmentActivity::class.java.name, intent.component!!.className)
        val screen = open(AnalyticsFragmentActivity::class.java, intent)
        val root = screen.window.decorView

        until { text(root, 150000L.formMoney()) != null && text(root, "Chidi") != null && text(root, "CASH") != null }
        val periods = root.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("1D", "1W", "1M", "3M", "1Y"), (0 until periods.tabCount).map { periods.getTabAt(it)!!.text })
        assertEquals("Today", root.findViewById<android.widget.TextView>(R.id.time_name_tv).text)

        // a sale recorded elsewhere, Efe owing part: the totals reload on the transaction-update event; paid-up Chidi owes nothing
        SignedIn.sale(50000, "Efe", paid = 20000)
        CacheRegistry.getOrCreate("event_item_need_update_transaction", Boolean::class.java).post(true)
        until { text(root, 200000L.formMoney()) != null && text(root, "Efe") != null }
        assertEquals("1", root.findViewById<android.widget.TextView>(R.id.tv_owe_money_count).text.toString())

        // pulling the page down reaches the top-customers list of the same period
        SignedIn.sale(70000, "Femi")
        val pull = root.findViewById<SwipeRefreshLayout>(R.id.srl)
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        until { text(root, "Femi") != null }

        tap(periods.getTabAt(1)!!.view)
        until { root.findViewById<android.widget.TextView>(R.id.time_name_tv).text == "This Week" }
    }
}
