package com.jalrevo.module.transaction.ui.debts

import android.Manifest
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.module.base.model.ApiResult
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.transaction.viewmodel.DebtViewModel
import com.jalrevo.module.transaction.widget.dialog.DebtsFilterDialog
import com.jalrevo.module.transaction.widget.dialog.UpdatePaymentDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.login.AccountSteps.next
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.main.Screens.tap
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.SignedInMerchant
import com.jalrevo.module.transaction.SignedInMerchant.order
import com.jalrevo.module.transaction.SignedInMerchant.page
import com.jalrevo.module.transaction.ui.home.HomeDebtsFragment
import com.jalrevo.module.transaction.ui.receipt.ReceiptActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
        waitFor("the first row shown") { list.findViewHolderForAdapterPosition(0) != null }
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
        val more = customerDebts("₦5,000.00")
        waitFor("the customer's orders") { rows(more.binding.recyclerview) >= 2 && more.binding.tvTotalDebtsNumber.text == "2" }
        // the analytics open under the total the user taps
        assertFalse(more.binding.tvTotalDebtsNumber.isShown)
        tap(more.binding.tvAllGet)
        assertTrue(more.binding.tvTotalDebtsNumber.isShown)
    }

    /** The debt list with its [total] (its paid-off record and new debt buttons), then its first customer's debts. */
    private fun customerDebts(total: String): DebtsMoreFragment {
        ServiceLocator.get(ITransactionService::class.java).startDebtList(RuntimeEnvironment.getApplication())
        val activity = next(DebtListActivity::class.java)
        val debts = page<HomeDebtsFragment> { activity.supportFragmentManager.fragments }
        val list = debts.binding.recyclerview
        waitFor("the debtors and what they owe") { rows(list) > 0 && debts.binding.tvAllGet.text.toString() == total }
        tap(activity.binding.titleBar.binding.tvRight)
        assertEquals(DebtsRecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // new debt asks the role menu (cached as the start caches it) for money in
        var menu: List<*>? = null
        ServiceLocator.get(IEmployeeService::class.java).requestMenuListByUser(activity) { menu = it }
        waitFor("the role menu") { menu != null }
        tap(activity.binding.tvNewDebt)
        assertEquals("com.jalrevo.module.bookkeeping.ui.debt.NewDebtActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        tap(firstRow(list).findViewById(R.id.v_root))
        val detail = next(DebtsFragmentActivity::class.java)
        return page<DebtsMoreFragment> { detail.supportFragmentManager.fragments }
    }

    /** One customer's debts filtered to POS payments; that debt reminded by SMS or a shared ticket, then paid through Update. */
    @Test
    fun customersDebtsFilteredRemindedAndUpdated() {
        SignedInMerchant.signIn("8031000023")
        val debt = mapOf("debtOrder" to 1, "orderType" to 3, "depositAmount" to 0, "totalAmount" to 100000,
            "customerName" to "Bola Ade", "customerPhone" to "08035550023")
        order(*(debt + ("payMethod" to -1)).toList().toTypedArray())
        order(*(debt + ("payMethod" to 14)).toList().toTypedArray())
        val more = customerDebts("₦2,000.00")
        val list = more.binding.recyclerview
        waitFor("the customer's orders") { rows(list) == 3 }
        tap(more.binding.vTitle.binding.tvRight)
        val filter = ShadowDialog.getLatestDialog() as DebtsFilterDialog
        val methods = filter.binding!!.recyclerPaymentMethod
        waitFor("the payment methods") { methods.findViewHolderForAdapterPosition(2) != null }
        tap(methods.findViewHolderForAdapterPosition(2)!!.itemView)
        tap(filter.binding!!.tvPositive)
        waitFor("the POS debt only") { rows(list) == 2 }
        val choice = { label: String -> generateSequence(AccountSteps.dialogButton(label)) { it.parent as? android.view.View }
            .first { it.parent is RecyclerView } }

        AccountSteps.click(firstRow(list).findViewById(R.id.tv_remind))
        AccountSteps.click(choice("SMS"))
        next(com.jalrevo.module.transaction.ui.receipt.DebtReceiptEditActivity::class.java)
        val result = ViewModelProvider(more.requireActivity()).get(DebtViewModel::class.java).result
        waitFor("the order's ticket") { result.value is ApiResult.Success }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AccountSteps.click(firstRow(list).findViewById(R.id.tv_remind))
        AccountSteps.click(choice("Share"))
        waitFor("the share chooser") { app.nextStartedActivity?.action == Intent.ACTION_CHOOSER }

        tap(firstRow(list).findViewById(R.id.tv_update))
        val fragments = { more.requireActivity().supportFragmentManager.fragments.filterIsInstance<UpdatePaymentDialog>() }
        waitFor("the owed amount in the dialog") { fragments().firstOrNull()?.binding?.tvConfirm?.isEnabled == true }
        tap(fragments().first().binding!!.tvConfirm)
        waitFor("what is owed now") { more.binding.tvAllGet.text == "₦1,000.00" }
    }

    /** Customers whose debts are all paid show in the paid-off record, even after an earlier receipt's "back to home". */
    @Test
    fun paidOffCustomersAreInTheRecord() {
        SignedInMerchant.signIn("8031000022")
        val bizOrderNo = order("debtOrder" to 1, "payMethod" to 1, "orderType" to 3, "totalAmount" to 100000, "depositAmount" to 100000,
            "customerName" to "Tunde Bello", "customerPhone" to "08035550022")
        // the sale's receipt left by "back to home" (a new-sale click) earlier must not close the record opened later
        val service = ServiceLocator.get(ITransactionService::class.java)
        service.startReceipt(RuntimeEnvironment.getApplication(), "100000", bizOrderNo, 1, 3, "")
        tap(next(ReceiptActivity::class.java).binding.tvBack)
        service.startDebtsRecord(RuntimeEnvironment.getApplication(), null)
        val record = next(DebtsRecordActivity::class.java)
        val list = record.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("the paid-off customer") { rows(list) > 0 }
        assertFalse("the record closed as it opened", record.isFinishing)
        assertEquals("Tunde Bello", firstRow(list).findViewById<android.widget.TextView>(R.id.title_left).text.toString())
    }

    /** A debt to be paid back in a later year is not overdue: its date keeps the normal colour. */
    @Test
    fun debtDueInALaterYearIsNotShownOverdue() {
        SignedInMerchant.signIn("8031000024")
        val due = java.util.Calendar.getInstance().apply { add(java.util.Calendar.YEAR, 2); set(java.util.Calendar.DAY_OF_YEAR, 1) }.timeInMillis
        order("debtOrder" to 1, "payMethod" to 1, "orderType" to 3, "totalAmount" to 100000, "depositAmount" to 0,
            "customerName" to "Bola Ade", "customerPhone" to "08035550024", "payBackPlanTime" to due)
        val more = customerDebts("₦1,000.00")
        val dueDate = firstRow(more.binding.recyclerview).findViewById<android.widget.TextView>(R.id.tv_end_time)
        waitFor("the pay-back date") { dueDate.text.startsWith("Paying back in") }
        assertEquals(more.requireContext().getColor(R.color.base_color_text_02), dueDate.currentTextColor)
    }
}
