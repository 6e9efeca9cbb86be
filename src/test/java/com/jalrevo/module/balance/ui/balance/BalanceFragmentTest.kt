package com.jalrevo.module.balance.ui.balance

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.balance.BalanceSteps
import com.jalrevo.module.balance.BalanceSteps.until
import com.jalrevo.module.main.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home → Balance tab: the fund account's amounts from the backend and this month's statement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w411dp-h1600dp")
class BalanceFragmentTest {

    private fun balanceTab(home: MainActivity): View {
        home.findViewById<TabLayout>(R.id.main_tl).getTabAt(2)!!.select()
        val tab = home.supportFragmentManager.fragments.first { it is BalanceFragment }.requireView()
        until("the balance header") { tab.findViewById<View>(R.id.tx_total_amount) != null }
        return tab
    }

    @Test
    fun showsAmountsAndStatementAndHidesThemWithTheEye() {
        BalanceSteps.merchant(funds = 1_250_000)
        val tab = balanceTab(BalanceSteps.home())
        until("the total") { tab.findViewById<TextView>(R.id.tx_total_amount).text == "12,500.00" }
        assertEquals("₦12,500.00", tab.findViewById<TextView>(R.id.withdraw_amount).text.toString())
        assertEquals("Account No: ${BalanceSteps.merchant.accountNo()}", tab.findViewById<TextView>(R.id.tx_account).text.toString())
        BalanceSteps.find(tab, "Pay with Transfer")!!
        BalanceSteps.click(tab.findViewById(R.id.iv_eye))
        assertEquals("****", tab.findViewById<TextView>(R.id.tx_total_amount).text.toString())
    }
}
