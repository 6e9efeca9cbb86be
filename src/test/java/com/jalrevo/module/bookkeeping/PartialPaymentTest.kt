package com.jalrevo.module.bookkeeping

import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.base.widget.AmountInputView
import com.jalrevo.module.base.widget.FormInputView
import com.jalrevo.module.base.widget.MobileInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The add-customer dialog of a fully paid entry, and partly paid money in: the partial payment dialog takes the deposit and a new customer (saved; a touch on its list hides the keyboard), the entry owes the rest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w411dp-h891dp")
class PartialPaymentTest {
    @Test
    fun partlyPaidEntryOwesTheRest() {
        Shop.signIn()
        val activity = Flow.moneyIn("1000")
        Flow.tap(activity.findViewById(R.id.rb_amount_paid))
        val dialog = activity.partialPaymentDialog!!.dialog!!.window!!.decorView
        dialog.findViewById<AmountInputView>(R.id.v_amount).updateText("400")
        dialog.findViewById<MobileInputView>(R.id.v_mobile).setPhoneNum("08031234567")
        dialog.findViewById<FormInputView>(R.id.v_name).updateContent("Bola Ade")
        val keyboard = shadowOf(activity.application.getSystemService(InputMethodManager::class.java))
        Flow.tap(dialog.findViewById<FormInputView>(R.id.v_name).findViewById(R.id.edt_content))
        assertTrue(keyboard.isSoftInputVisible)
        dialog.findViewById<View>(R.id.rv_bookkeeping).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertFalse("a touch on the list hides the keyboard", keyboard.isSoftInputVisible)
        Flow.tap(dialog.findViewById(R.id.tv_confirm))
        Flow.until { activity.partialPaymentDialog == null }
        Flow.tap(activity.findViewById(R.id.tv_save))
        Flow.until { activity.isFinishing }
        val order = Shop.post("/trade/order/query/page", mapOf("merchantId" to Shop.businessId)).asJsonArray[0].asJsonObject
        assertEquals("100000", order["realPayAmount"].asString)
        assertEquals("60000", order["owedAmount"].asString)
        val customer = Shop.post("/merchant-business/app/customer/v1/searchCustomerList",
            mapOf("businessId" to Shop.businessId, "phoneNumber" to "08031234567")).asJsonArray[0].asJsonObject
        assertEquals("Bola Ade", customer["firstName"].asString)
    }

    @Test
    fun fullyPaidEntryGetsNewCustomer() {
        Shop.signIn()
        val activity = Flow.moneyIn("700")
        Flow.tap(activity.findViewById(R.id.tv_add))
        val dialog = activity.addCustomerDialog!!.dialog!!.window!!.decorView
        dialog.findViewById<MobileInputView>(R.id.v_mobile).setPhoneNum("08039998888")
        val name = dialog.findViewById<FormInputView>(R.id.v_name)
        assertEquals("the name field says what it takes", "Customer name", name.binding.edtContent.hint.toString())
        Flow.tap(name.binding.edtContent)
        name.updateContent("Tunde")
        Flow.tap(dialog.findViewById(R.id.tv_confirm))
        Flow.until { activity.addCustomerDialog!!.dialog?.isShowing != true }
        Flow.tap(activity.findViewById(R.id.tv_save))
        Flow.until { activity.isFinishing }
        val order = Shop.post("/trade/order/query/detail", mapOf("bizOrderNo" to
            Shop.post("/trade/order/query/page", mapOf("merchantId" to Shop.businessId)).asJsonArray[0].asJsonObject["bizOrderNo"].asString)).asJsonObject
        assertEquals("Tunde", order["customerName"].asString)
        assertEquals(0, order["owedAmount"].asLong)
    }
}
