package com.jalrevo.module.employee

import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.employee.ui.employee.EmployeeListActivity
import com.jalrevo.module.login.AccountSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Services → Employees: the business's roles, the signed-in user on top, each role's staff (its Add: EmployeeInfoTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class, qualifiers = "w360dp-h800dp")
class StaffListTest {
    @Test
    fun staffByRoleTabs() {
        StaffSteps.owner()
        val phone = StaffSteps.newPhone()
        StaffSteps.staff("Bola", "Ade", phone, "Cashier")
        val home = StaffSteps.home()
        val list = StaffSteps.fromServices(home, "Employees", EmployeeListActivity::class.java)

        AccountSteps.waitFor("the roles and the header") { StaffSteps.shows(list, "Cashier") && list.findViewById<TextView>(R.id.tv_name).text == "Ada Obi" }
        assertEquals("AO", list.findViewById<TextView>(R.id.tv_head).text)
        AccountSteps.waitFor("the admins") { StaffSteps.count(list, "Ada Obi") == 2 }
        StaffSteps.row(list.window.decorView, "Cashier")
        AccountSteps.waitFor("the cashiers") { StaffSteps.shows(list, "Bola Ade") }
    }
}
