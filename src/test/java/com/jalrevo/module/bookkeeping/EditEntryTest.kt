package com.jalrevo.module.bookkeeping

import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.bookkeeping.ui.bookkeeping.BookkeepingEditActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import service.ServiceLocator

/** Transaction detail's Edit: the entry is loaded through the transaction service, its amount changed and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w411dp-h891dp")
class EditEntryTest {
    @Test
    fun changesAmountOfEntry() {
        SignedIn.merchant()
        val no = SignedIn.post("/trade/saas/order/submitOrder", mapOf("merchantId" to SignedIn.businessId, "totalAmount" to "100000",
            "payMethod" to -1, "orderType" to 3, "remark" to "Rice")).asJsonObject["bizOrderNo"].asString
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IItemService::class.java).startBookkeepingEdit(app, 3, no)
        val activity = Robolectric.buildActivity(BookkeepingEditActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Flow.until { activity.findViewById<TextView>(R.id.edt_input).text.toString() == "1000.00" }
        listOf(R.id.tv_clear, R.id.tv_digit_1, R.id.tv_digit_2, R.id.tv_digit_0, R.id.tv_digit_0).forEach { Flow.tap(activity.findViewById(it)) }
        Flow.tap(activity.findViewById(R.id.tv_save))
        Flow.until { activity.isFinishing }
        val order = SignedIn.post("/trade/order/query/detail", mapOf("bizOrderNo" to no)).asJsonObject
        assertEquals(120000, order["totalAmount"].asLong)
        assertEquals("Rice", order["remark"].asString)
    }
}
