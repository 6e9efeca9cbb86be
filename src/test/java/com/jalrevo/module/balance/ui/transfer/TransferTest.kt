package com.jalrevo.module.balance.ui.transfer

import android.view.View
import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.balance.BalanceSteps
import com.jalrevo.module.balance.BalanceSteps.click
import com.jalrevo.module.balance.BalanceSteps.until
import com.jalrevo.module.balance.ui.transfer.detail.TransferDetailActivity
import com.jalrevo.module.balance.ui.transfer.form.TransferToBankFragment
import com.jalrevo.module.balance.ui.transfer.history.TransferHistoryActivity
import com.jalrevo.module.main.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Balance tab → Transfer to a bank account: bank from the A–Z list, payee looked up, amount, notes → preview → PIN → result; the tab then shows the lower balance; Transfer → History lists it as a transfer of ₦2500.00, and its row opens the detail with that amount. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class TransferTest {

    @Test
    fun transferLowersTheBalanceTheTabShowsAndHistoryListsIt() {
        val payee = BalanceSteps.merchant()
        val payer = BalanceSteps.merchant(funds = 1_000_000)
        val home = BalanceSteps.home()
        val tab = BalanceSteps.balanceTab(home)
        until("the balance") { tab.findViewById<TextView>(R.id.tx_total_amount).text == "10,000.00" }
        val transfer = BalanceSteps.transferToBank(tab, payee, "2500", "Rent")
        val result = BalanceSteps.payPreview()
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

    /** The bank form shows, under the amount, the fee and VAT the transfer will charge: ₦25.00 and ₦1.87 on ₦2500. */
    @Test
    fun bankFormShowsTheFeeUnderTheAmount() {
        val payee = BalanceSteps.merchant()
        BalanceSteps.merchant(funds = 1_000_000)
        val transfer = BalanceSteps.transferToBank(BalanceSteps.balanceTab(BalanceSteps.home()), payee, "2500", "Rent")
        val form = transfer.supportFragmentManager.fragments.first { it is TransferToBankFragment }.requireView()
        val hint = form.findViewById<View>(R.id.v_transfer_amount).findViewById<TextView>(R.id.tv_hint)
        until("the fee") { hint.isShown && hint.text.toString() == "Fee: ₦25.00 VAT: ₦1.87 Total: ₦2526.87" }
    }

    /** The JalreVo (by phone), Business and Agent tabs: each form typed on the keypad and sent; the payee receives the amount, with no fee; a JalreVo result shows the payee's phone as mobile number. */
    @Test
    fun jalreVoBusinessAndAgentTransfersAreTypedAndSent() {
        val payees = listOf("JalreVo" to "1000", "Business" to "500", "Agent" to "300").map { it to BalanceSteps.merchant() }
        val payer = BalanceSteps.merchant(funds = 1_000_000)
        val home = BalanceSteps.home()
        val tab = BalanceSteps.balanceTab(home)
        for ((kind, payee) in payees) {
            val transfer = BalanceSteps.transferTo(tab, kind.first, payee, kind.second, "Stock")
            val result = BalanceSteps.payPreview()
            assertEquals(kind.second.toLong() * 100, payee.balance())
            val d = "0" + payee.phoneNumber.filter { it.isDigit() }.takeLast(10)
            if (kind.first == "JalreVo") until("the payee's phone as mobile number") { BalanceSteps.find(result.window.decorView, "Mobile number") != null
                && BalanceSteps.find(result.window.decorView, "${d.take(3)} ${d.substring(3, 7)} ${d.drop(7)}") != null }
            click(result.findViewById(R.id.tv_negative))
            until("the transfer screen to close") { transfer.isFinishing }
            BalanceSteps.closeFinished()
        }
        assertEquals(1_000_000L - 180_000, payer.balance())
    }
}
