package com.jalrevo.module.balance.ui.balance

import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.balance.BalanceSteps
import com.jalrevo.module.balance.BalanceSteps.until
import com.jalrevo.module.balance.ui.interbank.PayWithTransferDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home → Balance tab: the fund account's amounts from the backend and this month's statement, whose row opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class BalanceFragmentTest {

    @Test
    fun showsAmountsAndStatementAndHidesThemWithTheEye() {
        BalanceSteps.merchant(funds = 1_250_000)
        val tab = BalanceSteps.balanceTab(BalanceSteps.home())
        until("the total") { tab.findViewById<TextView>(R.id.tx_total_amount).text == "12,500.00" }
        assertEquals("₦12,500.00", tab.findViewById<TextView>(R.id.withdraw_amount).text.toString())
        assertEquals("Account No: ${BalanceSteps.merchant.accountNo()}", tab.findViewById<TextView>(R.id.tx_account).text.toString())
        BalanceSteps.click(tab.findViewById(R.id.iv_eye))
        assertEquals("****", tab.findViewById<TextView>(R.id.tx_total_amount).text.toString())

        BalanceSteps.row(tab, "Pay with Transfer")
        val detail = BalanceSteps.awaitNext(PayWithTransferDetailActivity::class.java)
        until("the transfer received") { detail.findViewById<TextView>(R.id.tv_bank).text == "From Bola Ade" }
        assertEquals("+12500.00", detail.findViewById<TextView>(R.id.tv_amount).text.toString())
    }
}
