package com.jalrevo.module.balance.ui.statement

import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.balance.BalanceSteps
import com.jalrevo.module.balance.BalanceSteps.click
import com.jalrevo.module.balance.BalanceSteps.find
import com.jalrevo.module.balance.BalanceSteps.until
import com.jalrevo.module.balance.ui.interbank.PayWithTransferDetailActivity
import com.jalrevo.module.cash.ui.receipt.ReceiptResultActivity
import com.jalrevo.module.login.AccountSteps
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Balance tab → the statement: this month's records, a record's detail and back; export as PDF for a picked period to an e-mail address → the result page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class StatementTest {

    @Test
    fun listsThisMonthAndExportsByEmail() {
        val merchant = BalanceSteps.merchant(funds = 1_250_000)
        val tab = BalanceSteps.balanceTab(BalanceSteps.home())
        until("the balance") { tab.findViewById<TextView>(R.id.tx_total_amount).text == "12,500.00" }
        click(tab.findViewById(R.id.more))

        val statement = BalanceSteps.awaitNext(StatementActivity::class.java)
        until("the record") { find(statement.window.decorView, "Pay with Transfer") != null }
        // the record's detail, and back from it by its back button
        BalanceSteps.row(statement.window.decorView, "Pay with Transfer")
        val detail = BalanceSteps.awaitNext(PayWithTransferDetailActivity::class.java)
        until("the detail") { detail.findViewById<TextView>(R.id.tv_amount).text.isNotEmpty() }
        click(detail.findViewById(R.id.iv_back))
        assertTrue(detail.isFinishing)
        click(statement.findViewById(R.id.iv_filter))
        val export = BalanceSteps.awaitNext(ExportStatementActivity::class.java)
        click(export.findViewById(R.id.rb_pdf))
        // the period starts empty: the export waits for one picked in the date dialog
        click(export.findViewById(R.id.cv_date_select))
        click(BalanceSteps.find(BalanceSteps.dialog(), "Confirm")!!)
        assertTrue(export.findViewById<TextView>(R.id.tvMonth).text.isNotEmpty())
        BalanceSteps.type(export.findViewById(R.id.item_email), "ada@example.com")
        click(export.findViewById(R.id.confirm_button))

        BalanceSteps.awaitNext(ReceiptResultActivity::class.java)
        val mail = AccountSteps.backend.sentTexts().last()
        assertTrue(mail, mail.contains("ada@example.com") && mail.contains(merchant.accountNo()) && mail.contains("PDF"))
    }

    @Test
    fun showsACreditWithItsPlusSign() {
        BalanceSteps.merchant(funds = 1_250_000)
        val tab = BalanceSteps.balanceTab(BalanceSteps.home())
        until("the balance") { tab.findViewById<TextView>(R.id.tx_total_amount).text == "12,500.00" }
        click(tab.findViewById(R.id.more))

        val statement = BalanceSteps.awaitNext(StatementActivity::class.java)
        until("the record") { find(statement.window.decorView, "Pay with Transfer") != null }
        assertNotNull(find(statement.window.decorView, "+12500.00"))
    }
}
