/*
 * Shows a role's permission tree in a list and lets users with the right access open the
 * permission editor or rename the role. initData reads the role code, name and admin flag from the
 * launch bundle, starts the menu-tree request, then sets up the views. The request's success
 * callback builds the adapter and attaches it to the list. The activity keeps the role name and
 * code as state, the rename dialog's callback updates the name, and onRefreshEvent fetches the
 * tree again for the stored code.
 */
package com.jalrevo.module.employee.ui.permission

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.employee.R
import com.jalrevo.module.employee.adatper.PermissionTreeAdapter
import com.jalrevo.module.employee.databinding.ModuleEmployeeActivityRolePermissionBinding
import com.jalrevo.module.employee.viewmodel.EmployeeRolePermissionViewModel
import com.jalrevo.module.employee.widget.EditNewRoleDialog
import app.resource.CacheRegistry
import service.ServiceLocator
import toast.ToastUtils
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

@Router(path = "/employee/role/permission")
class EmployeeRolePermissionActivity : XActivity<EmployeeRolePermissionViewModel, ModuleEmployeeActivityRolePermissionBinding>() {

    /**
     * Assigned only when a request succeeds with a non-null tree, so reading it before then
     * throws.
     */
    private lateinit var adapter: PermissionTreeAdapter

    private var isRoleTypeAdmin:Boolean = false
    private var roleName:String? = null
    private var roleCode:String? = null

    override fun onCreateViewBinding(): ModuleEmployeeActivityRolePermissionBinding {
        return ModuleEmployeeActivityRolePermissionBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<out EmployeeRolePermissionViewModel> {
        return EmployeeRolePermissionViewModel::class.java
    }

    override fun initViewObservable() {
        super.initViewObservable()
        CacheRegistry
            .get("event_employee_role_permission_refresh", Boolean::class.java)
            .observe(this, BalanceLiveDataObserver(this))
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        params?.apply {
            // The key is "role_rode" as written. Missing keys give "" rather than null. If the
            // bundle itself is null, the fields keep null/false and no tree request is made.
            roleCode = getString("role_rode","")
            roleName = getString("role_name","")
            isRoleTypeAdmin = getBoolean("is_role_type_admin",false)
            requestMenuTree(roleCode)
        }
        initView()
    }

    private fun initRecycleView(){
        binding.rvList.layoutManager = LinearLayoutManager(this)
    }

    private fun initView(){
        updateRoleName(roleName)
        val modifyPerm = RolePermissionAccessUtil.accessModifyPermissions()
        // Admin roles get no edit entry and no rename handlers, whatever the user's access.
        if (!isRoleTypeAdmin){
              if (modifyPerm){
                  binding.vTitle.setRightClickListener(resources.getString(R.string.module_employee_role_permission_edit)){
                      ServiceLocator.get(IEmployeeService::class.java)?.startEmployeeRolePermissionEdit(
                          this,
                          roleCode,
                          roleName
                      )
                  }
              }

            if (RolePermissionAccessUtil.accessModifyRole()){
                // Each click disables the view for 2 seconds to avoid repeated taps
                binding.lyRoleEdit.tvRoleEdit.setOnClickListener {
                    it.isClickable = false
                    showEditNewRoleDialog()
                    it.postDelayed({ it.isClickable = true }, 2000)
                }
                binding.lyRoleEdit.ivEdit.setOnClickListener {
                    it.isClickable = false
                    // The icon forwards to the text label's click, so both paths end up opening
                    // the same dialog.
                    binding.lyRoleEdit.tvRoleEdit.performClick()
                    it.postDelayed({ it.isClickable = true }, 2000)
                }
            }
        }
        // Hidden for admin roles or when the user may not modify roles.
        binding.lyRoleEdit.ivEdit.visibility = if (!isRoleTypeAdmin && RolePermissionAccessUtil.accessModifyRole()) View.VISIBLE else View.GONE
        initRecycleView()
    }

    private fun requestMenuTree(roleCode:String? = null){
        launchNetWithLoadingAndCollect(
            this,
            { viewModel.requestMenuTree(roleCode) }
        ) {
            setOnSuccess {
                // Inside run, this is the non-null tree result, so a null result leaves the list
                // without an adapter.
                it?.run{
                    adapter = PermissionTreeAdapter(this)
                    binding.rvList.adapter = adapter
                }

            }
            setOnError {
                // A failed request only shows its message, and the list keeps whatever adapter it
                // had.
                ToastUtils.show(it.message)
            }
        }

    }

    private fun showEditNewRoleDialog(){
        EditNewRoleDialog().apply {
            updateRole(roleCode,roleName)
            // Storing the returned name means later editor launches and dialogs use the new name.
            action = {
                updateRoleName(it.roleName)
            }
            show(supportFragmentManager)
        }
    }

    private fun updateRoleName(roleName:String? = ""){
        this@EmployeeRolePermissionActivity.roleName = roleName
        binding.vTitle.setLeftTitle(roleName?:"")
        // For example, "Sales" shows "Role:Sales", and a null name shows "Role:".
        binding.lyRoleEdit.tvRoleEdit.text = "Role:"+"${roleName?:""}"
    }

    companion object {
        @JvmStatic
        fun onRefreshEvent(activity: EmployeeRolePermissionActivity, value: Boolean?) = with(activity) {
            requestMenuTree(roleCode)
        }
    }
}
