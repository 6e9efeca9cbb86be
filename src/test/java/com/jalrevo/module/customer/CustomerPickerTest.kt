package com.jalrevo.module.customer

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.base.widget.FormInputView
import com.jalrevo.module.base.widget.MobileInputView
import com.jalrevo.module.bookkeeping.Flow
import com.jalrevo.module.bookkeeping.Shop
import com.jalrevo.module.bookkeeping.ui.bookkeeping.BookkeepingActivity
import com.jalrevo.module.customer.ui.select.CustomerAddSelectActivity
import com.jalrevo.module.customer.ui.select.CustomerEditSelectActivity
import com.jalrevo.module.customer.ui.select.CustomerSelectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import service.ServiceLocator

/** The customer picker of a partial payment: a customer picked, one added inside it, one edited inside it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w411dp-h891dp")
class CustomerPickerTest {
    private val screens = mutableListOf<ActivityController<out Activity>>()

    private fun <T : Activity> open(cls: Class<T>, from: Activity): T =
        Robolectric.buildActivity(cls, shadowOf(from).nextStartedActivity).setup().also { screens.add(it) }.get()

    @After
    fun close() = screens.reversed().forEach { it.pause().stop().destroy() }

    private fun row(activity: Activity, name: String) = activity.findViewById<RecyclerView>(R.id.recyclerview).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text == name } }

    /** Money in with the partial payment dialog open, and the picker its customer icon opens. */
    private fun picker(): Pair<BookkeepingActivity, CustomerSelectActivity> {
        Shop.signIn()
        Shop.cacheRoleMenu()
        Shop.post("/merchant-business/app/customer/v1/saveCustomer", mapOf("businessId" to Shop.businessId,
            "firstName" to "Ngozi", "lastName" to "Ike", "phoneNumber" to "023408077778888"))
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IItemService::class.java).startBookkeeping(app, 3, "900", "")
        val entry = Robolectric.buildActivity(BookkeepingActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { screens.add(it) }.get()
        Flow.tap(entry.findViewById(R.id.rb_amount_paid))
        Flow.tap(entry.partialPaymentDialog!!.dialog!!.window!!.decorView.findViewById(R.id.iv_customer))
        val picker = open(CustomerSelectActivity::class.java, entry)
        Flow.until { row(picker, "Ngozi Ike") != null }
        return entry to picker
    }

    private fun dialogName(entry: BookkeepingActivity) =
        entry.partialPaymentDialog!!.dialog!!.window!!.decorView.findViewById<FormInputView>(R.id.v_name).content

    @Test
    fun picksCustomerForPartialPayment() {
        val (entry, picker) = picker()
        Flow.tap(row(picker, "Ngozi Ike")!!)
        Flow.until { picker.isFinishing && dialogName(entry) == "Ngozi Ike" }
    }

    @Test
    fun addsCustomerInsidePicker() {
        val (entry, picker) = picker()
        Flow.tap(picker.findViewById(R.id.right_icon))
        val add = open(CustomerAddSelectActivity::class.java, picker)
        Flow.until { add.findViewById<MobileInputView>(R.id.mobile_input_view) != null }
        add.findViewById<FormInputView>(R.id.v_name).updateContent("Emeka")
        add.findViewById<MobileInputView>(R.id.mobile_input_view).setPhoneNum("08012121212")
        Flow.tap(add.findViewById(R.id.confirm_btn))
        Flow.until { add.isFinishing && picker.isFinishing && dialogName(entry) == "Emeka" }
    }

    @Test
    fun editsCustomerInsidePicker() {
        val (_, picker) = picker()
        Flow.tap(row(picker, "Ngozi Ike")!!.findViewById(R.id.iv_more))
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerview)
        Flow.tap((0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "Edit" })
        val edit = open(CustomerEditSelectActivity::class.java, picker)
        edit.findViewById<FormInputView>(R.id.v_name).updateContent("Ngozi Okafor")
        Flow.tap(edit.findViewById(R.id.confirm_btn))
        Flow.until { edit.isFinishing && picker.isFinishing }
        val saved = Shop.post("/merchant-business/app/customer/v1/searchCustomerList",
            mapOf("businessId" to Shop.businessId, "phoneNumber" to "023408077778888")).asJsonArray[0].asJsonObject
        assertEquals("Ngozi Okafor", saved["firstName"].asString)
    }
}
