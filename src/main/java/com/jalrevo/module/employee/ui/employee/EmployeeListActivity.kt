/*
 * Shows employees grouped by role. A RecyclerView lists the roles and a ViewPager2 shows one
 * EmployeeListFragment per role code, and a header shows the signed-in user's own employee record.
 * Both the role list and the pager are built from the same filtered role list in the same order,
 * so a role's index in items is also its page index. Tapping a role changes the selected flag in
 * the shared items list and moves the pager, with preTabPosition and tabPosition tracking the
 * selection. Adding an employee is gated by a role permission and then a PIN check.
 */
package com.jalrevo.module.employee.ui.employee

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.base.extension.formatNameForShort
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.base.widget.VerticalPageTransformer
import com.jalrevo.module.employee.binder.EmployeeListRoleItemBinder
import com.jalrevo.module.employee.databinding.ModuleEmployeeActivityEmployeesBinding
import com.jalrevo.module.employee.databinding.ModuleEmployeeLayoutCurrentUserBinding
import com.jalrevo.module.employee.model.EmployeeRoleModel
import com.jalrevo.module.employee.param.EmployeeDetailParam
import com.jalrevo.module.employee.viewmodel.EmployeeRoleViewModel
import com.jalrevo.module.employee.viewmodel.EmployeeViewModel
import service.ServiceLocator

@Router(path = "/employee/list")
class EmployeeListActivity : XActivity<EmployeeViewModel, ModuleEmployeeActivityEmployeesBinding>() {
    private lateinit var itemBinder: EmployeeListRoleItemBinder
    /**
     * Index of the role currently shown. It starts at 0 to match requestRoleList, which marks the
     * first role selected.
     */
    private var preTabPosition = 0
    private var tabPosition = 0
    lateinit var adapter: MultiTypeAdapter
    /**
     * The same list object is handed to the adapter, so requestRoleList fills it and the tap
     * handler flips selected flags in place, each followed by a notify call.
     */
    val items = ArrayList<Any>()

    private fun checkAndSetPin(action: () -> Unit) {
        // The action runs only when the PIN callback reports status true. If no merchant service
        // is registered, the safe call skips everything and the action never runs.
        ServiceLocator.get(IMerchantService::class.java)?.checkAndSetPin(this, object : IMerchantService.IPinCallback {
            override fun onResult(status: Boolean, pin: String) {
                if (status) action.invoke()
            }
        })
    }

    private lateinit var employeeRoleViewModel: EmployeeRoleViewModel
    lateinit var headBinding: ModuleEmployeeLayoutCurrentUserBinding

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecycleView() {
        binding.rvRole.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter()
        itemBinder =
            EmployeeListRoleItemBinder { roleModel ->
                tabPosition = roleModel.position
                // Tapping the already-selected role does nothing. Example: with role 0 selected,
                // tapping role 2 moves the pager to page 2, sets items[2] selected and items[0]
                // unselected, and sets preTabPosition to 2.
                if (tabPosition == preTabPosition)
                    return@EmployeeListRoleItemBinder
                binding.vpEmployee.currentItem = tabPosition
                (items[tabPosition] as? EmployeeRoleModel)?.selected = true
                (items[preTabPosition] as? EmployeeRoleModel)?.selected = false
                adapter.notifyDataSetChanged()
                preTabPosition = tabPosition
            }
        adapter.register(EmployeeRoleModel::class.java, itemBinder)
        adapter.items = items
        binding.rvRole.adapter = adapter
        // With no item animator, selection changes redraw without change animations.
        binding.rvRole.itemAnimator = null
    }

    private fun initView() {
        headBinding = binding.lyCurrentUser
        binding.vTitle.setLeftTitle("Employees")
        // The Add button is only attached when the permission check passes. Tapping it still
        // requires the PIN check before the add screen opens.
        if (RolePermissionAccessUtil.accessAddNewEmployee()) {
            binding.vTitle.setRightClickListener("Add") {
                checkAndSetPin {
                    ServiceLocator.get(IEmployeeService::class.java)?.startEmployeeAdd(this)
                }
            }
        }
        initRecycleView()
    }


