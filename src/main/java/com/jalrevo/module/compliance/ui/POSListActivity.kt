/*
 * Lists the merchant's POS devices and offers a button to apply for a new one. initData asks the
 * view model for the account state and the list, then sets up the page helper and adapter. It then
 * observes LiveData: each list result is appended to items, and each balance state can update
 * accountStatus, which the apply button checks. The companion functions take the activity as a
 * parameter, so code outside the instance can set accountStatus or clear and reload the list. The
 * lifecycle overrides forward to trackProxy, which records this page's view event.
 */
package com.jalrevo.module.compliance.ui

import android.os.Bundle
import android.view.View
import toast.ToastUtils
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.layoutmanager.WrapContentLinearLayoutManager
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.track.Tracker
import com.jalrevo.lib.track.proxy.ActivityProxy
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.extension.showAlertDialog
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.compliance.R
import com.jalrevo.module.compliance.binder.ApplyPosItemBinder
import com.jalrevo.module.compliance.databinding.ModuleApplyPosListBinding
import com.jalrevo.module.compliance.model.ApplyPosItemModel
import com.jalrevo.module.compliance.model.BalanceStateResp
import com.jalrevo.module.compliance.track.ComplianceTrack
import com.jalrevo.module.compliance.viewmodel.ApplyPosViewModel
import app.log.LogHelper
import service.ServiceLocator
import app.resource.CacheRegistry
import attribute.AttributeListFactory
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

