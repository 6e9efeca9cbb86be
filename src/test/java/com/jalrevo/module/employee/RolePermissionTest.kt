package com.jalrevo.module.employee

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.employee.api.EmployeeRoleApi
import com.jalrevo.module.employee.api.EmployeeRolePermissionApi
import com.jalrevo.module.employee.param.DeleteRoleParam
import com.jalrevo.module.employee.param.SearchMenuTreeParam
import com.jalrevo.module.employee.ui.permission.EmployeeRolePermissionActivity
import com.jalrevo.module.employee.ui.permission.EmployeeRolePermissionEditActivity
import com.jalrevo.module.employee.ui.role.EmployeeRoleEditActivity
import com.jalrevo.module.employee.ui.role.EmployeeRoleListActivity
import com.jalrevo.module.login.AccountSteps
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A role's permissions as a tree (a parent opens to its children), then one granted in the editor and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w360dp-h800dp")
class RolePermissionTest {
    /** The check state the backend holds for the role's permission [title]. */
    private fun checkOf(title: String): Int? = runBlocking {
        val tree = ApiProvider.Holder.instance.create(EmployeeRolePermissionApi::class.java)
            .requestMenuTree(SearchMenuTreeParam(StaffSteps.merchant.businessId).apply { roleCode = StaffSteps.role("Cashier") })
        (tree as ResultState.Success).data.entry!!.first { it.title == title }.checkType
    }

    /** The owner opens the Cashier role's permission tree from Services. */
    private fun cashierPermissions(): EmployeeRolePermissionActivity {
        StaffSteps.owner()
        val home = StaffSteps.home()
        val roles = StaffSteps.fromServices(home, "Employee roles", EmployeeRoleListActivity::class.java)
        AccountSteps.waitFor("the roles") { StaffSteps.shows(roles, "Cashier") }
        StaffSteps.row(roles.window.decorView, "Cashier")
        val role = AccountSteps.awaitNext(EmployeeRoleEditActivity::class.java)
        AccountSteps.click(role.findViewById(R.id.tv_permissions))
        return AccountSteps.awaitNext(EmployeeRolePermissionActivity::class.java)
    }

    /** Taps the check box of the editor's row [title]. */
    private fun tick(edit: EmployeeRolePermissionEditActivity, title: String) {
        var row: View = StaffSteps.find(edit.window.decorView, title)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        AccountSteps.click(row.findViewById(R.id.iv_check))
    }

    @Test
    fun treeShownThenPermissionGrantedAndSaved() {
        val tree = cashierPermissions()
        AccountSteps.waitFor("the tree") { StaffSteps.shows(tree, "Transactions") }
        assertEquals(null, StaffSteps.find(tree.window.decorView, "Payments"))
        StaffSteps.row(tree.window.decorView, "Transactions")
        AccountSteps.waitFor("the children") { StaffSteps.shows(tree, "Payments") }

        AccountSteps.click(tree.findViewById(R.id.tv_right))
        val edit = AccountSteps.awaitNext(EmployeeRolePermissionEditActivity::class.java)
        AccountSteps.waitFor("the editable tree") { StaffSteps.shows(edit, "Analytics") }
        assertEquals(0, checkOf("Analytics"))
        tick(edit, "Analytics")
        AccountSteps.click(edit.findViewById(R.id.tv_save))
        AccountSteps.waitFor("the editor to close") { edit.isFinishing }
        assertEquals(1, checkOf("Analytics"))
        assertEquals(2, checkOf("Transactions"))
    }

    /** Taps the editor's row [parent] open and waits for its row [child]. */
    private fun open(edit: EmployeeRolePermissionEditActivity, parent: String, child: String) {
        AccountSteps.waitFor(parent) { StaffSteps.shows(edit, parent) }
        StaffSteps.row(edit.window.decorView, parent)
        AccountSteps.waitFor(child) { StaffSteps.shows(edit, child) }
    }

    /** The Cashier role's permission editor, opened from its tree, with Balance open. */
    private fun editorWithBalanceOpen(): EmployeeRolePermissionEditActivity {
        val tree = cashierPermissions()
        AccountSteps.waitFor("the tree") { StaffSteps.shows(tree, "Balance") }
        AccountSteps.click(tree.findViewById(R.id.tv_right))
        val edit = AccountSteps.awaitNext(EmployeeRolePermissionEditActivity::class.java)
        open(edit, "Balance", "Operate balance")
        return edit
    }

    @Test
    fun withdrawTickedAndUntickedKeepsTheOtherBalancePermission() {
        val edit = editorWithBalanceOpen()
        open(edit, "Operate balance", "Withdraw")
        // Withdraw ticked and unticked again: Operate balance is back to none, Balance keeps Export statement
        tick(edit, "Export statement")
        tick(edit, "Withdraw")
        tick(edit, "Withdraw")
        AccountSteps.click(edit.findViewById(R.id.tv_save))
        AccountSteps.waitFor("the editor to close") { edit.isFinishing }
        // Export statement is still held, so Balance is partly checked
        assertEquals(2, checkOf("Balance"))
    }

    @Test
    fun refusedSaveLeavesTheUntickedPermissionsInTheTree() {
        val edit = editorWithBalanceOpen()
        // The role is deleted elsewhere meanwhile, so the server refuses the save
        runBlocking { ApiProvider.Holder.instance.create(EmployeeRoleApi::class.java).requestDeleteRole(DeleteRoleParam(StaffSteps.role("Cashier"))) }
        AccountSteps.click(edit.findViewById(R.id.tv_save))
        AccountSteps.waitFor("the refusal") { com.jalrevo.module.balance.BalanceSteps.toast() == "No such role" }
        // Balance still holds its unticked children: it closes, and opens again on Operate balance
        StaffSteps.row(edit.window.decorView, "Balance")
        AccountSteps.waitFor("Balance closed") { !StaffSteps.shows(edit, "Operate balance") }
        StaffSteps.row(edit.window.decorView, "Balance")
        AccountSteps.waitFor("Operate balance again") { StaffSteps.shows(edit, "Operate balance") }
    }
}
