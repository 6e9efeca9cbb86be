package com.jalrevo.module.transaction.ui.home

import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.login.AccountSteps.next
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.main.Screens.tap
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.SignedInMerchant
import com.jalrevo.module.transaction.SignedInMerchant.order
import com.jalrevo.module.transaction.SignedInMerchant.page
import com.jalrevo.module.transaction.model.TransactionModel
import com.jalrevo.module.transaction.model.TransactionTextModel
import com.jalrevo.module.transaction.ui.TransactionsListActivity
import com.jalrevo.module.transaction.ui.detail.TransactionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import service.ServiceLocator

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class HomeTransactionsFragmentTest {

    /** The last week's transactions by route: a page of 20, the rest on load more under the one header, a fresh first page on refresh, a tap opens the detail. */
    @Test
    fun recentTransactionsPageRefreshAndOpen() {
        SignedInMerchant.signIn("8031000041")
        repeat(21) { order("totalAmount" to 10000L * (it + 1), "payMethod" to 1, "orderType" to 3) }
        ServiceLocator.get(ITransactionService::class.java).startTransactionList(RuntimeEnvironment.getApplication())
        val host = next(TransactionsListActivity::class.java)
        host.showPage("/main/home/transactions")
        val recent = page<HomeTransactionsFragment> { host.supportFragmentManager.fragments }
        val adapter = recent.binding.recyclerview.adapter as MultiTypeAdapter
        val rows = { adapter.items.filterIsInstance<TransactionModel>() }
        waitFor("the first page") { rows().size == 20 }
        recent.onLoadMore()
        waitFor("the second page") { rows().size == 21 }
        assertEquals(1, adapter.items.filterIsInstance<TransactionTextModel>().size)
        assertEquals(TransactionTextModel::class.java, adapter.items[0].javaClass)
        recent.onRefresh()
        waitFor("the refreshed first page") { rows().size == 20 }

        val list = recent.binding.recyclerview
        val first = { list.findViewHolderForAdapterPosition(adapter.items.indexOf(rows()[0])) }
        waitFor("the first row shown") { first() != null }
        tap(first()!!.itemView.findViewById(R.id.v_container))
        val detail = next(TransactionDetailActivity::class.java)
        assertEquals(rows()[0].bizOrderNo, detail.intent.getStringExtra("biz_order_id"))
    }
}
