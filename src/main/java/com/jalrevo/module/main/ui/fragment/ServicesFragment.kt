/*
 * Shows a list of service menu entries loaded through the shared MainViewModel and sends each tap
 * to an action chosen by the entry's menu code. Some actions first check the merchant: either its
 * level, read locally, or its approval status, fetched remotely. The `items` list is the same
 * instance the adapter displays, so each load clears and refills it and then notifies the adapter.
 * initData sets the action lambdas before building the list and requesting data. A tracking proxy
 * is created in onAttach, and the lifecycle and visibility callbacks forward to it.
 */
package com.jalrevo.module.main.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.http.launchNetAndCollect
import com.jalrevo.lib.base.ui.XFragment
import app.dialog.actions.ClickDispatcher
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.widget.dialog.XAlertDialog
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.refresh.layout.XRefreshLayout
import com.jalrevo.lib.track.FragmentVisibilityListener
import com.jalrevo.lib.track.proxy.FragmentProxy
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.compliance.IComplianceService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.module.base.extension.PresetClickListener
import com.jalrevo.module.base.extension.showRolePermissionPageState
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.base.widget.dialog.BookkeepingDialog
import com.jalrevo.module.main.R
import com.jalrevo.module.main.binder.ServicesAdapter
import com.jalrevo.module.main.databinding.ModuleMainFragmentServicesBinding
import com.jalrevo.module.main.viewmodel.MainViewModel
import app.resource.CacheRegistry
import appcontext.AppContextHolder
import toast.ToastUtils
import device.DeviceModeHelper
import service.ServiceLocator
import attribute.AttributeListFactory
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver
import com.jalrevo.module.balance.ui.balance.BalanceClickDispatcher

/**
 * Routed by path, refreshes through the page helper's pull-to-refresh, and receives visibility
 * callbacks for tracking.
 */
