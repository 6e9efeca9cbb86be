package com.jalrevo.module.cash

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.jalrevo.business.Backend
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.cash.CashHomeTest.Companion.owner
import com.jalrevo.module.cash.ui.notification.NotificationActivity
import com.jalrevo.module.cash.ui.notification.NotificationFragment
import com.jalrevo.module.main.Screens.until
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import service.ServiceLocator

/** Notifications: transaction and message tabs, each a list paged from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class NotificationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = CashHomeTest.backend()
    }

    @Test
    fun tabsPageThroughTheBackendsNotices() {
        val store = Backend.start().store()
        val businessId = store.merchantOf(owner()).businessId
        store.approveCompliance(businessId)
        (1..21).forEach { store.receiveCardPayment(businessId, "T$it", it * 100L, "5399831234567890") }

        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(ICashService::class.java).startNotification(app)
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val tabs = screen.findViewById<TabLayout>(R.id.tb_title)
        assertEquals("Transactions", tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("Messages", tabs.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tv_title).text)

        val (transactions, messages) = screen.supportFragmentManager.fragments.filterIsInstance<NotificationFragment>()
            .sortedBy { it.requireArguments().getInt("POSITION") }
        fun shown(page: NotificationFragment) = page.binding.recyclerview.adapter!!.itemCount
        until { shown(transactions) == 20 }
        transactions.onLoadMore()
        until { shown(transactions) == 21 }
        assertEquals(0, shown(messages))
    }
}
