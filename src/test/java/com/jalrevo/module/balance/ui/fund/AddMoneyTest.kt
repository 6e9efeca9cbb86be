package com.jalrevo.module.balance.ui.fund

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.balance.BalanceSteps
import com.jalrevo.module.balance.BalanceSteps.click
import com.jalrevo.module.balance.BalanceSteps.dialog
import com.jalrevo.module.balance.BalanceSteps.page
import com.jalrevo.module.balance.BalanceSteps.row
import com.jalrevo.module.balance.BalanceSteps.until
import com.jalrevo.module.balance.ui.balance.BalanceActivity
import com.jalrevo.module.balance.ui.balance.BalanceFragment
import com.jalrevo.module.balance.ui.verify.TransResultActivity
import com.jalrevo.module.balance.ui.verify.VerifyOtpActivity
import com.jalrevo.module.balance.widget.TitleEditView
import com.jalrevo.lib.base.widget.dialog.LoadingDialog
import com.jalrevo.module.main.Screens
import com.jalrevo.module.login.AccountSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.Config

/** Balance tab → Fund → bank funding from a new bank account: amount, bank, PIN, the bank's code → result; the balance is funded, and the fund history lists the order, whose detail shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class AddMoneyTest {

    @Test
    fun fundsFromNewBankAccountAfterPinAndCode() {
        val merchant = BalanceSteps.merchant()
        val home = BalanceSteps.home()
        val tab = BalanceSteps.balanceTab(home)
        until("the balance header") { tab.findViewById<TextView>(R.id.tx_total_amount)?.text == "0.00" }
        click(tab.findViewById(R.id.layout_fund))

        val host = BalanceSteps.awaitNext(BalanceActivity::class.java)
        row(page(host), host.getString(R.string.bank_funding))
        page(host).findViewById<EditText>(R.id.amount_et).setText("2500")
        click(page(host).findViewById(R.id.next_pager))
        row(page(host), "Bank card")
        until("the payment methods") { BalanceSteps.find(dialog(), "Bank account") != null }
        row(dialog(), "Bank account")
        click(page(host, FundNewBankAccountFragment::class.java).findViewById(R.id.layout_account))
        until("the banks") { BalanceSteps.find(dialog(), "Access Bank") != null }
        row(dialog(), "Access Bank")
        page(host).findViewById<TitleEditView>(R.id.account_num).setEditText("0123456789")
        click(page(host).findViewById(R.id.next_pager))
        BalanceSteps.enterPin(host)

        val verify = BalanceSteps.awaitNext(VerifyOtpActivity::class.java)
        verify.findViewById<EditText>(R.id.input_edt).setText(AccountSteps.backend.lastOtp(merchant.phoneNumber))
        click(verify.findViewById(R.id.next_btn))
        val result = BalanceSteps.awaitNext(TransResultActivity::class.java)
        assertEquals("Success", result.findViewById<TextView>(R.id.text_pay_result).text.toString())
        assertEquals(250_000L, merchant.balance())

        click(result.findViewById(R.id.txt_complete))
        val history = BalanceSteps.awaitNext(FundHistoryActivity::class.java)
        until("the fund order listed") { BalanceSteps.find(history.window.decorView, "Fund") != null }
        BalanceSteps.row(history.window.decorView, "Fund")
        val detail = BalanceSteps.awaitNext(FundTransactionDetailActivity::class.java)
        until("the fund detail") { detail.findViewById<TextView>(R.id.tv_amount).text == "+2500.00" }
        BalanceSteps.find(detail.window.decorView, "0123456789")!!
    }

    /** The fund detail opened by a link that carries only the pay id (not the query flag): nothing is loaded, and no loading dialog stays over the page. */
    @Test
    fun fundDetailFromALinkWithoutTheQueryFlagIsNotLeftLoading() {
        BalanceSteps.merchant()
        Screens.open(FundTransactionDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FundTransactionDetailActivity::class.java).putExtra("pay_id", "P1"))
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<LoadingDialog>().none { it.isShowing })
        Screens.closeAll()
    }
}
