package com.jalrevo.module.cash

import android.widget.TextView
import com.ixritec.cashier.CashierClient
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.cash.CashHomeTest.Companion.owner
import com.jalrevo.module.cash.CashHomeTest.Companion.posHome
import com.jalrevo.module.cash.CashHomeTest.Companion.terminal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import service.ServiceLocator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** End of day: the cashier app settles today's card sales; without a cashier app the page says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class EndOfDayTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = CashHomeTest.backend()
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    @Suppress("DEPRECATION")
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @After
    fun close() = CashHomeTest().close()

    @Test
    fun cashierSettlesToday() {
        terminal(owner())
        val home = posHome()
        ServiceLocator.get(ICashService::class.java).startEndOfDate(home)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        val asked = CashierClient.getInstance().params
        assertEquals(listOf(today, today, "1"), listOf(asked["settle_start_date"], asked["settle_end_date"], asked["settle_receipt_type"]))
        ShadowLooper.idleMainLooper()
        assertNull(CashierClient.getInstance().callback)
        assertNull(toast())
    }

    @Test
    fun noCashierAppMeansNothingToSettle() {
        owner()
        val home = posHome()
        ServiceLocator.get(ICashService::class.java).startEndOfDate(home)
        ShadowLooper.idleMainLooper()
        assertEquals("No transactions to settle today", toast())
    }
}
