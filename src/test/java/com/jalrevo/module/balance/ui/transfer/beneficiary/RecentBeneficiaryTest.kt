package com.jalrevo.module.balance.ui.transfer.beneficiary

import android.view.View
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.balance.BalanceSteps
import com.jalrevo.module.balance.BalanceSteps.click
import com.jalrevo.module.balance.BalanceSteps.find
import com.jalrevo.module.balance.BalanceSteps.until
import com.jalrevo.module.balance.ui.transfer.TransferActivity
import com.jalrevo.module.base.widget.FormAccountNumberInputView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Transfer → bank form → the contacts icon: the recent beneficiaries list the payee sent to before, and a tapped row fills the form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class RecentBeneficiaryTest {

    @Test
    fun tappedBeneficiaryFillsTheBankForm() {
        val payee = BalanceSteps.merchant()
        val payer = BalanceSteps.merchant(funds = 1_000_000)
        BalanceSteps.submitTransfer(payer, payee)
        val tab = BalanceSteps.balanceTab(BalanceSteps.home())
        click(tab.findViewById(R.id.ll_transfer))
        val transfer = BalanceSteps.awaitNext(TransferActivity::class.java)
        until("the bank form") { transfer.findViewById<View>(R.id.iv_contact) != null }
        click(transfer.findViewById(R.id.iv_contact))

        val recent = BalanceSteps.awaitNext(RecentBeneficiaryActivity::class.java)
        until("the beneficiary listed") { find(recent.window.decorView, payee.accountName())?.isShown == true }
        BalanceSteps.row(recent.window.decorView, payee.accountName())
        BalanceSteps.answer(transfer, recent)
        until("the payee looked up") { find(transfer.window.decorView, "Beneficiary: ${payee.accountName()}") != null }
        assertEquals(payee.accountNo(), transfer.findViewById<FormAccountNumberInputView>(R.id.v_bank_account_number).getString())
    }
}
