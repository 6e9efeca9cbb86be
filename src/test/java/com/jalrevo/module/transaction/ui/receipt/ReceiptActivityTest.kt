package com.jalrevo.module.transaction.ui.receipt

import android.Manifest
import android.content.Intent
import android.widget.TextView
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.next
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.main.Screens.tap
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.SignedInMerchant
import com.jalrevo.module.transaction.SignedInMerchant.order
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import service.ServiceLocator

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class ReceiptActivityTest {
    private val service get() = ServiceLocator.get(ITransactionService::class.java)

    private fun texts() = AccountSteps.backend.sentTexts()

    /** Money in's completed page: the order's ticket, then its receipt sent by SMS from the receipt editor. */
    @Test
    fun moneyInReceiptShowsTheTicketAndGoesBySms() {
        SignedInMerchant.signIn("8031000011")
        val bizOrderNo = order("totalAmount" to 250000, "payMethod" to 1, "orderType" to 3)
        service.startReceipt(RuntimeEnvironment.getApplication(), "250000", bizOrderNo, 1, 3, "")
        val receipt = next(ReceiptActivity::class.java)
        waitFor("the ticket") { receipt.vTicket != null }
        val total = receipt.vTicket!!.findViewById<TicketView>(R.id.v_ticket).findViewById<android.view.View>(R.id.ly_total)
        assertEquals("₦2500.00", total.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("₦2,500.00", receipt.binding.lyHeader.tvAmount.text.toString())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(receipt.binding.ivShare)
        waitFor("the share chooser") { app.nextStartedActivity?.action == Intent.ACTION_CHOOSER }

        tap(receipt.binding.ivSms)
        val edit = next(ReceiptEditActivity::class.java)
        edit.binding.mobileInputView.setPhoneNum("08035550011")
        tap(edit.binding.tvSend)
        waitFor("the receipt text") { texts().any { it.contains(bizOrderNo) } }
        waitFor("the editor closed") { edit.isFinishing }

        // "New Money In" opens a new entry of the same kind in place of this page
        tap(receipt.binding.tvNew)
        assertEquals("com.jalrevo.module.bookkeeping.ui.bookkeeping.BookkeepingActivity", app.nextStartedActivity.component!!.className)
        assertTrue(receipt.isFinishing)
    }

    /** A debt's reminder: the backend's text is shown, then sent to the customer's phone. */
    @Test
    fun debtReminderIsLoadedAndSent() {
        SignedInMerchant.signIn("8031000012")
        val bizOrderNo = order(
            "totalAmount" to 300000, "depositAmount" to 0, "debtOrder" to 1, "payMethod" to 1, "orderType" to 3,
            "customerName" to "Bola Ade", "customerPhone" to "08035550012"
        )
        service.startDebtReceiptEdit(RuntimeEnvironment.getApplication(), bizOrderNo, "08035550012")
        val edit = next(DebtReceiptEditActivity::class.java)
        val content = edit.findViewById<TextView>(R.id.tv_content)
        waitFor("the reminder text") { content.text.contains("you owe") }
        tap(edit.binding.tvSend)
        waitFor("the reminder sent") { texts().any { it.endsWith(": " + content.text) } }
    }
}
