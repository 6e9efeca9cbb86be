package com.jalrevo.module.bookkeeping

import android.app.Activity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.module.api.employee.model.EmployeePermissionModel
import com.jalrevo.module.base.widget.dialog.BookkeepingDialog
import com.jalrevo.module.bookkeeping.ui.bookkeeping.BookkeepingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Money in and Money out open from the bookkeeping dialog (home and services); the keypad amount is saved as a money-out order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w411dp-h891dp")
class MoneyOutTest {
    @Test
    fun savesMoneyOutOrder() {
        Shop.signIn()
        // the role's menu, as the start stores it (IEmployeeService.requestMenuListByUser)
        val menu = Shop.post("/shop-center/role/auth/v1/searchMenuListByUser", mapOf("businessId" to Shop.businessId))
        serialize("sp_role_permission_list", Gson().fromJson<List<EmployeePermissionModel>>(menu, object : TypeToken<List<EmployeePermissionModel>>() {}.type))
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        BookkeepingDialog.Builder(home).show()
        Flow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_money_in))
        assertEquals(3, shadowOf(home).nextStartedActivity.getIntExtra("param_order_type", 0))
        BookkeepingDialog.Builder(home).show()
        Flow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_money_out))
        val activity = Robolectric.buildActivity(BookkeepingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        listOf(R.id.tv_digit_7, R.id.tv_digit_5, R.id.tv_digit_0).forEach { Flow.tap(activity.findViewById(it)) }
        Flow.tap(activity.findViewById(R.id.tv_money_out_save))
        Flow.until { activity.isFinishing }
        val order = Shop.post("/trade/order/query/page", mapOf("merchantId" to Shop.businessId)).asJsonArray[0].asJsonObject
        assertEquals(4, order["orderType"].asInt)
        assertEquals("75000", order["realPayAmount"].asString)
    }
}
