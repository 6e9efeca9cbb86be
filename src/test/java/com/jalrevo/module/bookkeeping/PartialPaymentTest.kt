package com.jalrevo.module.bookkeeping

import android.view.View
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.base.widget.AmountInputView
import com.jalrevo.module.base.widget.FormInputView
import com.jalrevo.module.base.widget.MobileInputView
import com.jalrevo.module.bookkeeping.ui.bookkeeping.BookkeepingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import service.ServiceLocator

/** Partly paid money in: the partial payment dialog takes the deposit and a new customer (saved), the entry owes the rest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w411dp-h891dp")
class PartialPaymentTest {
    @Test
    fun partlyPaidEntryOwesTheRest() {
        SignedIn.merchant()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IItemService::class.java).startBookkeeping(app, OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key, "1000", "")
        val activity = Robolectric.buildActivity(BookkeepingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        activity.findViewById<View>(R.id.rb_amount_paid).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.partialPaymentDialog!!.dialog!!.window!!.decorView
        dialog.findViewById<AmountInputView>(R.id.v_amount).updateText("400")
        dialog.findViewById<MobileInputView>(R.id.v_mobile).setPhoneNum("08031234567")
        dialog.findViewById<FormInputView>(R.id.v_name).updateContent("Bola Ade")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        Flow.until { activity.partialPaymentDialog == null }
        activity.findViewById<View>(R.id.tv_save).performClick()
        Flow.until { activity.isFinishing }
        val order = SignedIn.post("/trade/order/query/page", mapOf("merchantId" to SignedIn.businessId)).asJsonArray[0].asJsonObject
        assertEquals("100000", order["realPayAmount"].asString)
        assertEquals("60000", order["owedAmount"].asString)
        val customer = SignedIn.post("/merchant-business/app/customer/v1/searchCustomerList",
            mapOf("businessId" to SignedIn.businessId, "phoneNumber" to "08031234567")).asJsonArray[0].asJsonObject
        assertEquals("Bola Ade", customer["firstName"].asString)
    }
}
