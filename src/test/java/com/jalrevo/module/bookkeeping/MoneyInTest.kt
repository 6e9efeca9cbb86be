package com.jalrevo.module.bookkeeping

import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import org.robolectric.RuntimeEnvironment
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.base.widget.FormInputView
import com.jalrevo.module.bookkeeping.ui.bookkeeping.BookkeepingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import service.ServiceLocator

/** Money in from the cash home's entry: keypad amount, POS, memo, save → the order on the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w411dp-h891dp")
class MoneyInTest {
    @Test
    fun savesMoneyInOrder() {
        Shop.signIn()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IItemService::class.java).startBookkeeping(app, OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key, "", "")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BookkeepingActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(BookkeepingActivity::class.java, intent).setup().get()
        listOf(R.id.tv_digit_2, R.id.tv_digit_5, R.id.tv_digit_0, R.id.tv_digit_0).forEach { Flow.tap(activity.findViewById(it)) }
        activity.findViewById<RadioButton>(R.id.rb_payment_method_pos).performClick()
        activity.findViewById<FormInputView>(R.id.v_memo).updateContent("Rice")
        activity.findViewById<View>(R.id.tv_save).performClick()
        Flow.until { activity.isFinishing }
        val order = Shop.post("/trade/order/query/page", mapOf("merchantId" to Shop.businessId)).asJsonArray[0].asJsonObject
        assertEquals("250000", order["realPayAmount"].asString)
        assertEquals(14, order["payMethod"].asInt)
        assertEquals(3, order["orderType"].asInt)
        assertEquals("Rice", order["itemNameJoin"].asString)
    }

    /** A touch on the form's scroll area hides the amount keypad. */
    @Test
    fun touchingTheFormHidesTheKeypad() {
        Shop.signIn()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IItemService::class.java).startBookkeeping(app, OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key, "", "")
        val activity = Robolectric.buildActivity(BookkeepingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val keypad = activity.findViewById<View>(R.id.ly_calculate)
        assertEquals(View.VISIBLE, keypad.visibility)
        activity.findViewById<View>(R.id.v_scroll).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertEquals(View.GONE, keypad.visibility)
    }
}
