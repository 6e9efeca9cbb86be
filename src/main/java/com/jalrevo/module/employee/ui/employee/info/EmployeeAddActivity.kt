/*
 * Collects a new employee's first name, last name, mobile number and role, and enables Save only
 * when all of them pass the checks in checkingBtnEnable. Tapping Save opens a confirm dialog, and
 * confirming sends the insert request. On success, the activity posts a refresh event and closes.
 * The shared roleCode field is written only by the role picker and is read by both the Save check
 * and the insert request. initData must create the role view model before initView wires the
 * listeners.
 */
package com.jalrevo.module.employee.ui.employee.info

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import toast.ToastUtils
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.extension.hideKeyboard
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.dialog.XAlertDialog
import com.jalrevo.module.base.extension.formatPhoneNum
import com.jalrevo.module.base.widget.MobileInputView
import com.jalrevo.module.base.widget.dialog.picker.XPickerDialog
import com.jalrevo.module.employee.R
import com.jalrevo.module.employee.databinding.ModuleEmployeeActivityAddBinding
import com.jalrevo.module.employee.model.EmployeeRoleModel
import com.jalrevo.module.employee.param.EmployeeAddParam
import com.jalrevo.module.employee.viewmodel.EmployeeRoleViewModel
import com.jalrevo.module.employee.viewmodel.EmployeeViewModel
import app.resource.CacheRegistry
import com.jalrevo.module.balance.ui.balance.BalanceClickDispatcher
import android.view.View

@Router(path = "/employee/add")
class EmployeeAddActivity : XActivity<EmployeeViewModel, ModuleEmployeeActivityAddBinding>() {

    /**
     * Stays null until a role is picked in showRolePicker, which keeps Save disabled until then.
     */
    var roleCode: String? = null
    private lateinit var employeeRoleViewModel: EmployeeRoleViewModel

    private fun initView() {
        binding.vFirstName.setTextChangedAction {
            checkingBtnEnable()
        }

        binding.vLastName.setTextChangedAction {
            checkingBtnEnable()
        }

        binding.lyMobile.vMobile.setOnMobileValidListener(object : MobileInputView.OnMobileValidListener {
            override fun onValid(isValid: Boolean, mobile: String) {
                checkingBtnEnable()
            }
        })

        binding.lyRole.tvContent.let { tvContent ->
            // Block repeated clicks for 2 seconds
            tvContent.setOnClickListener {
                // The label is re-enabled 2000 ms after the click, whether or not the role request
                // has finished; the picker opens only if the request succeeds.
                tvContent.isClickable = false
                requestRoleList {
                    showRolePicker(it)
                }

                tvContent.postDelayed(Runnable {
                    tvContent.isClickable = true
                }, 2000)
            }
        }

        binding.tvSave.setOnClickListener {
            binding.vFirstName.hideKeyboard()
            showConfirmDialog(roleCode)
        }

        // Runs once at start so Save begins disabled, because roleCode is still null.
        checkingBtnEnable()

    }

    private fun showConfirmDialog(roleCode: String?) {
        val mobile = binding.lyMobile.vMobile.getPhoneNum()
        XAlertDialog.Builder(this)
            .setTitle(getString(R.string.module_employee_add_title))
            .setMessage(getString(R.string.module_employee_add_message, mobile.formatPhoneNum()))
            .setPositiveButton(R.string.module_base_confirm) { v ->
                requestInsertEmployee(roleCode)
            }
            .setNegativeButton(R.string.module_base_cancel, BalanceClickDispatcher.employeeAddClick)
            .show()
    }

    private fun requestInsertEmployee(roleCode: String?) {
        if (roleCode == null || !roleCode.isEmpty()) {
            launchNetWithLoadingAndCollect(
                this,
                {
                    // The fields are read when the request block runs, so the request uses the
                    // form values at the moment of confirmation.
                    val firstName = binding.vFirstName.content
                    val lastName = binding.vLastName.content
                    // The number is formatted with the same formatPhoneNum call that builds the
                    // confirm message, so the user sees the value that is sent.
                    val mobile = binding.lyMobile.vMobile.getPhoneNum().formatPhoneNum()
                    val email = binding.vEmail.content
                    viewModel.requestInsertEmployee(
                        EmployeeAddParam(roleCode).apply {
                            this.firstName = firstName
                            this.lastName = lastName
                            this.mobile = mobile
                            this.email = email
                        }
                    )
                }
            ) {
                this.setOnSuccess {
                    // Posts true on the "event_employee_refresh" channel before finish(), so that
                    // listeners on this channel can reload.
                    CacheRegistry.getOrCreate("event_employee_refresh", Boolean::class.java).post(true)
                    finish()
                }

                this.setOnError {
                    ToastUtils.show(it.message)
                }
            }
        }
    }

    fun requestRoleList(action: ((List<EmployeeRoleModel>) -> Unit)? = null) {
        // Both the success and error callbacks hide this progress dialog again.
        showProgressDialog()
        launchNetWithLoadingAndCollect(
            this,
            {
                employeeRoleViewModel.requestRoleList()
            }
        ) {
            this.setOnSuccess {
                hideProgressDialog()
                // A null result skips the action, so no picker appears.
                it?.let { roles ->
                    action?.invoke(roles)
                }
            }

            this.setOnError {
                hideProgressDialog()
                ToastUtils.show(it.message)
            }
        }
    }

    fun showRolePicker(roleList: List<EmployeeRoleModel>) {
        val pickerList = mutableListOf<EmployeeRoleModel>()
        // Example: given an admin role, role A with includeMenu true and role B with includeMenu
        // null, only A is kept, because null and false both fail the == true test.
        roleList.forEach { role ->
            // Skip admin roles and roles without menus
            if (role.isRoleTypeAdmin().not() && role.includeMenu == true) {
                pickerList.add(role)
            }
        }

        // If every role is filtered out, only a hint toast is shown and no dialog opens.
        if (pickerList.isEmpty()) {
            ToastUtils.show(getString(R.string.module_employee_no_other_roles_hint))
            return
        }

        XPickerDialog.Builder(this)
            .setTitle("Select Role")
            .setData(pickerList)
            .setPositiveAction { index ->
                if (index >= 0 && index < pickerList.size) {
                    val role = pickerList[index]
                    roleCode = role.roleCode
                    binding.lyRole.tvContent.text = role.roleName ?: ""
                }
                checkingBtnEnable()
            }
            .build()
            .show()
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // This has to run before initView, because the role click handler calls requestRoleList,
        // which uses this view model.
        employeeRoleViewModel = ViewModelProvider(this)[EmployeeRoleViewModel::class.java]
        initView()
    }

    fun checkingBtnEnable(): Boolean {
        var btnEnable = true
        // A null first name does not disable Save; only a non-null empty one does.
        if (binding.vFirstName.content?.isEmpty() == true) btnEnable = false
        // A null last name falls back to length 0, so it disables Save just as an empty one does.
        if (binding.vLastName.content?.length ?: 0 <= 0) btnEnable = false
        if (binding.lyMobile.vMobile.isInvalid()) btnEnable = false
        if (roleCode.isNullOrEmpty()) btnEnable = false

        // The returned boolean is the same value applied to the button here.
        binding.tvSave.isEnabled = btnEnable


        return btnEnable
    }

    override fun onCreateViewBinding(): ModuleEmployeeActivityAddBinding {
        return ModuleEmployeeActivityAddBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun onConfirmDialogNoOp(view: View) {
        }
    }
}
