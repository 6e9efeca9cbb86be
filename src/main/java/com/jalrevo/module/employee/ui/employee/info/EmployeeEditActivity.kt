/*
 * Loads one employee's details into an edit form, lets the user change names, mobile, email and
 * role, and submits the changes. initData reads the employee id from the launch bundle, starts the
 * detail request and wires field listeners that recompute whether Save is enabled. A successful
 * detail load goes through updateData, which fills the form, stores userId and roleCode, and arms
 * the role row. That row fetches the role list and opens a picker that replaces roleCode.
 * onSaveClicked sends the form with the stored ids, and a true result posts a refresh event, shows
 * a toast and closes the screen.
 */
package com.jalrevo.module.employee.ui.employee.info

import android.graphics.Color
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import app.resource.CacheRegistry

import toast.ToastUtils

import com.didi.drouter.annotation.Router
import app.dialog.actions.ClickDispatcher
import com.jalrevo.lib.base.extension.hideKeyboard
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.api.employee.model.EmployeeModel
import com.jalrevo.module.base.extension.formatPhoneNum
import com.jalrevo.module.base.extension.spiltPhoneNum
import com.jalrevo.module.base.widget.MobileInputView
import com.jalrevo.module.base.widget.dialog.picker.XPickerDialog
import com.jalrevo.module.employee.R
import com.jalrevo.module.employee.databinding.ModuleEmployeeActivityEditBinding
import com.jalrevo.module.employee.model.EmployeeRoleModel
import com.jalrevo.module.employee.param.EmployeeDetailParam
import com.jalrevo.module.employee.param.EmployeeUpdateParam
import com.jalrevo.module.employee.viewmodel.EmployeeRoleViewModel
import com.jalrevo.module.employee.viewmodel.EmployeeViewModel

@Router(path = "/employee/edit")
class EmployeeEditActivity : XActivity<EmployeeViewModel, ModuleEmployeeActivityEditBinding>() {

    /**
     * Assigned in initData and used only by requestRoleList, apart from the main viewModel that
     * loads and updates the employee.
     */
    private lateinit var employeeRoleViewModel: EmployeeRoleViewModel

    private var employeeId: String? = null
    /**
     * Filled from the loaded detail in updateData and sent back unchanged in the update request.
     */
    private var userId: String? = null

    /**
     * Set from the loaded detail and then replaced by the role picker; Save stays disabled while
     * this is null or empty.
     */
    private var roleCode: String? = null

    /**
     * Starts true and clears on any failed check, so all four must pass. For example, filled names
     * and a valid mobile with no role still leave Save disabled. A null name passes, because
     * `?.isEmpty() == true` is false for null, and email is never checked.
     */
    private fun checkingBtnEnable(): Boolean {
        var isEnable = true
        if (binding.vFirstName.content?.isEmpty() == true) isEnable = false
        if (binding.vLastName.content?.isEmpty() == true) isEnable = false
        if (binding.lyMobile.vMobile.isInvalid()) isEnable = false
        if (roleCode.isNullOrEmpty()) isEnable = false
        binding.tvSave.isEnabled = isEnable
        return isEnable
    }

    private fun initView() {
        binding.vFirstName.setTextChangedAction { checkingBtnEnable() }
        binding.vLastName.setTextChangedAction { checkingBtnEnable() }
        binding.lyMobile.vMobile.setOnMobileValidListener(object : MobileInputView.OnMobileValidListener{
            override fun onValid(isValid: Boolean, mobile: String) {
                checkingBtnEnable()
            }
        })
        binding.tvSave.setOnClickListener(ClickDispatcher(this))
    }


    override fun onCreateViewBinding(): ModuleEmployeeActivityEditBinding {
        return ModuleEmployeeActivityEditBinding.inflate(layoutInflater)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        employeeRoleViewModel = ViewModelProvider(this)[EmployeeRoleViewModel::class.java]
        if (params != null) {
            // A missing key gives an empty id, which makes both the detail and update requests
            // return early.
            employeeId = params.getString("employee_id", "")
        }
        // The role row gets its click listener only in updateData, so if this load is skipped or
        // fails, no role can be picked and Save stays disabled.
        requestEmployeeDetail(employeeId)
        initView()
    }


    private fun requestEmployeeDetail(employeeId : String?) {
        if (employeeId?.isEmpty() == true) return
        launchNetWithLoadingAndCollect({
            val employeeDetailParam = EmployeeDetailParam()
            employeeDetailParam.employeeId = employeeId
            viewModel.requestEmployeeDetail(employeeDetailParam)
        }, {
            setOnSuccess {
                updateData(it)
            }

            setOnError {
                ToastUtils.show(it.message)
            }
        })
    }


