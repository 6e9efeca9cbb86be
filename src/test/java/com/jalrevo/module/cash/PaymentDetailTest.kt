package com.jalrevo.module.cash

import android.os.Build
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.galviza.sdk.palmpayusdk.PosDeviceService
import com.jalrevo.business.Backend
import com.jalrevo.business.PosTerminal
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.cash.model.TransactionDetailItemModel
import com.jalrevo.module.api.cash.model.ShopItemModel
import com.jalrevo.module.base.util.printer.IxritecPrint
import com.jalrevo.module.base.widget.adapter.CommonSelectDialogAdapter
import com.jalrevo.module.base.widget.dialog.CommonSelectDialog
import com.jalrevo.module.cash.CashHomeTest.Companion.owner
import com.jalrevo.module.cash.CashHomeTest.Companion.tap
import com.jalrevo.module.cash.CashHomeTest.Companion.terminal
import com.jalrevo.module.main.Screens
import com.jalrevo.module.cash.ui.receipt.ReceiptEditActivity
import com.jalrevo.module.cash.ui.transaction.TransactionDetailActivity
import com.jalrevo.module.main.Screens.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import service.ServiceLocator

/** A card payment's detail by pay order id and by pay id, its receipt by SMS or the cashier app; a cash receipt printed on the POS printer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class PaymentDetailTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = CashHomeTest.backend()
    }

    @After
    fun close() = CashHomeTest().close()

    /** Get Receipt, then the choice at [position] (SMS, Print). */
    private fun receiptChoice(detail: TransactionDetailActivity, position: Int) {
        tap(detail, R.id.tv_get_receipt)
        val list = (ShadowDialog.getLatestDialog() as CommonSelectDialog<*>).binding.cdspmRcv
        until { list.findViewHolderForAdapterPosition(position) != null }
        Screens.tap((list.findViewHolderForAdapterPosition(position) as CommonSelectDialogAdapter.InfoItemViewHolder).infoItem.rootView)
    }

    @Test
    fun cardPaymentDetailAndSmsReceipt() {
        val store = Backend.start().store()
        val phone = owner()
        terminal(phone)
        val businessId = store.merchantOf(phone).businessId
        store.approveCompliance(businessId)
        val payment = store.receiveCardPayment(businessId, "T700", 250000, "5399831234567890")

        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(ICashService::class.java).startTransactionDetail(app, "T700", true)
        val detail = Robolectric.buildActivity(TransactionDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val status = detail.findViewById<TextView>(R.id.tv_order_status)
        until { status.text == "Completed" }
        assertEquals("+2500.00", detail.findViewById<TextView>(R.id.tv_amount).text.toString())
        // the terminal that took it, its shop, and the acquirer's trace, reference and terminal ids
        val rows = (detail.findViewById<RecyclerView>(R.id.recyclerview).adapter as MultiTypeAdapter).items
            .filterIsInstance<TransactionDetailItemModel>().associate { it.title to it.content }
        assertEquals("Main shop", rows["Shop Name"])
        assertEquals(Build.SERIAL, rows["Device Number"])
        assertTrue(rows["STAN"]!!.matches(Regex("\\d{6}")) && rows["RRN"]!!.matches(Regex("\\d{12}")) && rows["TID"]!!.matches(Regex("\\d{8}")))

        receiptChoice(detail, 0)
        val edit = shadowOf(detail).nextStartedActivity
        assertEquals(ReceiptEditActivity::class.java.name, edit.component!!.className)
        assertEquals("T700", edit.getStringExtra("pay_order_id"))
        assertEquals("T700", edit.getStringExtra("biz_order_id"))
        assertEquals("250000", edit.getStringExtra("receipt_amount_cent"))

        // printing a card receipt asks the terminal's cashier app, which took no such sale
        receiptChoice(detail, 1)
        until { Screens.text(ShadowDialog.getLatestDialog().window!!.decorView, "Order T700 not found") != null }

        ServiceLocator.get(ICashService::class.java).startTransactionDetail(app, payment.payId, false)
        val byPayId = Robolectric.buildActivity(TransactionDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        until { byPayId.findViewById<TextView>(R.id.tv_amount).text == "+2500.00" }
    }

    @Test
    fun cashReceiptPrintsShopNameAndPhone() {
        val app = RuntimeEnvironment.getApplication()
        PosTerminal.install(app)
        owner()
        serialize("shop_item", ShopItemModel("S1", "Ada Stores", "08030000001"))
        ServiceLocator.get(ICashService::class.java).printCashReceipt(app, null, null, "Cash", 0L, "150000", null)
        until { PosDeviceService.printed.any { it.startsWith("Acme Wallet") } }
        assertTrue(PosDeviceService.printed.any { it.startsWith("Payee | Ada Stores") })
        assertTrue(PosDeviceService.printed.any { it.startsWith("Payee Phone | 08030000001") })
        // the terminal's printer goes with this app
        IxritecPrint.getInstance().uSdkDisconnect()
        PosDeviceService.printed.clear()
    }
}
