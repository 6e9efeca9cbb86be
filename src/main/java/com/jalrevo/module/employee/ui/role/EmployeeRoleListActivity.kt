/*
 * Shows a screen that lists employee roles fetched through the view model, with pull-to-refresh
 * and an add-role button shown only when a permission check passes. initData shows a progress
 * dialog, starts the request and then builds the list views. The success, empty and error results
 * each hide that dialog and switch the page helper's state. The list reloads on refresh, on two
 * cache-registry events and after a role is added. Row callbacks open role screens through the
 * service locator or show a permission hint dialog.
 */
package com.jalrevo.module.employee.ui.role

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.http.launchNetAndCollect
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.dialog.XAlertDialog
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.refresh.layout.XRefreshLayout.OnLoadMoreListener
import com.jalrevo.lib.refresh.layout.XRefreshLayout.OnRefreshListener
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.employee.R
import com.jalrevo.module.employee.binder.EmployeeRoleItemBinder
import com.jalrevo.module.employee.databinding.ModuleEmployeeActivityRoleBinding
import com.jalrevo.module.employee.model.EmployeeRoleModel
import com.jalrevo.module.employee.viewmodel.EmployeeRoleViewModel
import com.jalrevo.module.employee.widget.AddNewRoleDialog
import app.resource.CacheRegistry
import service.ServiceLocator

@Router(path = "/employee/roles")
class EmployeeRoleListActivity :
    XActivity<EmployeeRoleViewModel, ModuleEmployeeActivityRoleBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Created once by initPageHelper; calls made through ?. do nothing while it is still null.
     */
    var pageHelper: XPageHelper? = null
    private lateinit var adapter: MultiTypeAdapter
    private lateinit var itemBinder: EmployeeRoleItemBinder
    /**
     * The adapter holds this same list instance, so clearing and refilling it and then calling
     * notifyDataSetChanged updates the rows.
     */
    private val items = arrayListOf<Any>()

    override fun initData(params: Bundle?) {
        super.initData(params)
        showProgressDialog()
        requestRoleList()
        initView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Any posted value reloads the list; the Boolean itself is not read.
        CacheRegistry.getOrCreate("event_employee_role_refresh", Boolean::class.java).observe(this) {
            requestRoleList()
        }
        CacheRegistry.getOrCreate("event_employee_role_permission_refresh", Boolean::class.java).observe(this, ObserverDispatcher(this))
    }

    companion object {
        @JvmStatic
        fun onRolePermissionRefresh(activity: EmployeeRoleListActivity, refresh: Boolean?) {
            activity.requestRoleList()
        }
    }

    private fun initPageHelper() {
        // Guards against a second helper and duplicate refresh registrations if this runs again.
        if (pageHelper == null) {
            pageHelper = XPageHelper()
            pageHelper?.init(binding.rvList)
            pageHelper?.registerRefresh(this, this)
            pageHelper?.registerState()
        }
    }

    private fun initRecycleView() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter()

        // The first callback opens the role editor with the row's code, name and admin flag; the
        // second shows the no-permission hint for that role.
        itemBinder = EmployeeRoleItemBinder({
            val iEmployeeService = ServiceLocator.get(IEmployeeService::class.java)
            iEmployeeService?.startEmployeeRoleEdit(this, it.roleCode, it.roleName, it.isRoleTypeAdmin())
        }, {
            showDialog(
                it.roleCode,
                it.roleName,
                it.isRoleTypeAdmin()
            )
        })
        adapter.register<EmployeeRoleModel>(itemBinder)
        adapter.items = items
        binding.rvList.adapter = adapter
        // Turns off item animations, so full-list rebinds redraw the rows without animating.
        binding.rvList.itemAnimator = null
    }

    private fun initView() {
        initPageHelper()
        initRecycleView()

        //set Add New Role button
        val isPermissionCheck = RolePermissionAccessUtil.accessAddNewRole()
        binding.tvAddNewRole.visibility = if (isPermissionCheck) View.VISIBLE else View.GONE
        binding.tvAddNewRole.setOnClickListener {
            // Blocks taps for 2000 ms so that quick repeats cannot open several dialogs; a second
            // tap 500 ms later is ignored.
            binding.tvAddNewRole.isClickable = false
            showAddNewRoleDialog()
            binding.tvAddNewRole.postDelayed({
                binding.tvAddNewRole.isClickable = true
            }, 2000)
        }
    }

    private fun requestRoleList() {
        launchNetAndCollect(
            {
                viewModel.requestRoleList()
            }, {
                setOnSuccess { data ->
                    hideProgressDialog()
                    // Clearing first makes each response replace the list instead of appending to
                    // it; null data leaves it empty and shows the empty state.
                    items.clear()
                    if (data != null) {
                        items.addAll(data)
                    }
                    adapter.notifyDataSetChanged()
                    if (items.isEmpty()) {
                        pageHelper?.showPageStateEmpty("There is no employee roles")
                    } else {
                        pageHelper?.showPageContent()
                    }
                    // onLoadMore does nothing, so this only ends any load-more indicator; the
                    // whole list arrives in one response.
                    pageHelper?.finishLoadMore()
                }

                setOnEmpty {
                    hideProgressDialog()
                    // Leaves the previous items in place and only switches the page to its empty
                    // state.
                    pageHelper?.showPageStateEmpty("There is no employee roles")
                }

                setOnError { exception ->
                    hideProgressDialog()
                    // The exception's message becomes the page-state text.
                    pageHelper?.showPageState(exception.message)
                }
            }
        )
    }

    override fun onRefresh() {
        requestRoleList()
    }

    override fun onLoadMore() {

    }

    override fun onCreateViewBinding(): ModuleEmployeeActivityRoleBinding {
        return ModuleEmployeeActivityRoleBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<out EmployeeRoleViewModel> {
        return EmployeeRoleViewModel::class.java
    }

    private fun showAddNewRoleDialog() {
        val dialog = AddNewRoleDialog()
        // Runs with the created role: it reloads the list and then opens that role's permission
        // editor, passing true as the last argument.
        dialog.action = {
            requestRoleList()
            val iEmployeeService = ServiceLocator.get(IEmployeeService::class.java)
            iEmployeeService?.startEmployeeRolePermissionEdit(
                this@EmployeeRoleListActivity,
                it.roleCode,
                it.roleName,
                true
            )
        }
        dialog.show(supportFragmentManager)
    }

    private fun showDialog(
        roleCode: String?,
        roleName: String?,
        isRoleTypeAdmin: Boolean = false
    ) {
        XAlertDialog.Builder(this)
            .setTitleHide(true)
            .setHideCloseImg(true)
            .setMessage(R.string.module_employee_role_no_permission_hint)
            .setPositiveButton(R.string.module_employee_role_assign_now) {
                // "Assign now" opens the permission editor only for non-admin roles; for admin
                // roles the button starts nothing.
                if (!isRoleTypeAdmin) {
                    val iEmployeeService = ServiceLocator.get(IEmployeeService::class.java)
                    iEmployeeService?.startEmployeeRolePermissionEdit(this, roleCode, roleName)
                }
            }
            .setNegativeButton(R.string.module_employee_role_i_know)
            .show()
    }
}
