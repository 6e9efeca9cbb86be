package com.jalrevo.module.transaction.ui.detail

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.api.transaction.model.TransactionDetailModel
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.next
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.main.Screens.tap
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.SignedInMerchant
import com.jalrevo.module.transaction.SignedInMerchant.order
import com.jalrevo.module.transaction.api.TransactionApi
import com.jalrevo.module.transaction.model.detail.TransactionDetailItemHeaderModel
import com.jalrevo.module.transaction.param.TransactionDetailParam
import com.jalrevo.module.transaction.ui.receipt.ReceiptEditActivity
import com.jalrevo.module.transaction.widget.dialog.UpdatePaymentDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import service.ServiceLocator

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class TransactionDetailActivityTest {

    /** The detail's header card, once the list shows it. */
    private fun header(detail: TransactionDetailActivity): View {
        waitFor("the header card") { detail.binding.recyclerview.findViewHolderForAdapterPosition(0) != null }
        return detail.binding.recyclerview.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun owed(bizOrderNo: String): String? = runBlocking {
        val param = TransactionDetailParam(bizOrderNo).apply { merchantId = SignedInMerchant.merchantId }
        (requestState { ApiProvider.Holder.create(TransactionApi::class.java).queryOrderDetailSuspend(param) }
            as com.jalrevo.lib.net.suspend.ResultState.Success<TransactionDetailModel?>).data?.owedAmount
    }

    /** A debt's detail from ITransactionService: header, history and items; then through UpdatePaymentDialog part paid, then the rest. */
    @Test
    fun debtDetailTakesTheRestOfThePayment() {
        SignedInMerchant.signIn("8031000001")
        val bizOrderNo = order(
            "totalAmount" to 500000, "depositAmount" to 100000, "debtOrder" to 1, "payMethod" to 1, "orderType" to 3,
            "customerName" to "Bola Ade", "customerPhone" to "08035550001",
            "items" to listOf(mapOf("skuName" to "Rice", "quantity" to 2, "sellPrice" to "250000"))
        )
        ServiceLocator.get(ITransactionService::class.java)
            .startTransactionDetail(RuntimeEnvironment.getApplication(), bizOrderNo, -1)
        val detail = next(TransactionDetailActivity::class.java)
        val adapter = detail.binding.recyclerview.adapter!!
        waitFor("the order's detail") { adapter.itemCount > 0 }
        // header, payment history, the items' title row and one item
        assertEquals(4, adapter.itemCount)
        assertTrue((adapter as com.drakeet.multitype.MultiTypeAdapter).items[0] is TransactionDetailItemHeaderModel)
        // the header shows the ₦1,000 paid, and no discount row for an order without a discount
        val paid = header(detail).findViewById<TextView>(R.id.tv_deposit)
        assertTrue("Amount Paid line shown", paid.isShown)
        assertEquals("Amount Paid:₦1000.00", paid.text.toString())
        assertEquals("no discount row", View.GONE, header(detail).findViewById<View>(R.id.ly_discount).visibility)

        val dialogs = { detail.supportFragmentManager.fragments.filterIsInstance<UpdatePaymentDialog>() }
        val update = {
            tap(detail.binding.tvUpdatePayment)
            waitFor("the update payment dialog") { dialogs().isNotEmpty() }
            dialogs().first().binding!!.also { waitFor("the owed amount in the dialog") { it.tvConfirm.isEnabled } }
        }
        // ₦1,000 of the ₦4,000 owed: the rest stays owed, on the backend and in the detail
        val partly = update()
        tap(partly.rbPayingPartly)
        assertEquals(View.GONE, partly.vAmount.visibility)
        assertEquals(View.VISIBLE, partly.tvPayingPartly.visibility)
        partly.tvPayingPartly.findViewById<EditText>(R.id.edt_input).setText("1000")
        tap(partly.tvConfirm)
        waitFor("the rest owed") { owed(bizOrderNo) == "300000" }
        waitFor("the detail's rest owed") { (adapter.items[0] as TransactionDetailItemHeaderModel).owedAmount == "300000" }
        waitFor("the dialog closed") { dialogs().isEmpty() }

        tap(update().tvConfirm)
        waitFor("the debt paid off") { owed(bizOrderNo) == "0" }
        waitFor("the dialog closed") { dialogs().isEmpty() }
    }

    /** The update payment dialog, recreated with its screen (a rotation), still shows what is owed and pays it off, and the detail follows. */
    @Test
    fun recreatedUpdatePaymentDialogPaysTheDebt() {
        SignedInMerchant.signIn("8031000003")
        val bizOrderNo = order("totalAmount" to 300000, "depositAmount" to 100000, "debtOrder" to 1, "payMethod" to 1, "orderType" to 3,
            "customerName" to "Bola Ade", "customerPhone" to "08035550003")
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(ITransactionService::class.java).startTransactionDetail(app, bizOrderNo, -1)
        val screen = Robolectric.buildActivity(TransactionDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitFor("the order's detail") { screen.get().binding.recyclerview.adapter!!.itemCount > 0 }
        tap(screen.get().binding.tvUpdatePayment)
        val dialogs = { screen.get().supportFragmentManager.fragments.filterIsInstance<UpdatePaymentDialog>() }
        waitFor("the update payment dialog") { dialogs().isNotEmpty() }
        dialogs().first().binding!!.also { waitFor("the owed amount in the dialog") { it.tvConfirm.isEnabled } }
        screen.recreate()
        val dialog = dialogs().first().binding!!
        waitFor("the owed amount in the recreated dialog") { dialog.tvConfirm.isEnabled }
        assertEquals("2000.00", dialog.vAmount.text)
        tap(dialog.tvConfirm)
        waitFor("the debt paid off") { owed(bizOrderNo) == "0" }
        val adapter = screen.get().binding.recyclerview.adapter as com.drakeet.multitype.MultiTypeAdapter
        waitFor("the detail's debt paid off") { (adapter.items[0] as TransactionDetailItemHeaderModel).owedAmount == "0" }
    }

    /** Money in's detail: its discount; the receipt by SMS opens the receipt editor; delete removes the order and closes the page. */
    @Test
    fun moneyInDetailOffersTheReceiptAndIsDeleted() {
        SignedInMerchant.signIn("8031000002")
        val bizOrderNo = order("totalAmount" to 80000, "merchantDiscountAmount" to 5000, "realPayAmount" to 75000, "payMethod" to 1, "orderType" to 3)
        ServiceLocator.get(ITransactionService::class.java)
            .startTransactionDetail(RuntimeEnvironment.getApplication(), bizOrderNo, -1)
        val detail = next(TransactionDetailActivity::class.java)
        waitFor("the order's detail") { detail.binding.recyclerview.adapter!!.itemCount > 0 }
        // the ₦50 discount shows in the header
        val discount = header(detail).findViewById<View>(R.id.ly_discount)
        assertTrue("discount row shown", discount.isShown)
        assertEquals("- ₦50.00", discount.findViewById<TextView>(R.id.tv_content).text.toString())

        AccountSteps.click(detail.binding.tvGetReceipt)
        // the dialog's row for a choice (its label sits inside the row)
        val row = { label: String -> generateSequence(AccountSteps.dialogButton(label)) { it.parent as? android.view.View }
            .first { it.parent is androidx.recyclerview.widget.RecyclerView } }
        AccountSteps.click(row("SMS"))
        assertEquals(bizOrderNo, next(ReceiptEditActivity::class.java).bizOrderNo)
        // shared as a picture of the ticket
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AccountSteps.click(detail.binding.tvGetReceipt)
        AccountSteps.click(row("Share"))
        waitFor("the share chooser") { app.nextStartedActivity?.action == Intent.ACTION_CHOOSER }

        tap(detail.binding.vTitle.binding.rightIcon)
        AccountSteps.click(AccountSteps.dialogButton("Confirm"))
        waitFor("the page closed") { detail.isFinishing }
        assertTrue(runCatching { owed(bizOrderNo) }.isFailure)
    }
}
