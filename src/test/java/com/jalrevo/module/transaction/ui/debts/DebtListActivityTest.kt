package com.jalrevo.module.transaction.ui.debts

import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.login.AccountSteps.next
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.SignedInMerchant
import com.jalrevo.module.transaction.SignedInMerchant.order
import com.jalrevo.module.transaction.SignedInMerchant.page
import com.jalrevo.module.transaction.ui.home.HomeDebtsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import service.ServiceLocator

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class DebtListActivityTest {

    private fun rows(list: RecyclerView): Int = list.adapter!!.itemCount

    private fun firstRow(list: RecyclerView): android.view.View {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }


    /** Customers who owe, with the total; a tap opens the customer's debts with their analytics and orders. */
    @Test
    fun debtorsOpenOneCustomersDebts() {
        SignedInMerchant.signIn("8031000021")
        val debt = mapOf("debtOrder" to 1, "payMethod" to 1, "orderType" to 3, "depositAmount" to 0,
            "customerName" to "Bola Ade", "customerPhone" to "08035550021")
        order(*(debt + ("totalAmount" to 300000)).toList().toTypedArray())
        order(*(debt + ("totalAmount" to 200000)).toList().toTypedArray())
        ServiceLocator.get(ITransactionService::class.java).startDebtList(RuntimeEnvironment.getApplication())
        val activity = next(DebtListActivity::class.java)
        val debts = page<HomeDebtsFragment> { activity.supportFragmentManager.fragments }
        val list = debts.binding.recyclerview
        waitFor("the debtors") { rows(list) > 0 && debts.binding.tvAllGet.text.isNotEmpty() }
        assertEquals("₦5,000.00", debts.binding.tvAllGet.text.toString())
        firstRow(list).findViewById<android.view.View>(R.id.v_root).performClick()

        val detail = next(DebtsFragmentActivity::class.java)
        val more = page<DebtsMoreFragment> { detail.supportFragmentManager.fragments }
        waitFor("the customer's orders") { rows(more.binding.recyclerview) >= 2 && more.binding.tvTotalDebtsNumber.text == "2" }
    }

    /** Customers whose debts are all paid show in the paid-off record. */
    @Test
    fun paidOffCustomersAreInTheRecord() {
        SignedInMerchant.signIn("8031000022")
        order("debtOrder" to 1, "payMethod" to 1, "orderType" to 3, "totalAmount" to 100000, "depositAmount" to 100000,
            "customerName" to "Tunde Bello", "customerPhone" to "08035550022")
        ServiceLocator.get(ITransactionService::class.java).startDebtsRecord(RuntimeEnvironment.getApplication(), null)
        val record = next(DebtsRecordActivity::class.java)
        val list = record.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("the paid-off customer") { rows(list) > 0 }
        assertEquals("Tunde Bello", firstRow(list).findViewById<android.widget.TextView>(R.id.title_left).text.toString())
    }
}
