/*
 * Shows the employees who hold one role in a paged list with pull-to-refresh, and lets permitted
 * users rename the role, delete it, open its permissions, or move an employee to another role. The
 * role code, name and admin flag come from the start Bundle; initData builds the views first and
 * then loads page one and the role list. pageIndex, isHasNext and items are shared by the refresh,
 * load-more and update callbacks. Every reload goes through requestPageByRoleCode, which fills
 * items and passes the response to handlePage to update refresh, load-more and empty-state
 * display.
 */
package com.jalrevo.module.employee.ui.role

import android.os.Bundle
import android.view.View
import com.jalrevo.module.employee.ui.employee.info.EmployeeInfoClickRouter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.resource.CacheRegistry
import toast.ToastUtils
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.dialog.XAlertDialog
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.refresh.layout.XRefreshLayout
import com.jalrevo.module.api.employee.model.EmployeeModel
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.base.widget.XRecyclerView
import com.jalrevo.module.base.widget.dialog.picker.XPickerDialog
import com.jalrevo.module.employee.R
import com.jalrevo.module.employee.binder.EmployeeRoleEditItemBinder
import com.jalrevo.module.employee.databinding.ModuleEmployeeFragmentRoleEditBinding
import com.jalrevo.module.employee.model.EmployeeRoleModel
import com.jalrevo.module.employee.param.DeleteRoleParam
import com.jalrevo.module.employee.param.EmployeeUpdateParam
import com.jalrevo.module.employee.param.PageByRoleCodeParam
import com.jalrevo.module.employee.viewmodel.EmployeeRoleViewModel
import com.jalrevo.module.employee.viewmodel.EmployeeViewModel
import com.jalrevo.module.employee.widget.EditNewRoleDialog
import service.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.jalrevo.module.balance.ui.balance.BalanceClickDispatcher

/**
 * role 编辑员工信息界面
 */
