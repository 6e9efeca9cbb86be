package com.jalrevo.module.employee

import com.jalrevo.business.XAppHost
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.employee.model.EmployeeModel
import com.jalrevo.module.api.employee.model.EmployeePermissionModel
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.login.AccountSteps
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import service.ServiceLocator

/** A cashier's start: Splash caches the role's menu, the access checks read it; the approval requests the money screens make. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class RoleMenuTest {
    @Test
    fun cashierMenuCachedAndApprovalsAnswered() {
        StaffSteps.owner()
        val phone = StaffSteps.newPhone()
        StaffSteps.staff("Bola", "Ade", phone, "Cashier")
        AccountSteps.signIn(phone, "Secret123")
        val home = StaffSteps.home()

        val cached: List<EmployeePermissionModel> = deserialize(MMKV.defaultMMKV(), "sp_role_permission_list", MutableList::class.java)
        assertEquals(listOf("business_1001", "business_1002", "business_1007", "business_100701", "business_100702",
            "business_100703", "business_100704", "BOOKKEEPING"), cached.map { it.code })
        assertTrue(RolePermissionAccessUtil.accessHomePage())
        assertFalse(RolePermissionAccessUtil.accessTransfer())
        assertFalse(RolePermissionAccessUtil.accessAddNewEmployee())

        val employees = ServiceLocator.get(IEmployeeService::class.java)
        var mayTransfer: Boolean? = null
        var approvers: List<CustomerItemModel>? = null
        var me: EmployeeModel? = null
        employees.requestCheckMenuApprovalByUser(home, "business_100301", null) { mayTransfer = it }
        employees.requestSearchMenuApproval(home, "business_100301") { list, _ -> approvers = list }
        val userId = ServiceLocator.get(IUserService::class.java).getUserFromLocal()?.userId.toString()
        employees.requestEmployeeDetail(home, null, userId) { model, _ -> me = model }
        AccountSteps.waitFor("the answers") { mayTransfer != null && approvers != null && me != null }
        assertFalse(mayTransfer!!)
        assertEquals(listOf("Ada"), approvers!!.map { it.firstName })
        assertEquals("Cashier", me!!.roleNameFromList)
    }
}
