package com.jalrevo.module.balance.ui.interbank

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.balance.BalanceSteps
import com.jalrevo.module.balance.BalanceSteps.click
import com.jalrevo.module.balance.BalanceSteps.page
import com.jalrevo.module.balance.BalanceSteps.until
import com.jalrevo.module.balance.ui.balance.BalanceActivity
import com.jalrevo.module.balance.ui.balance.bank.InterBankDetailFragment
import com.jalrevo.module.balance.ui.balance.bank.InterBankFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Funding by interbank transfer: Fund → Interbank shows the account number to copy and each bank's instructions; "Receive by bank transfer" shows the guide. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class InterbankFundingTest {

    @Test
    fun showsAccountNumberInstructionsAndGuide() {
        val merchant = BalanceSteps.merchant()
        val home = BalanceSteps.home()
        val tab = BalanceSteps.balanceTab(home)
        until("the balance") { tab.findViewById<TextView>(R.id.tx_total_amount).text == "0.00" }
        click(tab.findViewById(R.id.layout_fund))
        val host = BalanceSteps.awaitNext(BalanceActivity::class.java)
        BalanceSteps.row(page(host), "Interbank transfer")
        val interbank = page(host, InterBankFragment::class.java)
        until("the account number") { interbank.findViewById<TextView>(R.id.account_num).text == merchant.accountNo() }
        click(interbank.findViewById(R.id.copy_btn))
        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(merchant.accountNo(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        val banks = interbank.findViewById<RecyclerView>(R.id.bank_list_rv)
        until("the banks") { banks.childCount == 5 }
        click(banks.getChildAt(0))
        val detail = page(host, InterBankDetailFragment::class.java)
        assertEquals("Guaranty Trust Bank", detail.findViewById<TextView>(R.id.bank_name).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.bank_desc).text.contains("send to ${merchant.accountNo()}"))

        click(tab.findViewById(R.id.tv_collect_payment))
        val guide = BalanceSteps.awaitNext(InterbankTransferActivity::class.java)
        until("the guide") { BalanceSteps.find(guide.window.decorView, merchant.accountNo()) != null }
        BalanceSteps.find(guide.window.decorView, merchant.accountName())!!
    }
}
