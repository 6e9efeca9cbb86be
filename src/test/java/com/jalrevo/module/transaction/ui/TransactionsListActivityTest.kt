package com.jalrevo.module.transaction.ui

import androidx.fragment.app.FragmentActivity
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.login.AccountSteps.next
import com.jalrevo.module.login.AccountSteps.waitFor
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
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.widget.dialog.TransactionsFilterDialog
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import service.ServiceLocator

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class TransactionsListActivityTest {

    /** This month's transactions with the money in/out totals; the filter dialog (shops, their terminals) narrows them to money out; a day range. */
    @Test
    fun recordsListThisMonthAndFilterMoneyOut() {
        SignedInMerchant.signIn("8031000031")
        order("totalAmount" to 250000, "payMethod" to 1, "orderType" to 3)
        order("totalAmount" to 70000, "payMethod" to 1, "orderType" to 4)
        AccountSteps.backend.store().deliverPos(SignedInMerchant.merchantId, "SN-0031")
        ServiceLocator.get(ITransactionService::class.java).startTransactionList(RuntimeEnvironment.getApplication())
        val activity: FragmentActivity = next(TransactionsListActivity::class.java)
        val records = page<TransactionFragment> { activity.supportFragmentManager.fragments }
        val list = page<TransactionListFragment> { records.childFragmentManager.fragments }
        waitFor("the totals") { records.binding.lyHeader.tvMoneyInAmount.text.isNotEmpty() }
        assertEquals("₦2,500.00", records.binding.lyHeader.tvMoneyInAmount.text.toString())
        assertEquals("₦700.00", records.binding.lyHeader.tvMoneyOutAmount.text.toString())
        // two rows and the load-state footer
        waitFor("the transactions") { list.binding.recyclerview.adapter!!.itemCount == 3 }
        records.binding.vTitle.binding.tvRight.performClick()
        waitFor("the filter dialog") { ShadowDialog.getLatestDialog() is TransactionsFilterDialog }
        val filter = ShadowDialog.getLatestDialog() as TransactionsFilterDialog
        // the business's shops, and a shop's terminals once it is picked
        val shops = filter.binding!!.recyclerShopName
        waitFor("the shops") { shops.adapter!!.itemCount == 2 }
        shops.measure(0, 0); shops.layout(0, 0, 1080, 400)
        shops.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("the shop's terminal") { filter.binding!!.recyclerPosDevice.adapter!!.itemCount == 2 }
        shops.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        filter.binding!!.rgMoneyInOut.check(R.id.rb_money_out)
        filter.binding!!.tvPositive.performClick()
        waitFor("money out only") { list.binding.recyclerview.adapter!!.itemCount == 2 }

        // a day range instead of the month: from the month's first day to today
        records.binding.tvMonth.performClick()
        val picker = ShadowDialog.getLatestDialog() as XDatePickerDialog
        AccountSteps.click(AccountSteps.dialogButton("Date range"))
        AccountSteps.click(AccountSteps.dialogButton("Confirm"))
        assertTrue(!picker.isShowing)
        val day = SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH)
        val today = Calendar.getInstance()
        val first = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(day.format(first.time) + "-" + day.format(today.time), records.binding.tvMonth.text.toString())
    }
}