@Router(path = "/pos/list")
class POSListActivity : XActivity<ApplyPosViewModel, ModuleApplyPosListBinding>(),
    ApplyPosItemBinder.ActionListener {
    /**
     * Created once by initPageHelper. It is null before then, so every call on it uses safe
     * access.
     */
    private var pageHelper: XPageHelper? = null
    private lateinit var adapter: MultiTypeAdapter
    /**
     * Backing list handed to the adapter. Results are appended to it, so it must be cleared before
     * re-querying or rows would repeat.
     */
    private val items = ArrayList<Any>()
    private var isRefresh = false
    /**
     * Status 3 makes the apply button show the frozen dialog. The starting value 0 allows
     * applying.
     */
    var accountStatus: Int? = 0

    private fun initPageHelper() {
        if (pageHelper == null) {
            pageHelper = XPageHelper()
            pageHelper!!.init(binding.recyclerview)
            pageHelper?.registerState()
        }
    }

    private fun initRecycleView() {
        binding.recyclerview.layoutManager =
            WrapContentLinearLayoutManager(this)
        adapter = MultiTypeAdapter()
        // The activity implements ApplyPosItemBinder.ActionListener and is handed to the binder
        // for each ApplyPosItemModel row.
        adapter.register(ApplyPosItemModel::class.java, ApplyPosItemBinder(this, this))
        adapter.items = items
        binding.recyclerview.adapter = adapter
    }


    override fun initData(params: Bundle?) {

        super.initData(params)
        binding.titleBar.setLeftTitle(resources.getText(R.string.pos_list) as String)
        val canAccess = RolePermissionAccessUtil.accessApplyNewPos()
        // The same permission flag also controls the automatic redirect to the apply page when the
        // list comes back empty.
        binding.applyPos.visibility = if (canAccess) View.VISIBLE else View.GONE
        binding.applyPos.setOnClickListener { v: View? ->
            binding.applyPos.isClickable = false
            // Only status 3 is blocked. For example, null, 0 or 1 open /pos/apply, while 3 shows
            // the frozen dialog.
            if (accountStatus == null || accountStatus != 3) {
                if (params != null) {
                    // The referrer node is attached only when a bundle exists. A null bundle is
                    // still passed on to navigation.
                    Tracker.putReferrerTrackNode(params, this)
                }
                ServiceLocator.navigateWithBundle(this, "/pos/apply", params)
            } else {
                this.showAlertDialog(
                    resources.getString(R.string.dialog_frozen),
                    resources.getString(R.string.dialog_btn_know)
                )
            }
            binding.applyPos.postDelayed({ binding.applyPos.isClickable = true }, 2000)
        }

        val merchantService = ServiceLocator.get(IMerchantService::class.java)
        var merchantModel = merchantService.getMerchantModel()
        // businessId is null when there is no merchant model, and it is passed to queryState as
        // null.
        var businessId = merchantModel?.businessId

        // Both queries start before the adapter exists. Their observers are registered after
        // initRecycleView, so those callbacks never touch an uninitialized adapter.
        viewModel.queryState(businessId)
        viewModel.pageList()

        initPageHelper()
        initRecycleView()

        viewModel.applyPosList.observe(
            this

        ) { applyPosItemModels ->
            if (applyPosItemModels != null && !applyPosItemModels.isEmpty()) {
                pageHelper?.showPageContent()
                // Appends rather than replaces; onRefreshRequested clears items before reloading.
                items.addAll(applyPosItemModels)
                adapter.notifyDataSetChanged()
                LogHelper.debug("guy", "加载数据：" + items.size)
            } else {
                pageHelper?.showPageStateEmpty("No Content")
                // An empty result sends users with apply access straight to /pos/apply, without
                // the status-3 check that the button performs.
                if(canAccess){
                    if (params != null) {
                        Tracker.putReferrerTrackNode(params, this)
                    }
                    ServiceLocator.navigateWithBundle(this@POSListActivity, "/pos/apply", params)

                }
            }
        }
        CacheRegistry.getOrCreate<Boolean>("isComplete", Boolean::class.java).observe(
            this, ObserverDispatcher(this))

        viewModel.balanceStateResp.observe(this, BalanceLiveDataObserver(this))

    }

    /**
     * Needs view-details permission. An item with a null payId does nothing.
     */
    override fun onItemClick(item: ApplyPosItemModel) {
        if (RolePermissionAccessUtil.accessViewDetails()) {
            val bundle = Bundle()
            item.payId?.let {
                bundle.putString("payId", it)
                startUri("/pos/detail", bundle)
            }
        } else {
            // The permission hint is formatted with the view-details label as its argument.
            ToastUtils.show(resources.getString(R.string.module_base_role_permission_hint,getString(R.string.module_base_role_permission_view_details)))
        }


    }
    /**
     * Created in onCreate. The pause, resume and stop overrides rely on it, and the activity
     * lifecycle runs onCreate before them.
     */
    private lateinit var trackProxy: ActivityProxy
    override fun onCreateViewBinding(): ModuleApplyPosListBinding? {
        return ModuleApplyPosListBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackProxy = ActivityProxy()
        trackProxy.setHook(true)
        // Sets the device-list page event with referrer, duration and the businessPage attribute.
        // trackProxy.onCreate is called only after every setting is applied.
        trackProxy.setEventId(ComplianceTrack.Event.PAGE_VIEW_POS_DEVICE_LIST)
        trackProxy.setReferrer(true)
        trackProxy.setRecordDuration(true)

        trackProxy.setAttribute(arrayListOf("businessPage"))
        val attrs = AttributeListFactory.create(ComplianceTrack.Element.POS_DEVICE_LIST)
        trackProxy.setValue(attrs)
        trackProxy.onCreate(this)
    }
    override fun onPause() {
        super.onPause()
        trackProxy.onPause(this)
    }
    override fun onResume() {
        super.onResume()
        trackProxy.onResume(this)
    }
    override fun onStop() {
        super.onStop()
        trackProxy.onStop(this)
    }

    companion object {
        @JvmStatic
        fun onBalanceStateChanged(activity: POSListActivity, balanceStateResp: BalanceStateResp?): Unit = with(activity) {
            if (balanceStateResp != null) {
                this.accountStatus = balanceStateResp.accountStatus
                LogHelper.debug("guy", "accountStatus:$accountStatus")
            }
        }

        @JvmStatic
        fun onRefreshRequested(activity: POSListActivity, refresh: Boolean) {
            activity.isRefresh = refresh
            activity.items.clear()
            activity.adapter.notifyDataSetChanged()
            activity.viewModel.pageList()
        }
    }
}
