package com.jalrevo.module.bookkeeping

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.bookkeeping.ui.bookkeeping.BookkeepingEditActivity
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

/** Transaction detail's Edit: the entry is loaded through the transaction service, its amount changed and saved, the detail reloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w411dp-h891dp")
class EditEntryTest {
    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    @Test
    fun changesAmountOfEntry() {
        Shop.signIn()
        val no = Shop.post("/trade/saas/order/submitOrder", mapOf("merchantId" to Shop.businessId, "totalAmount" to "100000",
            "payMethod" to -1, "orderType" to 3, "remark" to "Rice")).asJsonObject["bizOrderNo"].asString
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(ITransactionService::class.java).startTransactionDetail(app, no, 3)
        val detail = Robolectric.buildActivity(TransactionDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Flow.until { detail.findViewById<View>(R.id.right_second_icon).isShown }
        Flow.tap(detail.findViewById(R.id.right_second_icon))
        val activity = Robolectric.buildActivity(BookkeepingEditActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        Flow.until { activity.findViewById<TextView>(R.id.edt_input).text.toString() == "1000.00" }
        listOf(R.id.tv_clear, R.id.tv_digit_1, R.id.tv_digit_2, R.id.tv_digit_0, R.id.tv_digit_0).forEach { Flow.tap(activity.findViewById(it)) }
        Flow.tap(activity.findViewById(R.id.tv_save))
        // the refresh event reloads the detail that opened the editor
        Flow.until { activity.isFinishing && texts(detail.window.decorView).contains("₦1,200.00") }
        val order = Shop.post("/trade/order/query/detail", mapOf("bizOrderNo" to no)).asJsonObject
        assertEquals(120000, order["totalAmount"].asLong)
        assertEquals("Rice", order["remark"].asString)
    }
}
