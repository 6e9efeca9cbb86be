package com.jalrevo.module.transaction.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.login.AccountSteps.next
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.main.Screens.tap
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.SignedInMerchant
import com.jalrevo.module.transaction.SignedInMerchant.order
import com.jalrevo.module.transaction.SignedInMerchant.page
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.jalrevo.lib.widget.picker.date.XDatePickerDialog
import com.jalrevo.module.login.AccountSteps
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.lib.base.widget.pagingKtx.simple.SimplePagingAdapter
import com.jalrevo.module.transaction.model.TransactionModel
import com.jalrevo.module.transaction.widget.dialog.TransactionsFilterDialog
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import service.ServiceLocator

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class TransactionsListActivityTest {

    /** Home's Transactions list: its header (totals) and its rows. */
    private fun openList(): Pair<TransactionFragment, TransactionListFragment> {
        ServiceLocator.get(ITransactionService::class.java).startTransactionList(RuntimeEnvironment.getApplication())
        val activity: FragmentActivity = next(TransactionsListActivity::class.java)
        val records = page<TransactionFragment> { activity.supportFragmentManager.fragments }
        return records to page<TransactionListFragment> { records.childFragmentManager.fragments }
    }

    /** The rows the list shows (less its load-state footer). */
    private fun rows(list: TransactionListFragment): List<TransactionModel> =
        ((list.binding.recyclerview.adapter as ConcatAdapter).adapters[0] as SimplePagingAdapter).snapshot().items.map { it as TransactionModel }

    /** The filter icon's dialog (the title bar's filter icon: the page's own iv_filter has no listener and stays hidden). */
    private fun openFilter(records: TransactionFragment): TransactionsFilterDialog {
        tap(records.binding.vTitle.binding.tvRight)
        waitFor("the filter dialog") { ShadowDialog.getLatestDialog() is TransactionsFilterDialog }
        return ShadowDialog.getLatestDialog() as TransactionsFilterDialog
    }

    /** The filter grid's choice at [position], tapped. */
    private fun choose(grid: RecyclerView, position: Int) {
        waitFor("the choice shown") { grid.findViewHolderForAdapterPosition(position) != null }
        tap(grid.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** This month's transactions with the money in/out totals; the filter dialog (shops, their terminals) narrows them to money out; a day range. */
    @Test
    fun recordsListThisMonthAndFilterMoneyOut() {
        SignedInMerchant.signIn("8031000031")
        order("totalAmount" to 250000, "payMethod" to 1, "orderType" to 3)
        order("totalAmount" to 70000, "payMethod" to 1, "orderType" to 4)
        AccountSteps.backend.store().deliverPos(SignedInMerchant.merchantId, "SN-0031")
        val (records, list) = openList()
        waitFor("the totals") { records.binding.lyHeader.tvMoneyInAmount.text.toString() == "₦2,500.00" }
        assertEquals("₦700.00", records.binding.lyHeader.tvMoneyOutAmount.text.toString())
        // two rows and the load-state footer
        waitFor("the transactions") { list.binding.recyclerview.adapter!!.itemCount == 3 }
        val filter = openFilter(records)
        // the business's shops (shown for Purchase), and a shop's terminals once it is picked
        choose(filter.binding!!.recyclerTransactionType, 1)
        val shops = filter.binding!!.recyclerShopName
        waitFor("the shops") { shops.adapter!!.itemCount == 2 }
        choose(shops, 1)
        waitFor("the shop's terminal") { filter.binding!!.recyclerPosDevice.adapter!!.itemCount == 2 }
        choose(shops, 0)
        tap(filter.binding!!.rbMoneyOut)
        tap(filter.binding!!.tvPositive)
        // the one row that makes the money out total, then the one of money in
        waitFor("money out only") { rows(list).map { it.moneyType to it.amount } == listOf(2 to "70000") }
        tap(openFilter(records).binding!!.rbMoneyIn)
        tap(filter.binding!!.tvPositive)
        waitFor("money in only") { rows(list).map { it.moneyType to it.amount } == listOf(1 to "250000") }

        // a day range instead of the month: from the month's first day to today
        tap(records.binding.tvMonth)
        val picker = ShadowDialog.getLatestDialog() as XDatePickerDialog
        AccountSteps.click(AccountSteps.dialogButton("Date range"))
        AccountSteps.click(AccountSteps.dialogButton("Confirm"))
        assertTrue(!picker.isShowing)
        val day = SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH)
        val today = Calendar.getInstance()
        val first = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(day.format(first.time) + "-" + day.format(today.time), records.binding.tvMonth.text.toString())
    }

    /** A completed sale's row carries no unread dot (the dot marks submitted orders only). */
    @Test
    fun completedRowHasNoDot() {
        SignedInMerchant.signIn("8031000033")
        order("totalAmount" to 250000, "payMethod" to 1, "orderType" to 3)
        val (_, list) = openList()
        waitFor("the transaction") { rows(list).map { it.orderStatus } == listOf(2) }
        val row = { list.binding.recyclerview.findViewHolderForAdapterPosition(0) }
        waitFor("the row shown") { row() != null }
        assertEquals(View.GONE, row()!!.itemView.findViewById<View>(R.id.iv_dot).visibility)
    }

    /** A shop's rows are the card sales its terminals took; a terminal's, only those it took. */
    @Test
    fun shopAndTerminalFilters() {
        SignedInMerchant.signIn("8031000032")
        order("totalAmount" to 250000, "payMethod" to 1, "orderType" to 3)
        val store = AccountSteps.backend.store()
        val businessId = SignedInMerchant.merchantId!!
        store.approveCompliance(businessId)
        store.deliverPos(businessId, "SN-0032A")
        store.deliverPos(businessId, "SN-0032B")
        store.receiveCardPayment(businessId, "SN-0032A", "T3201", 150000, "5399831234567890")
        store.receiveCardPayment(businessId, "SN-0032B", "T3202", 90000, "5399831234567890")
        val (records, list) = openList()
        waitFor("the transactions") { rows(list).size == 3 }
        val filter = openFilter(records)
        // the shop and POS sections show only once Purchase is picked
        assertEquals(View.GONE, filter.binding!!.shopNameLabel.visibility)
        choose(filter.binding!!.recyclerTransactionType, 1)
        assertEquals(View.VISIBLE, filter.binding!!.recyclerShopName.visibility)
        waitFor("the shops") { filter.binding!!.recyclerShopName.adapter!!.itemCount == 2 }
        choose(filter.binding!!.recyclerShopName, 1)
        tap(filter.binding!!.tvPositive)
        waitFor("the shop's card sales") { rows(list).map { it.payOrderId }.toSet() == setOf("T3201", "T3202") }
        openFilter(records)
        waitFor("the shop's terminals") { filter.binding!!.recyclerPosDevice.adapter!!.itemCount == 3 }
        choose(filter.binding!!.recyclerPosDevice, 1)
        tap(filter.binding!!.tvPositive)
        waitFor("SN-0032A's card sale") { rows(list).map { it.payOrderId } == listOf("T3201") }
        // Reset drops the shop and terminal too: every transaction again
        openFilter(records)
        tap(filter.binding!!.tvNegative)
        tap(filter.binding!!.tvPositive)
        waitFor("all transactions again") { rows(list).size == 3 }
    }
}
