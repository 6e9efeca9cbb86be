package com.jalrevo.module.employee

import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.employee.ui.permission.EmployeeRolePermissionEditActivity
import com.jalrevo.module.employee.ui.role.EmployeeRoleEditActivity
import com.jalrevo.module.employee.ui.role.EmployeeRoleListActivity
import com.jalrevo.module.login.AccountSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Roles: a new one goes on to its permissions; a role's member moved to another role, the role renamed and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w360dp-h800dp")
class RolesTest {
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun enterInDialog(text: String) {
        AccountSteps.waitFor("the dialog") { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<EditText>(R.id.edt_input) != null } == true }
        dialog().findViewById<EditText>(R.id.edt_input).setText(text)
        AccountSteps.click(dialog().findViewById(R.id.tv_next))
    }

    @Test
    fun addedRoleOpensItsPermissions() {
        StaffSteps.owner()
        val home = StaffSteps.home()
        val roles = StaffSteps.fromServices(home, "Employee roles", EmployeeRoleListActivity::class.java)
        AccountSteps.waitFor("the roles") { StaffSteps.shows(roles, "Cashier") }
        AccountSteps.click(roles.findViewById(R.id.tv_add_new_role))
        enterInDialog("Supervisor")
        val permissions = AccountSteps.awaitNext(EmployeeRolePermissionEditActivity::class.java)
        assertEquals("Supervisor", permissions.intent.getStringExtra("role_name"))
        assertTrue(permissions.intent.getBooleanExtra("is_role_permission_add", false))
        assertEquals(StaffSteps.role("Supervisor"), permissions.intent.getStringExtra("role_rode"))
        AccountSteps.waitFor("the new role in the list") { StaffSteps.find(roles.window.decorView, "Supervisor") != null }
    }

    @Test
    fun memberMovedThenRoleRenamedAndDeleted() {
        StaffSteps.owner()
        val phone = StaffSteps.newPhone()
        StaffSteps.staff("Bola", "Ade", phone, "Cashier")
        val home = StaffSteps.home()
        val roles = StaffSteps.fromServices(home, "Employee roles", EmployeeRoleListActivity::class.java)
        AccountSteps.waitFor("the roles") { StaffSteps.shows(roles, "Cashier") }
        StaffSteps.row(roles.window.decorView, "Cashier")
        val role = AccountSteps.awaitNext(EmployeeRoleEditActivity::class.java)
        AccountSteps.waitFor("the members") { StaffSteps.shows(role, "Bola Ade") }

        StaffSteps.row(role.window.decorView, "Bola Ade")
        AccountSteps.waitFor("the role picker") { dialog().isShowing && dialog().findViewById<TextView>(R.id.tv_positive) != null }
        AccountSteps.click(dialog().findViewById(R.id.tv_positive))
        AccountSteps.waitFor("the member to leave") { !StaffSteps.shows(role, "Bola Ade") }
        assertEquals("Bola Ade", StaffSteps.staffOf("Manager").single().fullName)

        AccountSteps.click(role.findViewById(R.id.tv_role_edit))
        enterInDialog("Till")
        AccountSteps.waitFor("the new name") { role.findViewById<TextView>(R.id.tv_role_edit).text == "Role:Till" }
        AccountSteps.click(role.findViewById(R.id.tv_right))
        AccountSteps.click(AccountSteps.dialogButton("Delete"))
        AccountSteps.waitFor("the role screen to close") { role.isFinishing }
        AccountSteps.waitFor("the list to drop the role") { !StaffSteps.shows(roles, "Till") && StaffSteps.shows(roles, "Manager") }
    }
}