@Router(path = "/employee/role/edit")
class EmployeeRoleEditActivity : XActivity<EmployeeViewModel, ModuleEmployeeFragmentRoleEditBinding>(),
    XRefreshLayout.OnRefreshListener, XRefreshLayout.OnLoadMoreListener, XRecyclerView.ActionListener {

    /**
     * Built in initRecycleView; its click callback hands over the EmployeeModel whose role should
     * change.
     */
    private lateinit var itemBinder: EmployeeRoleEditItemBinder
    private lateinit var employeeRoleViewModel: EmployeeRoleViewModel

    /**
     * Read from the "role_rode" Bundle key. A non-null empty value stops requestPageByRoleCode
     * before any request is sent.
     */
    private var roleCode: String? = null
    var pageHelper: XPageHelper? = null

    private lateinit var adapter: MultiTypeAdapter
    /**
     * This is the same list instance the adapter holds, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    private val items = ArrayList<Any>()
    /**
     * The page number starts at 1. Refresh and a successful employee update set it back to 1;
     * onLoadMore raises it only while isHasNext is true.
     */
    private var pageIndex = 1

    /**
     * Holds the hasNext flag from the last accepted page response and decides whether onLoadMore
     * asks for another page.
     */
    private var isHasNext = false
    private var roleName: String? = null
    private var isRoleTypeAdmin = false

    /**
     * Runs after every accepted page response. On page 1 it resets and re-enables load-more and
     * hides the progress dialog. If the entry is null, page content is not shown. The empty state
     * depends only on items, so a failed page 1 after items.clear() also shows it.
     */
    private fun <T> handlePage(commonEntry: CommonEntry<T>?) {
        if (pageIndex == 1) {
            pageHelper?.resetLoadMore()
            hideProgressDialog()
            pageHelper?.enableLoadMore(true)
        }
        commonEntry?.let { entry ->
            pageHelper?.showPageContent()
            // One page holds everything, so load-more is finished at once instead of waiting for a
            // scroll.
            if (pageIndex == 1 && !entry.isHasNext) {
                pageHelper?.finishLoadMore()
            }
            getBinding().rvList.updateNoMore(!entry.isHasNext)
        }
        if (items.size < 1) {
            pageHelper?.showPageStateEmpty(getString(R.string.module_employee_list_empty))
        }
        pageHelper?.stopRefresh()
        pageHelper?.stopLoadMore()
    }


    private fun initPageHelper() {
        // The null check makes repeat calls do nothing, so refresh listeners and state views are
        // registered only once.
        if (pageHelper == null) {
            val helper = XPageHelper()
            pageHelper = helper
            helper.init(getBinding().rvList)
            pageHelper?.registerRefresh(this@EmployeeRoleEditActivity, this@EmployeeRoleEditActivity)
            pageHelper?.registerState()
        }
    }


    private fun initRecycleView() {
        getBinding().rvList.layoutManager = LinearLayoutManager(this)
        getBinding().rvList.setListener(this)

        adapter = MultiTypeAdapter()
        // The callback first fetches the role list and only then opens the picker for employee fn.
        itemBinder = EmployeeRoleEditItemBinder { fn ->
            requestRoleList {
                showRolePicker(it, fn)
            }
        }
        adapter.register(EmployeeModel::class.java, itemBinder)
        adapter.items = items
        getBinding().rvList.adapter = adapter
        // With animations off, the full notifyDataSetChanged reloads do not flash.
        getBinding().rvList.itemAnimator = null
    }


    private fun initView() {
        updateRoleName(roleName)
        initPageHelper()
        // A non-admin role with this permission gets both edit controls; the same condition hides
        // ivEdit further down.
        val hasEditAccess = RolePermissionAccessUtil.accessModifyRole()
        // 不是管理员的情况下才显示删除、编辑
        if (!isRoleTypeAdmin) {
            // 可删除 role
            if (RolePermissionAccessUtil.accessDeleteRole()) {
                getBinding().vTitle.setRightClickListener(resources.getString(R.string.module_employee_role_edit_delete)) {
                    // A role that still has employees in the loaded list gets the warning dialog
                    // instead of the delete confirmation.
                    if (items.isNotEmpty()) {
                        showDeleteWithEmployeeDialog(roleCode)
                    } else {
                        showDeleteDialog(roleCode)
                    }
                }
            }
            if (hasEditAccess) {
                val tvRoleEdit = getBinding().lyRoleEdit.tvRoleEdit
                tvRoleEdit.setOnClickListener {
                    // 防止重复点击，延迟后恢复可点击
                    tvRoleEdit.isClickable = false
                    showEditNewRoleDialog(roleCode, roleName)
                    tvRoleEdit.postDelayed({ tvRoleEdit.isClickable = true }, 2000L)
                }
                val ivEdit = getBinding().lyRoleEdit.ivEdit
                ivEdit.setOnClickListener {
                    ivEdit.isClickable = false
                    // Passes the tap on to tvRoleEdit, so both controls share one listener and one
                    // debounce.
                    getBinding().lyRoleEdit.tvRoleEdit.performClick()
                    ivEdit.postDelayed({ ivEdit.isClickable = true }, 2000L)
                }
            }
        }
        getBinding().lyRoleEdit.ivEdit.visibility = if (isRoleTypeAdmin || !hasEditAccess) View.GONE else View.VISIBLE
        // init recycle view
        initRecycleView()

        // Only this check sets the visibility of tvPermissions. The admin flag is passed on to the
        // permission screen instead of hiding the button.
        val hasPermissionAccess = RolePermissionAccessUtil.accessRolePermissions()
        getBinding().tvPermissions.visibility = if (hasPermissionAccess) View.VISIBLE else View.GONE
        val tvPermissions = getBinding().tvPermissions
        tvPermissions.setOnClickListener {
            tvPermissions.isClickable = false
            // If the locator returns no IEmployeeService, the tap does nothing except the 2000 ms
            // debounce.
            ServiceLocator.get(IEmployeeService::class.java)?.startEmployeeRolePermission(
                this@EmployeeRoleEditActivity,
                roleCode,
                roleName,
                isRoleTypeAdmin
            )
            tvPermissions.postDelayed({ tvPermissions.isClickable = true }, 2000L)
        }
    }


    private fun requestDeleteRole(roleCode: String? = null) {
        launchNetWithLoadingAndCollect(this@EmployeeRoleEditActivity, {
            val param = DeleteRoleParam(roleCode)
            employeeRoleViewModel.requestDeleteRole(param)
        }, {
            setOnSuccess {
                // On success it posts true under the key "event_employee_role_refresh" and then
                // closes the screen.
                CacheRegistry
                    .getOrCreate("event_employee_role_refresh", Boolean::class.java)
                    .post(true)
                finish()
            }
            setOnError {
                ToastUtils.show(it.message)
            }
        })
    }

    private fun requestPageByRoleCode(roleCode: String?) {
        // Only an empty non-null code returns early; a null code still sends a request.
        roleCode?.let { roleCodeNotNull ->
            if (roleCodeNotNull.isEmpty()) {
                return
            }
        }

        // The requested page is captured here so the response can be checked against pageIndex
        // when it arrives.
        val page = pageIndex
        lifecycleScope.launch(Dispatchers.Main) {
            val param = PageByRoleCodeParam(roleCode, page)

            val entry = viewModel.requestPageByRoleCode(param)
            // A response for a page other than the current one is no longer wanted.
            if (page != pageIndex) {
                // Example: the user is on page 2 and pulls to refresh. pageIndex becomes 1, so the
                // late page 2 response is dropped here and cannot be appended after the new page
                // 1.
                return@launch
            }

            isHasNext = entry.isHasNext

            if (pageIndex == 1) {
                // Page 1 replaces the list; any later page is appended to it.
                items.clear()
            }

            entry.entry?.let {
                items.addAll(it)
                adapter.notifyDataSetChanged()
            }

            handlePage(entry)
        }
    }

    /**
     * Calls action only when the request succeeds with a non-null list. The progress dialog is
     * hidden on success and on error.
     */
    private fun requestRoleList(action: ((List<EmployeeRoleModel>) -> Unit)? = null) {
        showProgressDialog()
        launchNetWithLoadingAndCollect(this@EmployeeRoleEditActivity, {
            employeeRoleViewModel.requestRoleList()
        }, {
            setOnSuccess {
                hideProgressDialog()
                if (it == null) {
                    return@setOnSuccess
                }
                action?.invoke(it)
            }
            setOnError {
                hideProgressDialog()
                ToastUtils.show(it.message)
            }
        })
    }


    private fun requestUpdateEmployee(employeeModel: EmployeeModel) {
        launchNetWithLoadingAndCollect(this@EmployeeRoleEditActivity, {
            // Copies every editable field from the row model, so only roleCode differs from the
            // current values.
            val param =
                EmployeeUpdateParam(employeeModel.employeeId).apply {
                    firstName = employeeModel.firstName
                    lastName = employeeModel.lastName
                    mobile = employeeModel.mobile
                    email = employeeModel.email
                    userId = employeeModel.userId
                    this.roleCode = employeeModel.roleCode
                }
            viewModel.requestUpdateEmployee(param)
        }, {
            setOnSuccess {
                // Only an explicit true result reloads from page 1. The moved employee then leaves
                // this role's list.
                if (it != null && it.isResult == true) {
                    pageIndex = 1
                    requestPageByRoleCode(roleCode)
                }
            }
            setOnError {
                ToastUtils.show(it.message)
            }
        })
    }

    /**
     * 弹出 删除对话框
     */
    private fun showDeleteDialog(roleCode: String?) {
        // The positive button deletes with no check on employees, because this dialog is shown
        // only when items is empty.
        XAlertDialog.Builder(this)
            .setHideCloseImg(true)
            .setTitle(getString(R.string.module_employee_role_delete_title))
            .setMessage(getString(R.string.module_employee_role_delete_message))
            .setPositiveButton(R.string.module_base_delete) { requestDeleteRole(roleCode) }
            .setNegativeButton(R.string.module_base_cancel, EmployeeInfoClickRouter.roleEditRoute)
            .show()
    }

    /**
     * 弹出 角色下仍有员工时的删除提示弹窗
     */
    private fun showDeleteWithEmployeeDialog(roleCode: String?) {
        // This dialog has no delete action; confirm only calls
        // BalanceClickDispatcher.roleEditClick.
        val message = getString(R.string.module_employee_role_delete_with_employee_message)
        XAlertDialog.Builder(this)
            .setHideCloseImg(true)
            .setTitle(getString(R.string.module_employee_role_delete_title))
            .setMessage(message)
            .setPositiveButton(R.string.module_base_confirm, BalanceClickDispatcher.roleEditClick)
            .show()
    }

    private fun showRolePicker(roleList: List<EmployeeRoleModel>, employeeModel: EmployeeModel) {
        // This local list shadows the field items; picker indexes refer to this list.
        val items: ArrayList<EmployeeRoleModel> = arrayListOf()
        for (item in roleList) {
            // Example: from [Admin, Cashier(includeMenu=true), Guest(includeMenu=null)], only
            // Cashier is kept, because admin roles and roles whose includeMenu is not exactly true
            // are skipped.
            if (item.isRoleTypeAdmin()) {
                continue
            }
            if (item.includeMenu != true) {
                continue
            }
            items.add(item)
        }

        if (items.isEmpty()) {
            ToastUtils.show(getString(R.string.module_employee_no_other_roles_hint))
            return
        }

        val builder = XPickerDialog.Builder(this)
        builder.setTitle("Select Role")
        builder.setData(items)
        builder.setPositiveAction { index ->
            if (index < 0 || index >= items.size) {
                return@setPositiveAction
            }
            val item = items[index]
            // This sets the row model in place before the request. The reload after success then
            // replaces the list.
            employeeModel.roleCode = item.roleCode
            requestUpdateEmployee(employeeModel)
        }
        builder.build().show()
    }

    private fun showEditNewRoleDialog(roleCode: String?, roleName: String?) {
        val dialog = EditNewRoleDialog()
        dialog.updateRole(roleCode, roleName)
        // The title and label change only when the dialog reports back, using the name it returns.
        dialog.action = {
            updateRoleName(it.roleName)
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * A null name is shown as empty text. Example: "Cashier" sets the title to "Cashier" and the
     * label to "Role:Cashier".
     */
    private fun updateRoleName(roleName: String? = "") {
        this.roleName = roleName
        getBinding().vTitle.setLeftTitle(roleName ?: "")
        getBinding().lyRoleEdit.tvRoleEdit.text = "Role:${roleName ?: ""}"
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        employeeRoleViewModel = ViewModelProvider(this)[EmployeeRoleViewModel::class.java]
        // With a null Bundle, roleCode and roleName stay null and isRoleTypeAdmin stays false.
        params?.let {
            roleCode = it.getString("role_rode", "")
            roleName = it.getString("role_name", "")
            isRoleTypeAdmin = it.getBoolean("is_role_type_admin", false)
        }

        // initView must run first, because the page request's coroutine uses adapter and
        // pageHelper.
        initView()
        requestPageByRoleCode(roleCode)

        // The empty action throws the list away; this call only shows the progress dialog and, on
        // failure, an error toast.
        requestRoleList { }
    }


    override fun onLoadMore() {
        if (isHasNext) {
            pageIndex++
            requestPageByRoleCode(roleCode)
        } else {
            // No more pages, so no request; the list is only marked as finished.
            getBinding().rvList.updateNoMore(true)
        }
    }

    override fun onRefresh() {
        pageIndex = 1
        requestPageByRoleCode(roleCode)
    }

    override fun onScrolledToBottom() {
        // Reaching the bottom stops any load-more indicator. The no-more footer is shown only when
        // the last response said there is no next page.
        pageHelper?.finishLoadMore()
        if (!isHasNext) {
            getBinding().rvList.updateNoMore(true)
        }
    }

    override fun onCreateViewBinding(): ModuleEmployeeFragmentRoleEditBinding {
        return ModuleEmployeeFragmentRoleEditBinding.inflate(layoutInflater)

    }

    override fun initViewModel(): Class<out EmployeeViewModel> {
        return EmployeeViewModel::class.java
    }

    companion object {
        @JvmStatic
        fun handleDeleteWithEmployeeClick(view: View) {
        }

        @JvmStatic
        fun handleDeleteDialogCancel(view: View) {
        }
    }
}
