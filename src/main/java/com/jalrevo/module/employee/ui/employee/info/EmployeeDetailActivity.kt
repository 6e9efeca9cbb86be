/*
 * Shows one employee's details, fetched by id, and lets permitted users edit or delete an employee
 * who is not an admin. initData reads the id from the launch bundle and requests the details. The
 * result fills the views in updateData, which also decides whether Delete and Edit are offered.
 * Any post to the "event_employee_refresh" key reloads the details, and a successful delete posts
 * to that same key before closing the screen. The companion's static handlers forward edit and
 * delete clicks to the private methods.
 */
package com.jalrevo.module.employee.ui.employee.info

import android.os.Bundle
import android.view.View
import com.jalrevo.lib.base.widget.highlight.ViewClickDispatcher
import toast.ToastUtils
import com.didi.drouter.annotation.Router
import app.dialog.actions.ClickDispatcher
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.dialog.XAlertDialog
import com.jalrevo.module.api.employee.model.EmployeeModel
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.base.extension.spiltPhoneNum
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.employee.R
import com.jalrevo.module.employee.databinding.ModuleEmployeeActivityDetailBinding
import com.jalrevo.module.employee.param.EmployeeDetailParam
import com.jalrevo.module.employee.viewmodel.EmployeeViewModel
import app.resource.CacheRegistry
import service.ServiceLocator

@Router(path = "/employee/detail")
class EmployeeDetailActivity : XActivity<EmployeeViewModel, ModuleEmployeeActivityDetailBinding>() {

    /**
     * Set only in initData. It stays null when no bundle arrives, and then no request is ever
     * sent.
     */
    private var employeeId: String? = null

    override fun onCreateViewBinding(): ModuleEmployeeActivityDetailBinding {
        return ModuleEmployeeActivityDetailBinding.inflate(layoutInflater)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        params?.let {
            // A missing key yields "" instead of null, so the isNullOrEmpty check in
            // requestEmployeeDetail covers both cases.
            employeeId = it.getString("employee_id", "")
        }
        requestEmployeeDetail(employeeId)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Reload the details whenever an employee change is broadcast
        CacheRegistry.get("event_employee_refresh", Boolean::class.java).observe(this) {
            requestEmployeeDetail(employeeId)
        }
    }

    private fun requestEmployeeDetail(employeeId: String?) {
        // With a null or empty id, no network call is made and the screen keeps its initial
        // content.
        if (employeeId.isNullOrEmpty()) return
        launchNetWithLoadingAndCollect({
            val param = EmployeeDetailParam().apply {
                this.employeeId = employeeId
            }
            viewModel.requestEmployeeDetail(param)
        }) {
            setOnSuccess {
                updateData(it)
            }
            setOnError {
                ToastUtils.show(it.message)
            }
        }
    }

    private fun updateData(it: EmployeeModel? = null) {
        // A null result returns early and leaves every view unchanged.
        it ?: return
        binding.vFirstName.updateContent(it.firstName)
        binding.vLastName.updateContent(it.lastName)
        // A null mobile shows an empty phone number instead of formatting anything.
        binding.lyMobile.vMobile.setPhoneNum(it.mobile?.spiltPhoneNum() ?: "")
        binding.vEmail.updateContent(it.email)
        binding.lyRole.tvContent.text = it.roleNameFromList

        val accessDeleteEmployee = RolePermissionAccessUtil.accessDeleteEmployee()
        // Both conditions must hold. For example, an admin employee viewed by a user with delete
        // access gets no Delete action.
        if(!it.isRoleTypeAdmin && accessDeleteEmployee){
            binding.vTitle.setRightClickListener("Delete") {
                showDeleteDialog()
            }
        }
        val accessModifyEmployee = RolePermissionAccessUtil.accessModifyEmployee()
        // GONE rather than INVISIBLE, so a hidden Edit button takes no layout space.
        binding.tvEdit.visibility = if(!it.isRoleTypeAdmin && accessModifyEmployee) View.VISIBLE else View.GONE
        binding.tvEdit.setOnClickListener(ClickDispatcher(this))
    }

    private fun requestDeleteEmployee(employeeId: String?) {
        if (employeeId.isNullOrEmpty()) return
        launchNetWithLoadingAndCollect({
            viewModel.requestDeleteEmployee(employeeId)
        }) {
            setOnSuccess {
                // Only an explicit true counts as deleted. A null or false result leaves the
                // screen open and shows no message.
                if (it?.isResult == true) {
                    // Notifies every observer of this key so they can reload, then closes this
                    // screen.
                    CacheRegistry.get("event_employee_refresh", Boolean::class.java).post(true)
                    finish()
                }
            }
            setOnError {
                ToastUtils.show(it.message)
            }
        }
    }

    private fun onEditClick(view: View?) {
        ServiceLocator.get(IEmployeeService::class.java)?.startEmployeeEdit(this@EmployeeDetailActivity, employeeId)
    }

    private fun showDeleteDialog() {
        XAlertDialog.Builder(this)
            .setTitle(getString(R.string.module_employee_delete_title))
            .setMessage(getString(R.string.module_employee_delete_message))
            .setPositiveButton(R.string.module_base_delete, ViewClickDispatcher(this))
            .setNegativeButton(R.string.module_base_cancel, EmployeeInfoClickRouter.detailRoute)
            .show()
    }

    companion object {
        @JvmStatic
        fun onDeleteClick(activity: EmployeeDetailActivity, view: View) {
            // Uses the id stored on the activity, so the delete targets the employee currently
            // shown.
            activity.requestDeleteEmployee(activity.employeeId)
        }

        @JvmStatic
        fun onCancelClick(view: View) {
        }

        @JvmStatic
        fun onEditClick(activity: EmployeeDetailActivity, view: View?) = activity.onEditClick(view)
    }
}