    private fun requestEmployeeDetail() {
        // The detail is requested for the user id stored locally. If no user is found, userId
        // stays null and the request is still sent.
        launchNetWithLoadingAndCollect(requestBlock = {
            val param = EmployeeDetailParam()
            val userInfo = ServiceLocator.get(IUserService::class.java)?.getUserFromLocal()
            param.userId = userInfo?.userId?.toString()
            viewModel.requestEmployeeDetail(param)
        }) {
            onSuccess = {
                it?.let { employeeDetailModel ->
                    headBinding.tvName.text = employeeDetailModel.fullName
                    headBinding.tvMobile.text = employeeDetailModel.mobile
                    // Builds the initials for the avatar text, and the avatar view is hidden when
                    // they come back empty.
                    val nameSingle = employeeDetailModel.firstName.formatNameForShort(employeeDetailModel.lastName)
                    headBinding.tvHead.text = nameSingle
                    headBinding.tvHead.visibility = if (nameSingle.isEmpty()) View.GONE else View.VISIBLE
                    headBinding.root.setOnClickListener {
                        // Block repeated clicks for 2 seconds
                        headBinding.root.isClickable = false
                        ServiceLocator.get(IEmployeeService::class.java)?.startEmployeeDetail(this@EmployeeListActivity, employeeId = employeeDetailModel.employeeId)
                        // Turns clicks back on 2000 ms later, so the detail screen is opened once
                        // per tap burst.
                        headBinding.root.postDelayed({ headBinding.root.isClickable = true }, 2000)
                    }
                    // The header only shows when the record has an employeeId. On error it is
                    // hidden outright.
                    headBinding.root.visibility = if (employeeDetailModel.employeeId.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
            onError = {
                headBinding.root.visibility = View.GONE
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestRoleList() {
        showProgressDialog()
        launchNetWithLoadingAndCollect(requestBlock = {
            employeeRoleViewModel.requestRoleList()
        }) {
            // items is cleared before the null check, so a null result leaves the role list empty
            // and the pager unchanged.
            onSuccess = {
                hideProgressDialog()
                this@EmployeeListActivity.items.clear()
                it?.let { role ->
                    val roleList = ArrayList<EmployeeRoleModel>()
                    role.forEach {
                        // Keeps only roles whose includeMenu is true. Roles with false or null are
                        // dropped from both the list and the pager.
                        if (it.includeMenu == true) {
                            roleList.add(it)
                        }
                    }
                    roleList.firstOrNull()?.selected = true
                    this@EmployeeListActivity.items.addAll(roleList)
                    adapter.notifyDataSetChanged()
                    val roleListId = ArrayList<String>()
                    roleList.forEach {
                        // Each kept role must have a roleCode, or this line throws.
                        roleListId.add(it.roleCode!!)
                    }
                    // A new pager adapter is set on every successful load, with one page per kept
                    // role in list order.
                    binding.vpEmployee.adapter = FragmentAdapter(this@EmployeeListActivity, roleListId)
                    binding.vpEmployee.setPageTransformer(VerticalPageTransformer())
                }
            }
        }
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // The role ViewModel must exist before requestRoleList uses it. The success callbacks use
        // adapter and headBinding, which initView sets, so they rely on running after initView
        // returns.
        employeeRoleViewModel = ViewModelProvider(this)[EmployeeRoleViewModel::class.java]
        requestRoleList()
        initView()
        requestEmployeeDetail()
    }

    /**
     * Builds each page lazily from its role code. The page count is the number of role codes
     * passed in.
     */
    class FragmentAdapter(fragmentActivity: FragmentActivity, private val roleCodeList: List<String>) : FragmentStateAdapter(fragmentActivity) {

        override fun createFragment(position: Int): Fragment {
            return EmployeeListFragment.newInstance(roleCodeList[position])
        }

        override fun getItemCount(): Int {
            return roleCodeList.size
        }
    }

    override fun onCreateViewBinding(): ModuleEmployeeActivityEmployeesBinding {
        return ModuleEmployeeActivityEmployeesBinding.inflate(layoutInflater)
    }
}
