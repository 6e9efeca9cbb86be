package com.jalrevo.module.balance.ui.transfer

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.balance.BalanceSteps
import com.jalrevo.module.balance.BalanceSteps.click
import com.jalrevo.module.balance.BalanceSteps.dialog
import com.jalrevo.module.balance.BalanceSteps.until
import com.jalrevo.module.balance.ui.transfer.preview.TransferPreviewActivity
import com.jalrevo.module.balance.ui.transfer.result.TransferResultActivity
import com.jalrevo.module.base.widget.HideInputSolidView
import com.jalrevo.module.login.AccountSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A transfer at the configured limit is submitted first; the review dialog approves it with the PIN and the SMS code; the result shows it completed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class TransferReviewTest {

    @Test
    fun limitTransferApprovedInReviewDialogWithPinAndCode() {
        val payee = BalanceSteps.merchant()
        val payer = BalanceSteps.merchant(funds = 110_000_000)
        val tab = BalanceSteps.balanceTab(BalanceSteps.home())
        until("the balance") { tab.findViewById<TextView>(R.id.tx_total_amount).text == "1,100,000.00" }
        BalanceSteps.transferToBank(tab, payee, "1000000", "Stock")
        val preview = BalanceSteps.awaitNext(TransferPreviewActivity::class.java)
        until("the fees") { preview.findViewById<View>(R.id.tv_positive).run { isShown && isEnabled } }
        until("the admin check") { TransferPreviewActivity::class.java.getDeclaredField("isAdmin").apply { isAccessible = true }.getBoolean(preview) }
        until("the limit") { TransferPreviewActivity::class.java.getDeclaredField("transferVerifyLimitAmount").apply { isAccessible = true }.get(preview) == "100000000" }
        click(preview.findViewById(R.id.tv_positive))

        until("the review dialog") { dialog().findViewById<View>(R.id.tv_confirm) != null }
        val review = dialog()
        BalanceSteps.all(review).filterIsInstance<HideInputSolidView>().first().getEditText().setText(BalanceSteps.PIN)
        click(review.findViewById(R.id.send_btn))
        until("the code sent") { AccountSteps.backend.sentTexts().last().contains("transfer approval code") }
        review.findViewById<EditText>(R.id.edt_otp).setText(AccountSteps.backend.lastOtp(payer.phoneNumber))
        click(review.findViewById(R.id.tv_confirm))

        val result = BalanceSteps.awaitNext(TransferResultActivity::class.java)
        assertEquals(100_000_000L, payee.balance())
        assertEquals(110_000_000L - 100_000_000 - 2_500 - 187, payer.balance())
        until("the result") { result.findViewById<TextView>(R.id.tv_status).text == "Completed" }
    }
}