    companion object {
        @JvmStatic
        fun onSaveClicked(activity: EmployeeEditActivity, view: android.view.View?) {
            activity.binding.vFirstName.hideKeyboard()
            activity.requestUpdateEmployee(activity.employeeId, activity.userId)
        }
    }

    private fun requestUpdateEmployee(employeeId: String?, userId : String? = null) {
        if (employeeId?.isEmpty() == true) return
        launchNetWithLoadingAndCollect({
            val updateParam = EmployeeUpdateParam(employeeId)
            val firstName = binding.vFirstName.content
            val lastName = binding.vLastName.content
            // The phone number is reformatted before sending, while loading splits it with
            // spiltPhoneNum.
            val phoneNum = binding.lyMobile.vMobile.getPhoneNum().formatPhoneNum()
            val email = binding.vEmail.content

            updateParam.firstName = firstName
            updateParam.lastName = lastName
            updateParam.mobile = phoneNum
            updateParam.email = email
            updateParam.employeeId = employeeId
            updateParam.userId = userId
            updateParam.roleCode = roleCode

            viewModel.requestUpdateEmployee(updateParam)
        }, {
            setOnSuccess { bean ->
                if (bean != null) {
                    // Only a true isResult closes the screen; a null bean or a false result leaves
                    // it open with no message.
                    if (bean.isResult == true) {
                        // Posts true to the channel registered under "event_employee_refresh"
                        // before finishing.
                        CacheRegistry.get("event_employee_refresh", Boolean::class.java).post(true)
                        ToastUtils.show(getString(R.string.module_employee_changes_saved))
                        finish()
                    }
                }
            }

            setOnError {
                ToastUtils.show(it.message)
            }
        })
    }

    private fun requestRoleList(action : ((List<EmployeeRoleModel>) -> Unit)? = null) {
        // Shows its own progress dialog on top of the helper's loading, and both callbacks hide
        // it. A null list hides the dialog without calling action.
        showProgressDialog()
        launchNetWithLoadingAndCollect({
            employeeRoleViewModel.requestRoleList()
        }, {
            setOnSuccess {
                hideProgressDialog()
                if (it != null) {
                    action?.invoke(it)
                }
            }
            setOnError {
                hideProgressDialog()
                ToastUtils.show(it.message)
            }
        })
    }


    private fun updateData(model: EmployeeModel? = null) {
        binding.lyRole.root.apply {
            // Block repeated clicks for 2 seconds
            setOnClickListener {
                // The row becomes unclickable on each click and is re-enabled after 2000 ms,
                // whether or not the role request has finished.
                isClickable = false
                requestRoleList {
                    // Passes the role code from the loaded model, not the current roleCode picked
                    // since.
                    showRolePicker(it, model?.roleCodeFromList)
                }
                this.postDelayed({
                    isClickable = true
                }, 2000)
            }
        }


        if (model != null) {
            binding.vFirstName.updateContent(model.firstName)
            binding.vLastName.updateContent(model.lastName)
            // A null mobile clears the input with an empty string.
            binding.lyMobile.vMobile.setPhoneNum(model.mobile?.spiltPhoneNum()?: "")
            binding.vEmail.updateContent(model.email)
            // Email is editable only when none was loaded; an existing email is locked and shown
            // in the lighter colour.
            val isEditEmail = model.email.isNullOrEmpty()
            binding.vEmail.updateEditMode(isEditEmail)
            val color = if (isEditEmail) "#313133" else "#C4C4CC"
            binding.vEmail.updateContentTextColor(Color.parseColor(color))

            roleCode = model.roleCodeFromList
            userId = model.userId
            binding.lyRole.tvContent.text = model.roleNameFromList
        }
        // Also runs when model is null, so the Save state still gets rechecked.
        checkingBtnEnable()
    }

    private fun showRolePicker(roleList: List<EmployeeRoleModel>, curRoleCode : String?) {
        val availableRoleList = ArrayList<EmployeeRoleModel>()
        roleList.forEach {
            // Keeps roles that are not admin type and whose includeMenu is true; a null
            // includeMenu is dropped.
            if (!it.isRoleTypeAdmin() && it.includeMenu == true) {
                availableRoleList.add(it)
            }
        }

        if (availableRoleList.isEmpty()) {
            ToastUtils.show(getString(R.string.module_employee_no_other_roles_hint))
            return
        }
        val builder = XPickerDialog.Builder(this).apply {
            setTitle("Select Role")
            setData(availableRoleList)
            setPositiveAction { index ->
                if (index in availableRoleList.indices) {
                    val currentRole = availableRoleList[index]
                    roleCode = currentRole.roleCode
                    binding.lyRole.tvContent.text = currentRole.roleName ?: ""
                    // A newly picked role can enable Save if the other fields already pass.
                    checkingBtnEnable()
                }
            }
        }.build()
        builder.show()
    }

}
