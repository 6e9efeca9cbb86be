/*
 * Lets a user edit the menu permissions of one role, reached through the
 * "/employee/role/permission/edit" route with the role code and name in the launch bundle. On
 * start it loads the permission tree, hands it to PermissionTreeEditAdapter and keeps a snapshot
 * of the initial selection. Leaving through back or the title arrow compares that snapshot with
 * the adapter's current selection: a change raises a confirm dialog. Otherwise the role list is
 * checked for whether the role has any menu. Saving sends the trimmed tree, posts a refresh event
 * and finishes on success.
 */
package com.jalrevo.module.employee.ui.permission

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jalrevo.module.base.extension.PresetClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import toast.ToastUtils
import com.didi.drouter.annotation.Router
import app.dialog.actions.ClickDispatcher
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.dialog.XAlertDialog
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.base.widget.basetreeview.model.EmployeePermissionTreeModel
import com.jalrevo.module.employee.R
import com.jalrevo.module.employee.adatper.PermissionTreeEditAdapter
import com.jalrevo.module.employee.databinding.ModuleEmployeeActivityRolePermissionEditBinding
import com.jalrevo.module.employee.param.SaveMenuTreeParam
import com.jalrevo.module.employee.viewmodel.EmployeeRolePermissionViewModel
import com.jalrevo.module.employee.viewmodel.EmployeeRoleViewModel
import com.jalrevo.module.employee.widget.EditNewRoleDialog
import app.resource.CacheRegistry
import tree.indexTreeByCode

