package com.jalrevo.module.balance.ui.transfer

import android.view.View
import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.balance.BalanceSteps
import com.jalrevo.module.balance.BalanceSteps.click
import com.jalrevo.module.balance.BalanceSteps.dialog
import com.jalrevo.module.balance.BalanceSteps.until
import com.jalrevo.module.balance.ui.transfer.detail.TransferDetailActivity
import com.jalrevo.module.balance.ui.transfer.history.TransferHistoryActivity
import com.jalrevo.module.balance.ui.transfer.preview.TransferPreviewActivity
import com.jalrevo.module.balance.ui.transfer.result.TransferResultActivity
import com.jalrevo.module.main.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Balance tab → Transfer to a bank account: bank from the A–Z list, payee looked up, amount, notes → preview → PIN → result; the tab then shows the lower balance; Transfer → History lists it as a transfer of ₦2500.00, and its row opens the detail with that amount. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w411dp-h1600dp")
class TransferTest {

    @Test
    fun transferLowersTheBalanceTheTabShowsAndHistoryListsIt() {
        val payee = BalanceSteps.merchant()
        val payer = BalanceSteps.merchant(funds = 1_000_000)
        val home = BalanceSteps.home()
        val tab = BalanceSteps.balanceTab(home)
        until("the balance") { tab.findViewById<TextView>(R.id.tx_total_amount).text == "10,000.00" }
        val transfer = BalanceSteps.transferToBank(tab, payee, "2500", "Rent")
        val preview = BalanceSteps.awaitNext(TransferPreviewActivity::class.java)
        until("the fees") { preview.findViewById<View>(R.id.tv_positive).isEnabled }
        until("the admin check") { TransferPreviewActivity::class.java.getDeclaredField("isAdmin").apply { isAccessible = true }.getBoolean(preview) }
        click(preview.findViewById(R.id.tv_positive))
        until("the PIN dialog") { BalanceSteps.all(dialog()).any { it is com.jalrevo.module.base.widget.pin.PinEntryView } }
        BalanceSteps.pin(dialog())

        val result = BalanceSteps.awaitNext(TransferResultActivity::class.java)
        assertEquals(1_000_000L - 250_000 - 2_500 - 187, payer.balance())
        assertEquals(250_000L, payee.balance())
        click(result.findViewById(R.id.tv_negative))
        until("the transfer screen to close") { transfer.isFinishing }
        BalanceSteps.home.pause().resume()
        until("the lower balance") { tab.findViewById<TextView>(R.id.tx_total_amount).text == "7,473.13" }

        click(tab.findViewById(R.id.ll_transfer))
        click(BalanceSteps.find(BalanceSteps.awaitNext(TransferActivity::class.java).window.decorView, "History")!!)
        val history = BalanceSteps.awaitNext(TransferHistoryActivity::class.java)
        until("the transfer listed") { BalanceSteps.find(history.window.decorView, "Completed") != null }
        val row = Screens.texts(BalanceSteps.find(history.window.decorView, "Completed")!!.parent as View).filter { it.isShown }.map { it.text.toString() }
        assertTrue("$row", row.containsAll(listOf("Transfer", "₦2500.00")) && "Receive" !in row)
        BalanceSteps.row(history.window.decorView, "Completed")
        val detail = BalanceSteps.awaitNext(TransferDetailActivity::class.java)
        until("the transfer detail") { BalanceSteps.find(detail.window.decorView, "Rent") != null }
        assertEquals("₦2500.00", detail.findViewById<TextView>(R.id.tv_amount).text.toString())
    }
}
