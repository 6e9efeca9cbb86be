package com.jalrevo.module.customer

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.api.customer.api.ICustomerService
import com.jalrevo.module.base.widget.FormInputView
import com.jalrevo.module.base.widget.MobileInputView
import com.jalrevo.module.bookkeeping.Flow
import com.jalrevo.module.bookkeeping.Shop
import com.jalrevo.module.customer.ui.CustomerAddFragmentActivity
import com.jalrevo.module.customer.ui.CustomerEditActivity
import com.jalrevo.module.customer.ui.CustomerFragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import service.ServiceLocator

/** Customers: the paged list with search and delete; a customer added from the list, then edited. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w411dp-h891dp")
class CustomersTest {
    private val screens = mutableListOf<ActivityController<out Activity>>()

    private fun <T : Activity> open(cls: Class<T>, from: Activity?): T {
        val intent = if (from == null) shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity else shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(cls, intent).setup().also { screens.add(it) }.get()
    }

    /** Container pages register their page stack with DRouter while they live. */
    @After
    fun close() = screens.reversed().forEach { it.pause().stop().destroy() }

    private fun names(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerview).let { list ->
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() } }

    private fun saved() = Shop.post("/merchant-business/app/customer/v1/searchCustomerByPage",
        mapOf("businessId" to Shop.businessId, "pageNo" to 1)).asJsonArray.map { it.asJsonObject }

    @Test
    fun searchesAndDeletesCustomers() {
        Shop.signIn()
        listOf("Ada" to "08011112222", "Bayo" to "08033334444").forEach { (name, phone) ->
            Shop.post("/merchant-business/app/customer/v1/saveCustomer", mapOf("businessId" to Shop.businessId,
                "firstName" to name, "lastName" to "Eze", "phoneNumber" to "0234$phone"))
        }
        ServiceLocator.get(ICustomerService::class.java).startCustomer(RuntimeEnvironment.getApplication(), null)
        val list = open(CustomerFragmentActivity::class.java, null)
        Flow.until { names(list).toSet() == setOf("Ada Eze", "Bayo Eze") }
        list.findViewById<EditText>(R.id.et_search).apply { setText("bayo") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Flow.until { names(list) == listOf("Bayo Eze") }
        Flow.tap(list.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0).findViewById(R.id.iv_more))
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerview)
        Flow.tap((0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "Delete" })
        Flow.until { names(list).isEmpty() }
        assertEquals(listOf("Ada"), saved().map { it["firstName"].asString })
    }

    /** A delete the backend refuses (the customer was deleted elsewhere) closes the loading dialog and says why. */
    @Test
    fun refusedDeleteSaysWhy() {
        Shop.signIn()
        val ada = Shop.post("/merchant-business/app/customer/v1/saveCustomer", mapOf("businessId" to Shop.businessId,
            "firstName" to "Ada", "lastName" to "Eze", "phoneNumber" to "023408011112222")).asJsonObject["resultData"].asLong
        ServiceLocator.get(ICustomerService::class.java).startCustomer(RuntimeEnvironment.getApplication(), null)
        val list = open(CustomerFragmentActivity::class.java, null)
        Flow.until { names(list) == listOf("Ada Eze") }
        Shop.post("/merchant-business/app/customer/v1/deleteCustomer", mapOf("customerId" to ada))
        Flow.tap(list.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0).findViewById(R.id.iv_more))
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerview)
        Flow.tap((0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "Delete" })
        @Suppress("DEPRECATION")
        Flow.until { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text == "No such customer" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun addsThenEditsCustomer() {
        Shop.signIn()
        ServiceLocator.get(ICustomerService::class.java).startCustomer(RuntimeEnvironment.getApplication(), null)
        val list = open(CustomerFragmentActivity::class.java, null)
        Flow.tap(list.findViewById(R.id.right_icon))
        val add = open(CustomerAddFragmentActivity::class.java, list)
        Flow.until { add.findViewById<MobileInputView>(R.id.mobile_input_view) != null }
        add.findViewById<FormInputView>(R.id.v_name).updateContent("Chioma")
        add.findViewById<MobileInputView>(R.id.mobile_input_view).setPhoneNum("08055556666")
        Flow.tap(add.findViewById(R.id.confirm_btn))
        Flow.until { add.isFinishing && names(list) == listOf("Chioma ") }
        Flow.tap(list.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0))
        val edit = open(CustomerEditActivity::class.java, list)
        edit.findViewById<FormInputView>(R.id.v_name).updateContent("Chioma Obi")
        Flow.tap(edit.findViewById(R.id.confirm_btn))
        Flow.until { edit.isFinishing && names(list) == listOf("Chioma Obi ") }
        assertEquals("023408055556666", saved().single()["phoneNumber"].asString)
    }
}
