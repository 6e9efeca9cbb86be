package com.jalrevo.module.balance.ui.withdraw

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
import com.jalrevo.module.balance.ui.balance.BalanceNewBankAccountFragment
import com.jalrevo.module.balance.ui.withdraw.detail.WithdrawDetailActivity
import com.jalrevo.module.balance.widget.TitleEditView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Balance tab → Withdraw: amount, a new bank account, confirm, the admin's PIN → withdrawn, the withdraw detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class WithdrawTest {

    @Test
    fun withdrawsToNewBankAccountWithAdminPin() {
        val merchant = BalanceSteps.merchant(funds = 5_000_000)
        val home = BalanceSteps.home()
        val tab = BalanceSteps.balanceTab(home)
        until("the balance") { tab.findViewById<TextView>(R.id.tx_total_amount)?.text == "50,000.00" }
        click(tab.findViewById(R.id.layout_withdraw))

        val host = BalanceSteps.awaitNext(BalanceActivity::class.java)
        page(host).findViewById<EditText>(R.id.amount_et).setText("20000")
        click(page(host).findViewById(R.id.next_pager))
        row(page(host), "Bank account")
        until("the bank accounts") { BalanceSteps.find(dialog(), "Bank account") != null }
        row(dialog(), "Bank account")
        click(page(host, BalanceNewBankAccountFragment::class.java).findViewById(R.id.layout_account))
        until("the banks") { BalanceSteps.find(dialog(), "Guaranty Trust Bank") != null }
        row(dialog(), "Guaranty Trust Bank")
        page(host).findViewById<TitleEditView>(R.id.account_num).setEditText("0123456789")
        click(page(host).findViewById(R.id.next_pager))
        val preview = page(host, WithdrawPreViewFragment::class.java)
        until("the account chosen") { preview.findViewById<TextView>(R.id.bank_name).text == "Guaranty Trust Bank" }
        click(preview.findViewById(R.id.next_pager))
        click(BalanceSteps.find(dialog(), "Confirm")!!)
        until("the PIN dialog") { BalanceSteps.all(dialog()).any { it is com.jalrevo.module.base.widget.pin.PinEntryView } }
        BalanceSteps.pinPad(dialog())

        val detail = BalanceSteps.awaitNext(WithdrawDetailActivity::class.java)
        assertEquals(3_000_000L, merchant.balance())
        until("the withdraw detail") { BalanceSteps.find(detail.window.decorView, "Completed") != null }
    }

    @Test
    fun keypadTypesAmountsOfTwoDecimals() {
        BalanceSteps.merchant(funds = 5_000_000)
        val tab = BalanceSteps.balanceTab(BalanceSteps.home())
        until("the balance") { tab.findViewById<TextView>(R.id.tx_total_amount)?.text == "50,000.00" }
        click(tab.findViewById(R.id.layout_withdraw))

        val page = page(BalanceSteps.awaitNext(BalanceActivity::class.java))
        for (key in listOf(R.id.digit_point, R.id.digit_1, R.id.digit_2, R.id.digit_3)) click(page.findViewById(key))
        assertEquals("0.12", page.findViewById<EditText>(R.id.amount_et).text.toString())
    }
}
