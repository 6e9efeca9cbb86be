package com.jalrevo.module.employee

import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.base.widget.InfoEditView
import com.jalrevo.module.base.widget.MobileInputView
import com.jalrevo.module.employee.ui.employee.EmployeeListActivity
import com.jalrevo.module.employee.ui.employee.info.EmployeeAddActivity
import com.jalrevo.module.employee.ui.employee.info.EmployeeDetailActivity
import com.jalrevo.module.employee.ui.employee.info.EmployeeEditActivity
import com.jalrevo.module.login.AccountSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** From the staff list: a staff member added through the add form; another one's detail, edited and then deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w360dp-h800dp")
class EmployeeInfoTest {
    @Test
    fun addsEmployeeWithPickedRole() {
        StaffSteps.owner()
        val list = StaffSteps.fromServices(StaffSteps.home(), "Employees", EmployeeListActivity::class.java)
        AccountSteps.click(list.findViewById(R.id.tv_right))
        val add = AccountSteps.awaitNext(EmployeeAddActivity::class.java)
        assertTrue(StaffSteps.shows(add, "Add employee"))
        StaffSteps.fill(add, "First name", "Chidi")
        StaffSteps.fill(add, "Last name", "Eze")
        add.findViewById<MobileInputView>(R.id.v_mobile).setPhoneNum(StaffSteps.newPhone().drop(1))
        assertTrue(!add.findViewById<TextView>(R.id.tv_save).isEnabled)
        AccountSteps.click(add.findViewById(R.id.tv_content))
        AccountSteps.waitFor("the role picker") { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<TextView>(R.id.tv_positive) != null } == true }
        AccountSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive))
        assertEquals("Manager", add.findViewById<TextView>(R.id.tv_content).text)
        AccountSteps.click(add.findViewById(R.id.tv_save))
        AccountSteps.click(AccountSteps.dialogButton("Confirm"))
        AccountSteps.waitFor("the form to close") { add.isFinishing }
        val added = StaffSteps.staffOf("Manager").single()
        assertEquals("Chidi Eze", added.fullName)
    }

    @Test
    fun detailEditedThenDeleted() {
        StaffSteps.owner()
        val phone = StaffSteps.newPhone()
        StaffSteps.staff("Bola", "Ade", phone, "Cashier")
        val list = StaffSteps.fromServices(StaffSteps.home(), "Employees", EmployeeListActivity::class.java)
        AccountSteps.waitFor("the roles") { StaffSteps.shows(list, "Cashier") }
        StaffSteps.row(list.window.decorView, "Cashier")
        AccountSteps.waitFor("the cashiers") { StaffSteps.shows(list, "Bola Ade") }
        StaffSteps.row(list.window.decorView, "Bola Ade")
        val detail = AccountSteps.awaitNext(EmployeeDetailActivity::class.java)
        val lastName = detail.findViewById<InfoEditView>(R.id.v_last_name)
        AccountSteps.waitFor("the detail") { lastName.content == "Ade" }
        assertTrue(StaffSteps.shows(detail, "Employee details") && StaffSteps.shows(detail, "Last name"))
        assertEquals("Cashier", detail.findViewById<TextView>(R.id.tv_content).text)

        AccountSteps.click(detail.findViewById(R.id.tv_edit))
        val edit = AccountSteps.awaitNext(EmployeeEditActivity::class.java)
        val newLastName = edit.findViewById<InfoEditView>(R.id.v_last_name)
        AccountSteps.waitFor("the edit form") { newLastName.content == "Ade" }
        assertTrue(StaffSteps.shows(edit, "Edit employee"))
        StaffSteps.fill(edit, "Last name", "Adeyemi")
        AccountSteps.click(edit.findViewById(R.id.tv_save))
        AccountSteps.waitFor("the edit to save") { edit.isFinishing }
        AccountSteps.waitFor("the detail to reload") { lastName.content == "Adeyemi" }

        AccountSteps.click(detail.findViewById(R.id.tv_right))
        AccountSteps.click(AccountSteps.dialogButton("Delete"))
        AccountSteps.waitFor("the detail to close") { detail.isFinishing }
        assertTrue(StaffSteps.staffOf("Cashier").isEmpty())
        AccountSteps.waitFor("the list to drop them") { !StaffSteps.shows(list, "Bola Ade") && !StaffSteps.shows(list, "Bola Adeyemi") }
    }
}