@Router(path = "/employee/role/permission/edit")
class EmployeeRolePermissionEditActivity :
    XActivity<EmployeeRolePermissionViewModel, ModuleEmployeeActivityRolePermissionEditBinding>() {

    /**
     * Null until initData reads the bundle; passed unchanged to both the tree load and the save
     * request.
     */
    private var roleCode: String? = null
    private var roleName: String? = null
    private var isRoleTypeAdmin: Boolean = false
    /**
     * Starts empty and is replaced by the post in requestMenuTree, so a comparison made before
     * that post runs sees an empty list.
     */
    private var initPermissionList: MutableList<EmployeePermissionTreeModel>? = mutableListOf()
    /**
     * Set true only by a successful save and false on a failed one; checkFinish does nothing
     * further while it is true.
     */
    private var hasInitPermission: Boolean = false

    private lateinit var employeeRoleViewModel: EmployeeRoleViewModel

    /**
     * Assigned only after a non-null tree arrives, so every use checks ::adapter.isInitialized
     * first.
     */
    private lateinit var adapter: PermissionTreeEditAdapter

    override fun onCreateViewBinding() = ModuleEmployeeActivityRolePermissionEditBinding.inflate(layoutInflater)

    override fun initViewModel() = EmployeeRolePermissionViewModel::class.java

    override fun initData(params: Bundle?) {
        super.initData(params)
        employeeRoleViewModel = ViewModelProvider(this)[EmployeeRoleViewModel::class.java]
        if (params != null) {
            // Each missing key falls back to "", not null. Without a bundle no tree is requested,
            // the adapter stays uninitialized and saving only shows the empty hint.
            roleCode = params.getString("role_rode", "")
            roleName = params.getString("role_name", "")
            requestMenuTree(roleCode)
        }
        initView()
    }

    private fun initView() {
        binding.vTitle.setLeftClickListener { checkFinish() }
        updateRoleName(roleName)
        val accessModifyRole = RolePermissionAccessUtil.accessModifyRole()
        binding.lyRoleEdit.run {
            // Listeners are attached only for a non-admin role when accessModifyRole() allows it.
            // Otherwise ivEdit is hidden and tvRoleEdit shows the name but reacts to nothing.
            if (!isRoleTypeAdmin && accessModifyRole) {
                // Each click disables the view for 2 seconds to ignore repeated taps
                tvRoleEdit.setOnClickListener {
                    tvRoleEdit.isClickable = false
                    showEditNewRoleDialog()
                    tvRoleEdit.postDelayed({ tvRoleEdit.isClickable = true }, 2000L)
                }
                // Delegates to tvRoleEdit so both views open the same dialog, with its own
                // 2-second lockout.
                ivEdit.setOnClickListener {
                    ivEdit.isClickable = false
                    tvRoleEdit.performClick()
                    ivEdit.postDelayed({ ivEdit.isClickable = true }, 2000L)
                }
            }
            ivEdit.isVisible = isRoleTypeAdmin.not() && accessModifyRole
        }
        initRecycleView()
        val tvSave = binding.tvSave
        // The same 2-second lockout keeps quick repeated taps from sending several save requests.
        tvSave.setOnClickListener {
            tvSave.isClickable = false
            requestSaveMenuTree(roleCode)
            tvSave.postDelayed({ tvSave.isClickable = true }, 2000L)
        }
    }

    /**
     * Runs only when the selection is unchanged. If the role list marks this role as having no
     * menu (or the role is not in the list), the hint dialog is shown instead of finishing.
     */
    private fun checkFinish() {
        this.checkPermissionChanged {
            if (hasInitPermission.not()) {
                requestRoleList { initPermission ->
                    if (initPermission.not()) {
                        showPermissionHintDialog()
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    private fun initRecycleView() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
    }

    /**
     * 请求权限节点数据
     */
    private fun requestMenuTree(roleCode: String? = null) {
        // A null result leaves the adapter uninitialized, so the change check and saving both
        // treat the screen as empty.
        launchNetWithLoadingAndCollect({
            viewModel.requestMenuTree(roleCode)
        }) {
            onSuccess = {
                if (it != null) {
                    val indexTree = hashMapOf<String, EmployeePermissionTreeModel>()
                    // Each top-level model is passed with one shared map, and the adapter receives
                    // both the list and that map.
                    it.forEach { model ->
                        indexTreeByCode(indexTree, model)
                    }
                    adapter = PermissionTreeEditAdapter(it, indexTree)
                    val rvList = binding.rvList
                    rvList.adapter = adapter
                    // The snapshot is taken on a later UI-thread turn, after the adapter is
                    // attached, and is what checkPermissionChanged compares against.
                    rvList.post {
                        initPermissionList = adapter.permissionMap.getPermissionList()
                    }
                }
            }
            onError = {
                ToastUtils.show(it.message)
            }
        }
    }

    /**
     * Looks up this role by roleCode and reports whether its includeMenu is exactly true. A null
     * includeMenu or a missing role gives false. The progress dialog is hidden and action invoked
     * only when a non-null list arrives.
     */
    private fun requestRoleList(action: (initPermission: Boolean) -> Unit) {
        showProgressDialog()
        launchNetWithLoadingAndCollect({
            employeeRoleViewModel.requestRoleList()
        }) {
            onSuccess = {
                hideProgressDialog()
                if (it != null) {
                    var initPermission = false
                    for (model in it) {
                        if (model.roleCode == this@EmployeeRolePermissionEditActivity.roleCode) {
                            initPermission = model.includeMenu == true
                            break
                        }
                    }
                    action.invoke(initPermission)
                }
            }
        }
    }

    /**
     * With no adapter there is nothing to compare, so action runs directly. Any difference from
     * the initial snapshot shows the changed-hint dialog instead of running action.
     */
    private fun checkPermissionChanged(action: (() -> Unit)? = null) {
        if (::adapter.isInitialized && initPermissionList.isEquals(adapter.permissionMap.getPermissionList()).not()) {
            showRolePermissionChangedHint()
        } else {
            action?.invoke()
        }
    }

    private fun requestSaveMenuTree(roleCode: String? = null) {
        // restorePermissionList trims the shown nodes' children in place; they are put back once
        // the save is refused or answered.
        val shownChildren = if (::adapter.isInitialized) adapter.permissionMap.values.map { it to it.children?.toList() } else null
        // Copies each saved child list back into the live list, so the adapter again holds every
        // child that was shown before trimming.
        val showAllChildren = { shownChildren?.forEach { (model, children) -> children?.let { model.children?.run { clear(); addAll(it) } } } }
        val saveList = if (::adapter.isInitialized) adapter.permissionMap.restorePermissionList() else null
        // Refuses the save when there is no tree, no adapter data, or no root left after trimming,
        // restoring the children before returning.
        if (!::adapter.isInitialized || adapter.data.isEmpty() || saveList.isNullOrEmpty()) {
            showAllChildren()
            ToastUtils.show(getString(R.string.module_employee_role_permission_empty_hint))
            return
        }
        launchNetWithLoadingAndCollect({
            viewModel.requestSaveMenuTree(SaveMenuTreeParam().also {
                it.roleCode = roleCode
                it.menuTree = saveList
            })
        }) {
            onSuccess = {
                if (it != null && it.isResult == true) {
                    hasInitPermission = true
                    // The refresh flag is posted before finishing so listeners on that key can
                    // reload the role's permissions.
                    CacheRegistry.get("event_employee_role_permission_refresh", Boolean::class.java).post(true)
                    finish()
                }
            }
            onError = {
                hasInitPermission = false
                ToastUtils.show(it.message)
            }
            onComplete = { showAllChildren() }
        }
    }

    private fun showRolePermissionChangedHint() {
        XAlertDialog.Builder(this)
            .setTitleHide(true)
            .setHideCloseImg(true)
            .setMessage(R.string.module_employee_role_permission_changed_hint)
            .setPositiveButton(R.string.module_base_no, PresetClickListener.PERMISSION_EDIT)
            .setNegativeButton(R.string.module_base_yes, ClickDispatcher(this))
            .show()
    }

    private fun showEditNewRoleDialog() {
        EditNewRoleDialog().apply {
            updateRole(roleCode, roleName)
            action = {
                updateRoleName(it.roleName)
            }
        }.show(supportFragmentManager)
    }

    /**
     * A null name shows as "", both in the title and after the "Role:" prefix of the edit label.
     */
    private fun updateRoleName(roleName: String? = "") {
        this.roleName = roleName
        binding.vTitle.setLeftTitle(roleName ?: "")
        binding.lyRoleEdit.tvRoleEdit.text = "Role:${roleName ?: ""}"
    }

    private fun showPermissionHintDialog() {
        XAlertDialog.Builder(this)
            .setTitleHide(true)
            .setHideCloseImg(true)
            .setMessage(R.string.module_employee_role_no_permission_hint)
            .setPositiveButton(R.string.module_employee_role_assign_now, PresetClickListener.PERMISSION_EDIT)
            .setNegativeButton(R.string.module_employee_role_i_know, ClickDispatcher(this))
            .show()
    }

    /**
     * Returns the roots (nodes whose localParentCode is not a curCode in this map) that are not
     * unchecked. As a side effect, each parent's children list is cut down to enabled children.
     * Example: A (checked, no parent) with children B (enabled) and C (disabled) gives [A], and
     * A.children becomes [B].
     */
    private fun Map<String, EmployeePermissionTreeModel>.getPermissionList(): MutableList<EmployeePermissionTreeModel> {
        val permissionList = mutableListOf<EmployeePermissionTreeModel>()
        val indexKeyList = hashMapOf<String?, EmployeePermissionTreeModel>()
        this.values.forEach {
            permissionList.add(it)
            // Keys are never null, so a node with a null localParentCode never matches and counts
            // as a root.
            indexKeyList[it.curCode ?: ""] = it
        }
        val permissionIterator = permissionList.iterator()
        while (permissionIterator.hasNext()) {
            val next = permissionIterator.next()
            if (indexKeyList.containsKey(next.localParentCode)) {
                // The parent is filtered once per child it has, and filtering an already filtered
                // list changes nothing.
                indexKeyList[next.localParentCode]?.children?.let {
                    val list = indexKeyList[next.localParentCode]?.children?.filter { child ->
                        child.enable
                    }
                    it.clear()
                    if (list != null) {
                        it.addAll(list)
                    }
                }
                permissionIterator.remove()
            } else if (next.checkType == EmployeePermissionTreeModel.PERMISSION_CHECK_TYPE_UNCHECK) {
                permissionIterator.remove()
            }
        }
        return permissionList
    }

    /**
     * Same walk as getPermissionList, but children must be both enabled and not unchecked.
     * Example: A with B (checked) and C (unchecked) gives [A] with A.children = [B]. This is the
     * tree that requestSaveMenuTree sends.
     */
    private fun Map<String, EmployeePermissionTreeModel>.restorePermissionList(): MutableList<EmployeePermissionTreeModel> {
        val permissionList = mutableListOf<EmployeePermissionTreeModel>()
        val indexKeyList = hashMapOf<String?, EmployeePermissionTreeModel>()
        this.values.forEach {
            permissionList.add(it)
            indexKeyList[it.curCode ?: ""] = it
        }
        val permissionIterator = permissionList.iterator()
        while (permissionIterator.hasNext()) {
            val next = permissionIterator.next()
            if (indexKeyList.containsKey(next.localParentCode)) {
                indexKeyList[next.localParentCode]?.children?.let {
                    val children = it.filter { child ->
                        child.checkType != EmployeePermissionTreeModel.PERMISSION_CHECK_TYPE_UNCHECK && child.enable
                    }
                    it.clear()
                    it.addAll(children)
                }
                permissionIterator.remove()
            } else if (next.checkType == EmployeePermissionTreeModel.PERMISSION_CHECK_TYPE_UNCHECK) {
                permissionIterator.remove()
            }
        }
        return permissionList
    }

    /**
     * Two nulls are equal, and one null is not. Otherwise equal sizes plus mutual containsAll
     * decide, using the model's equals and ignoring order. How many times an element repeats is
     * not compared: [x, x, y] equals [x, y, y].
     */
    private fun List<EmployeePermissionTreeModel>?.isEquals(other: List<EmployeePermissionTreeModel>?): Boolean {
        if (this == null && other == null) {
            return true
        }
        if (this == null || other == null) {
            return false
        }
        if (this.size != other.size) {
            return false
        }
        return this.containsAll(other) && other.containsAll(this)
    }

    /**
     * Back never finishes directly; it goes through the same change check as the title arrow.
     */
    override fun onBackPressed() {
        checkFinish()
    }

    companion object {
        @JvmStatic
        fun noopHintClick(view: View) {
        }

        @JvmStatic
        fun finishFromHintClick(activity: EmployeeRolePermissionEditActivity, view: android.view.View?) {
            activity.finish()
        }
    }
}
