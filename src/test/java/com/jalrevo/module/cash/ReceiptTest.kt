package com.jalrevo.module.cash

import android.widget.TextView
import com.jalrevo.business.Backend
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.base.widget.MobileInputView
import com.jalrevo.module.cash.CashHomeTest.Companion.owner
import com.jalrevo.module.cash.CashHomeTest.Companion.tap
import com.jalrevo.module.cash.ui.receipt.ReceiptActivity
import com.jalrevo.module.cash.ui.receipt.ReceiptEditActivity
import com.jalrevo.module.cash.ui.receipt.ReceiptResultActivity
import com.jalrevo.module.main.Screens.until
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
import service.ServiceLocator

/** A card sale's receipt: the completed page, sent by SMS to the customer's phone, then the sent page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class ReceiptTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = CashHomeTest.backend()
    }

    @Test
    fun receiptSentBySms() {
        val store = Backend.start().store()
        val businessId = store.merchantOf(owner()).businessId
        store.approveCompliance(businessId)
        store.receiveCardPayment(businessId, "T900", 150000, "5399831234567890")

        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(ICashService::class.java).startReceipt(app, "150000", "", "T900", 2)
        val receipt = Robolectric.buildActivity(ReceiptActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("1500.00", receipt.findViewById<TextView>(R.id.tv_amount).text.toString())
        assertEquals("POS Transaction Complete", receipt.findViewById<TextView>(R.id.tv_status).text.toString())

        tap(receipt, R.id.tv_receipt_sms)
        assertTrue(receipt.isFinishing)
        val edit = Robolectric.buildActivity(ReceiptEditActivity::class.java, shadowOf(receipt).nextStartedActivity).setup().get()
        edit.findViewById<MobileInputView>(R.id.mobile_input_view).setPhoneNum("08031234567")
        tap(edit, R.id.tv_send_receipt)
        until { edit.isFinishing }
        assertTrue(Backend.start().sentTexts().last().startsWith("[backend sms] to 023408031234567: Ada Obi receipt T900: NGN 1,500.00"))

        val result = Robolectric.buildActivity(ReceiptResultActivity::class.java, shadowOf(edit).nextStartedActivity).setup().get()
        assertEquals("Receipt successfully sent \nto: 023408031234567", result.findViewById<TextView>(R.id.tv_hint).text.toString())
        tap(result, R.id.tv_confirm)
        assertTrue(result.isFinishing)
    }
}