@Router(path = "/main/services/fragment")
class ServicesFragment : XFragment<MainViewModel, ModuleMainFragmentServicesBinding>(),
        XRefreshLayout.OnRefreshListener, FragmentVisibilityListener {

    /**
     * 日结
     */
    private lateinit var endOfDayAction: () -> Unit

    /**
     * 设备管理
     */
    private lateinit var deviceManagementAction: () -> Unit

    /**
     * 商户信息
     */
    private lateinit var businessInformationAction: () -> Unit


    /**
     * Opens the balance page, but only after the remote approval check passes.
     */
    private lateinit var balanceAction : () -> Unit

    /**
     * Opens the cached bookkeeping dialog.
     */
    private lateinit var bookkeepingAction : () -> Unit

    /**
     * Created once in initPageHelper, so repeated initView calls reuse the same helper and its
     * registered states.
     */
    private var pageHelper: XPageHelper? = null

    /**
     * Assigned by reference to the adapter in initRecyclerView, so changes here reach the adapter
     * only after a notify call.
     */
    private val items = ArrayList<Any>()

    private lateinit var adapter: ServicesAdapter

    /**
     * Built on first use and reused afterwards.
     */
    private var bookkeepingDialog: BookkeepingDialog? = null

    /**
     * Set in onAttach; the callbacks that use `!!` depend on onAttach having run first.
     */
    private var trackProxy: FragmentProxy? = null

    override fun initVM(): MainViewModel {
        // Scoped to the hosting activity, so this fragment shares one MainViewModel instance with
        // anything else that gets it from that activity.
        return ViewModelProvider(activity as FragmentActivity).get(MainViewModel::class.java)
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleMainFragmentServicesBinding {
        return ModuleMainFragmentServicesBinding.inflate(layoutInflater)
    }

    /**
     * Assigns every lateinit action before the adapter can invoke one from a click.
     */
    private fun initActions() {
        endOfDayAction = {
            ServiceLocator.getService(ICashService::class.java)?.startEndOfDate(context)
        }
        deviceManagementAction = {
            requestAndCheckApproveStatus {
                ServiceLocator.navigate(AppContextHolder.context, "/pos/list")
            }
        }
        // `?.isLevel0 != false` is true when isLevel0 is true and also when the service or model
        // is null, so a missing merchant is treated as level 0 and gets the upgrade dialog.
        businessInformationAction = {
            if (ServiceLocator.getService(IMerchantService::class.java)?.merchantModel
                            ?.isLevel0
                    != false
            ) {
                // 等级0弹出升级提示
                showUpgradeDialog()
            } else {
                ServiceLocator.getService(IComplianceService::class.java)?.startCompliance(context, this)
            }
        }
        balanceAction = {
            requestAndCheckApproveStatus {
                ServiceLocator.getService(IBalanceService::class.java)?.startBalance(this)
            }
        }
        bookkeepingAction = {
            showBookkeepingDialog()
        }
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Must precede initView, because the adapter's click handler calls these lateinit lambdas.
        initActions()
        initView()
        // Hidden again in both the success and error branches of requestServiceMenuList.
        showProgressDialog()
        requestServiceMenuList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Both observers are registered with this fragment as owner; what they do is defined by
        // the dispatcher classes.
        CacheRegistry.get<Boolean>("event_main_role_permission_update").observe(this, ObserverDispatcher(this))
        CacheRegistry.get<Boolean>("event_receipt_new_sale_click").observe(this, BalanceLiveDataObserver(this))

    }

    /**
     * Also runs from onInitViewEvent. The page helper is only created once, but the adapter is
     * recreated and rebound to the same items list.
     */
    private fun initView() {
        initRecyclerView()
        initPageHelper()
        // An empty list shows the empty state with no refresh action until the first load
        // finishes.
        if (items.isEmpty()) {
            pageHelper?.showPageStateEmpty(null, null, null, false)
        }
    }

    private fun initRecyclerView() {
        binding.rvList.layoutManager = LinearLayoutManager(context)
        // 根据菜单编码分发点击, 无编码时直接按路由跳转
        adapter = ServicesAdapter { item ->
            if (item.menuCode == null) {
                // Entries without a menu code skip the code dispatch and go straight to their
                // route.
                ServiceLocator.navigate(context, item.routerUrl)
                return@ServicesAdapter
            }
            when (item.menuCode) {
                "business_100501" -> businessInformationAction()
                "business_100504" -> deviceManagementAction()
                "business_100702" -> endOfDayAction()
                "COLLECTION_POSTER" -> {
                    // Uses the same level-0 rule as businessInformationAction: a null service or
                    // model also shows the upgrade dialog.
                    if (ServiceLocator.getService(IMerchantService::class.java)?.merchantModel
                                    ?.isLevel0
                            != false
                    ) {
                        showUpgradeDialog()
                    } else {
                        // The fetched model is ignored; navigation only requires the remote
                        // merchant fetch to succeed.
                        requestAndCheckMerchant { _ ->
                            ServiceLocator.navigate(context, item.routerUrl)
                        }
                    }
                }
                "BOOKKEEPING" -> bookkeepingAction()
                "business_1004" -> balanceAction()
                else -> ServiceLocator.navigate(context, item.routerUrl)
            }
        }
        adapter.items = items
        binding.rvList.adapter = adapter
    }

    /**
     * 请求审核状态-获取商户详情并判断是否审核成功 -> ....
     */
    private fun requestAndCheckApproveStatus(action: ((MerchantModel) -> Unit)? = null) {
        // The progress dialog is hidden inside either callback.
        showProgressDialog()
        val service = ServiceLocator.getService(IMerchantService::class.java)
        context?.let {
            service?.getMerchantModelFromRemote(it, object : IMerchantService.IMerchantCallback {
                override fun onSuccess(model: MerchantModel) {
                    hideProgressDialog()
                    // A null status becomes "0" before the comparison. Any value other than the
                    // approved constant shows the compliance dialog and skips the action.
                    if (model.approveStatus ?: "0" != MerchantModel.MERCHANT_APPROVE_STATUS_APPROVED) {
                        // 不是审核成功的状态-尝试跳转到补充信息页面
                        showComplianceDialog()
                    } else {
                        action?.invoke(model)
                    }
                }

                override fun onFail(errorMsg: String) {
                    hideProgressDialog()
                    showErrorToast(errorMsg)
                }
            })
        }
    }

    /**
     * 请求商户-获取商户信息 -> ....
     */
    private fun requestAndCheckMerchant(action: ((MerchantModel) -> Unit)? = null) {
        showProgressDialog()
        val service = ServiceLocator.getService(IMerchantService::class.java)
        // Like requestAndCheckApproveStatus but with no approval check: any successful fetch runs
        // the action.
        context?.let {
            service?.getMerchantModelFromRemote(it, object : IMerchantService.IMerchantCallback {
                override fun onSuccess(model: MerchantModel) {
                    hideProgressDialog()
                    action?.invoke(model)
                }

                override fun onFail(errorMsg: String) {
                    hideProgressDialog()
                    showErrorToast(errorMsg)
                }
            })
        }
    }

    private fun initPageHelper() {
        if (pageHelper == null) {
            pageHelper = XPageHelper()
            // The state views attach to llContainer. The empty state uses the role-permission
            // drawable, and refresh calls back into onRefresh.
            pageHelper?.init(binding.llContainer)
            pageHelper?.registerState(null, null, R.drawable.module_base_empty_role_permission)
            pageHelper?.registerRefresh(this, null)
        }
    }

    override fun onRefresh() {
        // Reloads the menu list; the result replaces the current items.
        requestServiceMenuList()
    }

    /**
     * 请求列表数据
     */
    private fun requestServiceMenuList() {
        launchNetAndCollect(this, {
            // The argument 2 is passed through to the view model unchanged.
            viewModel.requestServiceMenuList(2)
        }) {
            setOnSuccess {
                // Clearing first makes the response replace the list instead of appending to it,
                // also when it is null or empty.
                items.clear()
                if (it.isNullOrEmpty()) {
                    pageHelper?.showPageStateEmpty(null, null, null, false)
                } else {
                    items.addAll(it)
                    pageHelper?.showPageContent()
                }
                adapter.notifyDataSetChanged()
                hideProgressDialog()
            }
            setOnError {
                items.clear()
                // On an unstable network the view model's default POS services are shown as a
                // fallback; otherwise the list stays cleared and the empty state is shown.
                if(DeviceModeHelper.isUnstable()){
                    ToastUtils.show("Your network is unstable and some functions is unable to use. ")
                    items.addAll(viewModel.defaultPOSServices)
                    adapter.notifyDataSetChanged()
                    pageHelper?.showPageContent()
                }else {
                    adapter.notifyDataSetChanged()
                    pageHelper?.showPageStateEmpty()
                }
                hideProgressDialog()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the tracking proxy with the "businessPage" type and the "AppMore" attribute list
        // before attaching it to this fragment.
        val proxy = FragmentProxy()
        proxy.setHook(true)

        val types = arrayListOf<String>()
        types.add("businessPage")

        val listAttr = AttributeListFactory.create("AppMore")
        proxy.setAttribute(types)
        proxy.setValue(listAttr)

        // Stored before proxy.onAttach so that later lifecycle callbacks find it.
        trackProxy = proxy
        proxy.onAttach(this)
    }

    override fun onDetach() {
        super.onDetach()
        trackProxy!!.onDetach(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Uses a safe call, so a visibility hint that arrives before onAttach is ignored.
        trackProxy?.setUserVisibleHint(isVisibleToUser, this)
    }

    override fun onFragmentInVisible() {
        trackProxy!!.onInvisible(this)
    }

    override fun onFragmentVisible() {
        trackProxy!!.onVisible(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackProxy!!.onHiddenChanged(hidden, this)
    }

    override fun onPause() {
        super.onPause()
        trackProxy!!.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        trackProxy!!.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackProxy!!.onViewCreated(this)
    }

    /**
     * 显示BookKeeping Dialog
     */
    private fun showBookkeepingDialog() {
        // If the context is null, the dialog stays null, nothing is shown, and the next tap tries
        // to build it again.
        if(bookkeepingDialog == null){
            bookkeepingDialog = context?.let {
                BookkeepingDialog.Builder(it).create()
            }
        }
        bookkeepingDialog?.show()
    }

    /**
     * 显示信息QA Dialog-跳转到合规
     */
    private fun showComplianceDialog() {
        // The positive button goes to ClickDispatcher bound to this fragment; the negative button
        // uses the preset services listener.
        context?.let { notNullContext ->
            XAlertDialog.Builder(notNullContext)
                    .setTitleHide(true)
                    .setHideCloseImg(true)
                    .setMessage(getString(R.string.module_main_compliance_message))
                    .setPositiveButton(R.string.module_base_upgrade_now, ClickDispatcher(this))
                    .setNegativeButton(R.string.module_base_next_time, BalanceClickDispatcher.servicesClick)
                    .show()
        }
    }

    /**
     * 点击 Upgradenow
     */
    private fun onComplianceUpgradeClick(view: View) {
        // Starts the compliance flow with this fragment as the caller.
        ServiceLocator.getService(IComplianceService::class.java)
                ?.startCompliance(context, this)
    }

    /**
     * 显示升级 Dialog-跳转到合规
     */
    private fun showUpgradeDialog() {
        // The positive button starts compliance through onUpgradeDialogClick; "next time" uses the
        // preset services listener.
        context?.let { notNullContext ->
            XAlertDialog.Builder(notNullContext)
                    .setTitleHide(true)
                    .setHideCloseImg(true)
                    .setMessage(getString(R.string.module_main_upgrade_message))
                    .setPositiveButton(R.string.module_base_upgrade_now, this::onUpgradeDialogClick)
                    .setNegativeButton(R.string.module_base_next_time, PresetClickListener.SERVICES)
                    .show()
        }
    }

    /**
     * 点击 Upgradenow
     */
    private fun onUpgradeDialogClick(view: View) {
        ServiceLocator.getService(IComplianceService::class.java)
                ?.startCompliance(context, this)
    }

    /**
     * The static members take the fragment as an explicit argument so outside dispatchers can
     * reach its private handlers.
     */
    companion object {
    /**
     * 点击 Next time
     */
    @JvmStatic
    fun onUpgradeNextTimeClick(view: View) {

    }

        /**
         * Forwards to the private handler, which finishes the hosting activity.
         */
        @JvmStatic
        fun onActivityFinishEvent(fragment: ServicesFragment, value: Boolean?) = fragment.onActivityFinishEvent(value)

        /**
         * 点击 Next time
         */
        @JvmStatic
        fun onComplianceNextTimeClick(view: View) {

        }

        /**
         * Forwards to the private handler, which rebuilds the view.
         */
        @JvmStatic
        fun onInitViewEvent(fragment: ServicesFragment, value: Boolean?) = fragment.onInitViewEvent(value)

        /**
         * Forwards to the private compliance handler, which starts the compliance flow.
         */
        @JvmStatic
        fun onComplianceUpgradeClick(fragment: ServicesFragment, view: View) = fragment.onComplianceUpgradeClick(view)
    }

    private fun updateViewByRolePermission() {
        val allowDeviceManagement = RolePermissionAccessUtil.accessDeviceManagement()
        val allowBusinessInformation = RolePermissionAccessUtil.accessBusinessInformation()
        val allowCustomer = RolePermissionAccessUtil.accessCustomer()
        val allowItems = RolePermissionAccessUtil.accessItems()
        val allowEmployee = RolePermissionAccessUtil.accessEmployees()
        val allowEmployeeRole = RolePermissionAccessUtil.accessEmployeeRoles()
        val allowPayment = RolePermissionAccessUtil.accessPayments()

        val isAllowAccessUI = allowDeviceManagement || allowBusinessInformation
                || allowCustomer || allowItems || allowEmployee || allowEmployeeRole
                || allowPayment

        if (isAllowAccessUI) {
            pageHelper?.showPageContent()
        } else {
            pageHelper.showRolePermissionPageState(
                    RolePermissionAccessUtil.isPermissionNotEmpty(),
                    isAllowAccessUI,
                    context
            )
        }
    }

    private fun onInitViewEvent(value: Boolean?) {
        // The value is ignored; any event rebuilds the recycler view and re-checks the empty
        // state.
        initView()
    }

    private fun onActivityFinishEvent(value: Boolean?) {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.finish()
    }
}
