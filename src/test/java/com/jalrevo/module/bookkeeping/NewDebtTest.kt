package com.jalrevo.module.bookkeeping

import android.view.View
import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.bookkeeping.ui.debt.DebtEditActivity
import com.jalrevo.module.bookkeeping.ui.debt.NewDebtActivity
import com.jalrevo.module.login.AccountSteps.next
import com.jalrevo.module.transaction.ui.receipt.ReceiptActivity
import com.jalrevo.module.transaction.ui.detail.TransactionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import service.ServiceLocator

/** New debt (then its receipt page), and edit debt from the transaction detail: a recent debtor is picked, what they owe is shown, the amount is keyed in and the debt is saved for them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w411dp-h891dp")
class NewDebtTest {
    @Test
    fun recordsDebtForRecentDebtor() {
        Shop.signIn()
        val chidi = Shop.post("/merchant-business/app/customer/v1/saveCustomer", mapOf("businessId" to Shop.businessId,
            "firstName" to "Chidi Eze", "phoneNumber" to "023408021112222")).asJsonObject["resultData"].asLong
        Shop.post("/trade/saas/order/submitOrder", mapOf("merchantId" to Shop.businessId, "totalAmount" to "50000",
            "depositAmount" to "0", "debtOrder" to 1, "orderType" to 3, "customerId" to chidi, "customerName" to "Chidi Eze"))
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IItemService::class.java).startNewDebt(app)
        val activity = Robolectric.buildActivity(NewDebtActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Flow.until { activity.findViewById<TextView>(R.id.tv_content)?.text == "Chidi Eze" }
        Flow.tap(activity.findViewById(R.id.tv_content))
        Flow.until { activity.findViewById<TextView>(R.id.tv_hint).text.contains("500") }
        // the amount field opens the keypad, and shows what is typed on it
        val amount = { activity.findViewById<View>(R.id.v_amount_calculate) }
        Flow.tap(amount())
        listOf(R.id.tv_digit_3, R.id.tv_digit_0, R.id.tv_digit_0).forEach { Flow.tap(activity.findViewById(it)) }
        Flow.until { amount().isShown && amount().findViewById<TextView>(R.id.edt_input).text.toString() == "300" }
        Flow.until { activity.findViewById<View>(R.id.tv_save).isEnabled }
        Flow.tap(activity.findViewById(R.id.tv_save))
        Flow.until { activity.isFinishing }
        val debtor = Shop.post("/business-front/order/debt/v1/searchSingerDebtor",
            mapOf("merchantId" to Shop.businessId, "phone" to "08021112222")).asJsonObject
        assertEquals("80000", debtor["owedAmount"].asString)
        assertEquals(chidi, debtor["customerId"].asLong)
        // the debt's receipt page, whose New Debt opens the next one
        val receipt = next(ReceiptActivity::class.java)
        assertEquals("₦300.00", receipt.binding.lyHeader.tvAmount.text.toString())
        Flow.tap(receipt.binding.tvNew)
        assertEquals(NewDebtActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun editsDebtAmount() {
        Shop.signIn()
        val chidi = Shop.post("/merchant-business/app/customer/v1/saveCustomer", mapOf("businessId" to Shop.businessId,
            "firstName" to "Chidi Eze", "phoneNumber" to "023408021112222")).asJsonObject["resultData"].asLong
        val no = Shop.post("/trade/saas/order/submitOrder", mapOf("merchantId" to Shop.businessId, "totalAmount" to "50000",
            "depositAmount" to "0", "debtOrder" to 1, "orderType" to 3, "customerId" to chidi, "customerName" to "Chidi Eze",
            "customerPhone" to "023408021112222")).asJsonObject["bizOrderNo"].asString
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(ITransactionService::class.java).startTransactionDetail(app, no, 3)
        val detail = Robolectric.buildActivity(TransactionDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Flow.until { detail.findViewById<View>(R.id.right_second_icon).isShown }
        Flow.tap(detail.findViewById(R.id.right_second_icon))
        val activity = Robolectric.buildActivity(DebtEditActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        Flow.until { activity.amountItemModel.text == "500.00" }
        Flow.tap(activity.findViewById(R.id.v_amount_calculate))
        listOf(R.id.tv_clear, R.id.tv_digit_2, R.id.tv_digit_0, R.id.tv_digit_0).forEach { Flow.tap(activity.findViewById(it)) }
        Flow.tap(activity.findViewById(R.id.tv_save))
        Flow.until { activity.isFinishing }
        val order = Shop.post("/trade/order/query/detail", mapOf("bizOrderNo" to no)).asJsonObject
        assertEquals(20000, order["owedAmount"].asLong)
        assertEquals(chidi.toString(), order["buyerId"].asString)
    }
}
