package com.jalrevo.module.balance.ui.transfer

import android.view.View
import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.balance.BalanceSteps
import com.jalrevo.module.balance.BalanceSteps.click
import com.jalrevo.module.balance.BalanceSteps.until
import com.jalrevo.module.balance.ui.transfer.preview.TransferPreviewActivity
import com.jalrevo.module.balance.ui.transfer.result.TransferResultActivity
import com.jalrevo.module.employee.StaffSteps
import com.jalrevo.module.login.AccountSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A manager (no review permission) transfers: the preview submits it without a PIN, the result shows it awaiting review and no money moves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class StaffTransferReviewTest {

    @Test
    fun managersTransferIsSubmittedForReview() {
        val payee = BalanceSteps.merchant()
        val payer = BalanceSteps.merchant(funds = 1_000_000)
        StaffSteps.merchant = payer
        val phone = StaffSteps.newPhone()
        StaffSteps.staff("Bola", "Ade", phone, "Manager")
        AccountSteps.signIn(phone, "Secret123")
        val tab = BalanceSteps.balanceTab(BalanceSteps.home())
        until("the balance") { tab.findViewById<TextView>(R.id.tx_total_amount).text == "10,000.00" }
        BalanceSteps.transferToBank(tab, payee, "2500", "Stock")
        val preview = BalanceSteps.awaitNext(TransferPreviewActivity::class.java)
        until("the fees") { preview.findViewById<View>(R.id.tv_positive).run { isShown && isEnabled } }
        click(preview.findViewById(R.id.tv_positive))

        val result = BalanceSteps.awaitNext(TransferResultActivity::class.java)
        until("the result") { result.findViewById<TextView>(R.id.tv_status).text == "Submitted" }
        assertEquals(1_000_000L, payer.balance())
        assertEquals(0L, payee.balance())
    }
}
