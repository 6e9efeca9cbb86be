package com.jalrevo.module.bookkeeping

import android.Manifest
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import org.robolectric.RuntimeEnvironment
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.base.widget.FormInputView
import com.jalrevo.module.bookkeeping.ui.bookkeeping.BookkeepingActivity
import com.jalrevo.module.login.AccountSteps.next
import com.jalrevo.module.transaction.SignedInMerchant.page
import com.jalrevo.module.transaction.model.TransactionModel
import com.jalrevo.module.transaction.ui.TransactionsListActivity
import com.jalrevo.module.transaction.ui.home.HomeTransactionsFragment
import com.jalrevo.module.transaction.ui.receipt.ReceiptActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import service.ServiceLocator

/** Money in from the cash home's entry: keypad amount, POS, memo, save → the order on the backend, its receipt page, and Home's list refreshed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w411dp-h891dp")
class MoneyInTest {
    @Test
    fun savesMoneyInOrder() {
        Shop.signIn()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(ITransactionService::class.java).startTransactionList(app)
        val home = Robolectric.buildActivity(TransactionsListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        home.showPage("/main/home/transactions")
        val list = page<HomeTransactionsFragment> { home.supportFragmentManager.fragments }.binding.recyclerview.adapter as MultiTypeAdapter
        Flow.until { list.items.isNotEmpty() }
        ServiceLocator.get(IItemService::class.java).startBookkeeping(app, OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key, "", "")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BookkeepingActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(BookkeepingActivity::class.java, intent).setup().get()
        listOf(R.id.tv_digit_2, R.id.tv_digit_5, R.id.tv_digit_0, R.id.tv_digit_0).forEach { Flow.tap(activity.findViewById(it)) }
        Flow.tap(activity.findViewById<RadioButton>(R.id.rb_payment_method_pos))
        activity.findViewById<FormInputView>(R.id.v_memo).updateContent("Rice")
        Flow.tap(activity.findViewById(R.id.tv_save))
        Flow.until { activity.isFinishing }
        val order = Shop.post("/trade/order/query/page", mapOf("merchantId" to Shop.businessId)).asJsonArray[0].asJsonObject
        assertEquals("250000", order["realPayAmount"].asString)
        assertEquals(14, order["payMethod"].asInt)
        assertEquals(3, order["orderType"].asInt)
        assertEquals("Rice", order["itemNameJoin"].asString)

        // the save opens the entry's receipt page, and Home's list takes the entry without a pull
        val receipt = next(ReceiptActivity::class.java)
        assertEquals("₦2,500.00", receipt.binding.lyHeader.tvAmount.text.toString())
        assertEquals("POS Transaction Completed", receipt.binding.lyHeader.tvStatus.text.toString())
        Flow.until { list.items.filterIsInstance<TransactionModel>().size == 1 }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Flow.until { receipt.vTicket != null }
        receipt.binding.ivShare.performClick()
        Flow.until { shadowOf(app).nextStartedActivity?.action == Intent.ACTION_CHOOSER }
        Flow.tap(receipt.binding.tvNew)
        assertEquals(BookkeepingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** A touch on the form's scroll area hides the amount keypad. */
    @Test
    fun touchingTheFormHidesTheKeypad() {
        Shop.signIn()
        val activity = Flow.moneyIn("")
        val keypad = activity.findViewById<View>(R.id.ly_calculate)
        assertEquals(View.VISIBLE, keypad.visibility)
        activity.findViewById<View>(R.id.v_scroll).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertEquals(View.GONE, keypad.visibility)
    }
}
