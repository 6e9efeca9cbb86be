/*
 * Builds the transaction module's home screen: a header with the merchant name and today's
 * money-in and money-out totals, a four-column grid of up to four service shortcuts, a paged list
 * of the last seven days of transactions, and ad slots. initData runs initActions, then initView,
 * then checkRolePermissionAndRequest. checkRolePermissionAndRequest is also what pull-to-refresh,
 * cache-registry events and a companion entry point call to reload the page. Loaded data goes into
 * the shared items and serviceItems lists, which the adapters read by reference, and each change
 * is followed by notifyDataSetChanged. A FragmentProxy created in onAttach receives each lifecycle
 * and visibility callback for page-view tracking.
 */
package com.jalrevo.module.transaction.ui.home

import android.content.Context
import android.os.Bundle
import android.view.View
import com.jalrevo.lib.base.widget.highlight.ViewClickDispatcher
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.extension.launch
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.dialog.XAlertDialog
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.requestAwait
import com.jalrevo.lib.refresh.layout.XRefreshLayout
import com.jalrevo.lib.track.FragmentVisibilityListener
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.lib.track.proxy.FragmentProxy
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.api.balance.ITransferService
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.compliance.IComplianceService
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.api.main.IMainService
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.api.user.MerchantEvent
import com.jalrevo.module.api.user.model.MerchantModel
import com.jalrevo.module.base.binder.services.ServicesAdapter
import com.jalrevo.module.base.extension.formMoneyWithoutPrefix
import com.jalrevo.module.base.extension.setEndOfDay
import com.jalrevo.module.base.extension.setStartOfDay
import com.jalrevo.module.base.extension.PresetClickListener
import com.jalrevo.module.base.extension.showRolePermissionPageState
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.base.util.permission.RolePermissionUtil
import com.jalrevo.module.base.widget.XRecyclerView
import com.jalrevo.module.base.widget.dialog.BookkeepingDialog
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.api.TransactionApi
import com.jalrevo.module.transaction.databinding.ModuleTransactionFragmentHomeBinding
import com.jalrevo.module.transaction.holder.list.TransactionEmptyBinder
import com.jalrevo.module.transaction.holder.list.TransactionTodayBinder
import com.jalrevo.module.transaction.holder.list.TransactionsItemBinder
import com.jalrevo.module.transaction.model.TransactionEmptyModel
import com.jalrevo.module.transaction.model.TransactionModel
import com.jalrevo.module.transaction.param.TransactionsAmountParam
import com.jalrevo.module.transaction.param.TransactionsParam
import com.jalrevo.module.transaction.viewmodel.HomeViewModel
import com.galviza.adsdk.data.local.entity.AdEntity
import com.galviza.adsdk.interfaces.IAdListener
import ads.AdService
import appcontext.AppContextHolder
import app.resource.CacheRegistry
import service.ServiceLocator
import attribute.AttributeListFactory
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver
import com.jalrevo.module.balance.ui.balance.BalanceClickDispatcher

/**
 * The router path registers this fragment for navigation by that path. The fragment implements the
 * binder, refresh-layout and recycler-view listener interfaces, so it passes itself wherever one
 * of those callbacks is needed.
 */
@Router(path = "/main/home")
class HomeFragment :
    XFragment<HomeViewModel, ModuleTransactionFragmentHomeBinding>(),
    TransactionTodayBinder.ActionListener,
    XRefreshLayout.OnRefreshListener,
    TransactionsItemBinder.ActionListener,
    XRefreshLayout.OnLoadMoreListener,
    XRecyclerView.ActionListener,
    FragmentVisibilityListener {

    private var isFragmentVisible: Boolean = false
    private lateinit var trackProxy: FragmentProxy
    /**
     * Holds whether the last transactions response reported another page. onLoadMore and
     * onScrolledToBottom read it to choose between fetching the next page and marking the list as
     * finished.
     */
    private var isHasNext: Boolean = false
    private var bookkeepingDialog: BookkeepingDialog? = null
    /**
     * One-based page number sent in TransactionsParam. Every full reload resets it to 1, which
     * makes requestTransactions clear items before appending.
     */
    private var pageIndex = 1
    /**
     * Handed to the MultiTypeAdapter by reference in initRecycleView, so requestTransactions
     * changes what the adapter shows by mutating this list and then calling notifyDataSetChanged.
     */
    private val items = ArrayList<Any>()
    private val emptyModel = TransactionEmptyModel()
    private lateinit var adapter: MultiTypeAdapter
    /**
     * Click handlers for service menu entries. They are assigned in initActions, which initData
     * runs before initView builds the services adapter that calls them.
     */
    private lateinit var deviceManagementAction: () -> Unit
    private lateinit var businessInformationAction: () -> Unit
    private lateinit var balanceAction: () -> Unit
    private lateinit var bookkeepingAction: () -> Unit
    private lateinit var endOfDayAction: () -> Unit

    lateinit var servicesAdapter: ServicesAdapter
    private var pageHelper: XPageHelper? = null
    /**
     * Kept as a field so the same instance passed to observeSticky can be removed again in
     * onDestroy.
     */
    private val rolePermissionObserver = RolePermissionObserver()
    /**
     * Every action resolves its service through ServiceLocator at click time. Actions wrapped in
     * requestAndCheckApproveStatus run only after a fresh remote merchant fetch reports the
     * approved status.
     */
    private fun initActions() {
        endOfDayAction = {
            ServiceLocator.get(ICashService::class.java)?.startEndOfDate(this.context)
        }
        deviceManagementAction = {
            requestAndCheckApproveStatus {
                ServiceLocator.navigate(AppContextHolder.context, "/pos/list")
            }
        }
        businessInformationAction = {
            (ServiceLocator.get(IMerchantService::class.java)?.merchantModel?.isLevel0 ?: true).let { isLevel0 ->
                if (isLevel0) {
                    showUpgradeDialog()
                } else {
                    ServiceLocator.get(IComplianceService::class.java)?.startCompliance(this.context, this)
                }
            }
        }
        balanceAction = {
            requestAndCheckApproveStatus {
                ServiceLocator.get(IBalanceService::class.java)?.startBalance(this)
            }
        }

        bookkeepingAction = {
            showBookkeepingDialog()
        }
    }

    /**
     * 广告部分
     */
    private fun initAd() {
        val adService: AdService = ServiceLocator.get(AdService::class.java)
        // addLife receives the view lifecycle, not the fragment's own lifecycle; the notice
        // container and the bottom ad view then get separate slot ids from AdService.
        binding.vAdContainer.addLife(viewLifecycleOwner.lifecycle)
        binding.vAdContainer.setSlotId(adService.homeNoticeSlotId)
        binding.vAd.setSlotId(adService.homeBottomSlotId)
        binding.vAd.setAdListener(homeAdListener)
    }

    /**
     * 广告回调
     */
    private val homeAdListener = object : IAdListener {
        override fun onLoadSuccess() {
            if (activity?.isFinishing == true) {
                return
            }
            binding.vAd.visibility = View.VISIBLE
        }

        override fun onClosed() {
        }

        override fun onLoadFailed() {
            if (activity?.isFinishing == true) {
                return
            }
            binding?.vAd?.visibility = View.GONE
        }

        override fun onClick(adEntity: AdEntity) {
            if (activity?.isFinishing == true) {
                return
            }
            ServiceLocator.get(AdService::class.java).jump(adEntity)
        }
    }

    /**
     * 初始化 Header 部分数据
     */
    private fun initHeader() {
        // Each header button disables itself when tapped and re-enables after 2000 ms through
        // postDelayed, so repeated taps within that window are dropped.
        binding.lyTitle.llBusiness.let {
            it.setOnClickListener { v ->
                it.isClickable = false
                ServiceLocator.get(IUserService::class.java)?.startSetting(this.context)
                // The track node is set before trackEvent so the event carries the element name of
                // the button that was tapped.
                Tracker.setTrackNode(it, TrackNode("businessElementName" to "Settings"))
                Tracker.trackEvent(it, "businessAppTopBarClick")
                it.postDelayed({ it.isClickable = true }, 2000L)
            }
        }
        binding.lyTitle.ivHeader.let {
            it.setOnClickListener { v ->
                it.isClickable = false
                // The avatar reuses the business-name click, so both open settings and send the
                // same tracking event; the business view's own two-second lock applies as well.
                binding.lyTitle.llBusiness.performClick()
                it.postDelayed({ it.isClickable = true }, 2000L)
            }
        }
        binding.lyTitle.ivNotification.let {
            it.setOnClickListener { v ->
                it.isClickable = false
                onNotificationClick()
                Tracker.setTrackNode(it, TrackNode("businessElementName" to "Message"))
                Tracker.trackEvent(it, "businessAppTopBarClick")
                it.postDelayed({ it.isClickable = true }, 2000L)
            }
        }
        binding.lyTitle.ivCustomerService.let {
            it.setOnClickListener { v ->
                it.isClickable = false
                onCustomerServiceClick()
                Tracker.setTrackNode(it, TrackNode("businessElementName" to "CustomerService"))
                Tracker.trackEvent(it, "businessAppTopBarClick")
                it.postDelayed({ it.isClickable = true }, 2000L)
            }
        }
    }

    /**
     * 初始化 RecycleView
     */
    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        adapter = MultiTypeAdapter().apply {
            register(TransactionEmptyModel::class.java, TransactionEmptyBinder())
            // The item binder receives this fragment, which implements
            // TransactionsItemBinder.ActionListener and so receives onItemClick.
            register(TransactionModel::class.java, TransactionsItemBinder(this@HomeFragment, false))
            // Assigns the fragment's own list, so later changes to items reach the adapter without
            // reassigning it.
            items = this@HomeFragment.items
        }
        binding.recyclerview.adapter = adapter
        // Registers this fragment as the recycler view's XRecyclerView.ActionListener.
        binding.recyclerview.setListener(this)
    }

    /**
     * 初始化顶部服务
     */
    private fun initServices() {
        binding.lyServices.tvMore.let {
            it.setOnClickListener { v ->
                it.isClickable = false
                onMenuClick()
                it.postDelayed({ it.isClickable = true }, 2000L)
            }
        }
        // Four columns, matching the cap of four items applied in requestServiceMenuList.
        binding.lyServices.rvServices.layoutManager = GridLayoutManager(context, 4)
        // Routes a tapped item by menuCode. Four codes call the actions from initActions. The
        // poster code checks the merchant level and then a fresh merchant fetch before navigating.
        // Any other code navigates straight to the item's routerUrl.
        servicesAdapter = ServicesAdapter(
        action = { item ->
            when (item.menuCode) {
                "business_100501" -> businessInformationAction()
                "business_100504" -> deviceManagementAction()
                "business_100702" -> endOfDayAction()
                "business_1004" -> balanceAction()
                "COLLECTION_POSTER" -> {
                    (ServiceLocator.get(IMerchantService::class.java)?.merchantModel?.isLevel0 ?: true).let { isLevel0 ->
                        if (isLevel0) {
                            showUpgradeDialog()
                        } else {
                            // For merchants above level 0, navigation waits for the remote
                            // merchant model. A failed load shows an error toast and nothing
                            // opens.
                            requestAndCheckMerchant {
                                ServiceLocator.navigate(this.context, item.routerUrl)
                            }
                        }
                    }
                }
                else ->
                    ServiceLocator.navigate(this.context, item.routerUrl)
            }
        }, smallType = true)

        // serviceItems is filled later by requestServiceMenuList. The adapter holds this same
        // list, so it starts empty.
        servicesAdapter.items = serviceItems
        binding.lyServices.rvServices.adapter = servicesAdapter
    }

    /**
     * 当前账户下的 Today 交易额
     */
    private fun initTodayTotal() {
        // Queries the summary for the locally stored user's merchant, from the start to the end of
        // the current day, with orderStatus 2. A null entry or a null amount shows "0".
        val userModel = ServiceLocator.get(IUserService::class.java).userFromLocal
        val calendar = Calendar.getInstance()
        val params = TransactionsAmountParam().apply {
            merchantId = userModel.merchantId
            startTime = calendar.setStartOfDay()
            endTime = calendar.setEndOfDay()
            orderStatus = 2
        }
        launch(this) {
            val entry = viewModel.getMoneySummary(params).entry
            binding.lyHeader.tvMoneyInAmount.text = entry?.moneyIn?.formMoneyWithoutPrefix() ?: "0"
            binding.lyHeader.tvMoneyOutAmount.text = entry?.moneyOut?.formMoneyWithoutPrefix() ?: "0"
        }
    }

    /**
     * 初始化界面，包括事件处理等
     */
    private fun initView() {
        // initPageHelper must run first, because the helper is created there and the safe call
        // below would otherwise do nothing.
        initPageHelper()
        pageHelper?.showPageStateEmpty(showDescImage = false)
        initBusinessName()
        // Pull-to-refresh goes through onRefresh, so it reloads through the same path as the
        // registry event.
        binding.vRefresh.setOnRefreshListener { onRefresh() }

        initHeader() // 处理顶部工具栏
        initServices() // 顶部水平服务
        initRecycleView() // 初始化列表
        initAd() // 广告部分
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Order matters here. The lambdas from initActions must exist before initView builds the
        // services adapter. The recycler adapter built in initView must exist before
        // checkRolePermissionAndRequest triggers requestTransactions, which calls
        // notifyDataSetChanged on it.
        initActions()
        initView()
        checkRolePermissionAndRequest()
    }

    override fun initVM(): HomeViewModel {
        // Scoped to the host activity rather than the fragment, so the fragment shares the
        // HomeViewModel of that activity's provider. The cast fails if the host is not a
        // FragmentActivity.
        return ViewModelProvider(activity as FragmentActivity).get(HomeViewModel::class.java)
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleTransactionFragmentHomeBinding {
        // Inflated without a parent; container is not used.
        return ModuleTransactionFragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Any value posted to this key reruns checkRolePermissionAndRequest, including the value
        // posted by onRefresh; the value itself is ignored.
        CacheRegistry.getOrCreate(
            "event_item_need_update_transaction",
            Boolean::class.java
        ).observe(this) { checkRolePermissionAndRequest() }

        // Registered through observeSticky with the field instance, which onDestroy removes.
        CacheRegistry.get<Boolean>("event_main_home_role_permission_update").observeSticky(
            this,
            rolePermissionObserver
        )
        CacheRegistry.get<Boolean>("event_main_role_permission_update")
            .observe(this, ObserverDispatcher(this))
        CacheRegistry
            .getOrCreate(MerchantEvent::class.java.name, MerchantEvent::class.java)
            .observe(this, BalanceLiveDataObserver(this))
    }

    private val serviceItems = ArrayList<Any>()

    private fun requestServiceMenuList() {
        // Keeps at most four entries. For example, a list of 6 keeps the first 4, and a list of 3
        // keeps all 3. A null list leaves the previous items in place. Success and error both stop
        // the pull-to-refresh indicator.
        launchNetWithLoadingAndCollect(
            this,
            { viewModel.requestServiceMenuList() },
            resultCallback = {
                setOnSuccess { list ->
                    if (list != null) {
                        serviceItems.clear()
                        val maxSize = if (list.size <= 4) list.size else 4
                        serviceItems.addAll(list.take(maxSize))
                        servicesAdapter.notifyDataSetChanged()
                    }
                    binding.vRefresh.isRefreshing = false
                }
                setOnError {
                    binding.vRefresh.isRefreshing = false
                }
            }
        )
    }

    override fun onItemClick(item: TransactionModel) {
        // Routes by orderType to a detail page of the service for that kind of order; orderType
        // values not listed here open nothing. For the first group, bizTransType 0 selects
        // payOrderId as the id, and any other value selects bizOrderNo.
        when (item.orderType) {
            4, 3, 5, 8, 9, 10 -> {
                ServiceLocator
                    .get(ITransactionService::class.java)
                    .startTransactionDetail(
                        context,
                        if (item.bizTransType == 0) item.payOrderId else item.bizOrderNo,
                        item.bizTransType
                    )
            }
            2 -> {
                ServiceLocator
                    .get(IBalanceService::class.java)
                    .startFundDetail(context, item.payId)
            }
            6 -> {
                ServiceLocator
                    .get(ITransferService::class.java)
                    ?.startTransferDetail(
                        context,
                        item.payId,
                        item.payOrderId
                    )
            }
            1 -> {
                ServiceLocator.get(ICashService::class.java)
                    .startTransactionDetail(
                        context,
                        item.payOrderId,
                        true
                    )
            }
            7 -> {
                ServiceLocator
                    .get(ICashService::class.java)
                    .startWithdrawDetail(
                        context,
                        item.payId,
                        item.bizOrderNo
                    )
            }
            11, 13 -> {
                ServiceLocator.get(ITransactionService::class.java)
                    .startInterbankDetail(context, item.payId)
            }
            12 -> {
                ServiceLocator.get(ITransferService::class.java)?.startToBTransferDetail(
                    context,
                    item.payId
                )
            }
        }
    }

    override fun onViewAllClick() {
        // The transaction list opens only through
        // RolePermissionUtil.handleAccessPaymentsWithToast, which decides whether the block runs.
        RolePermissionUtil.handleAccessPaymentsWithToast(context) {
            ServiceLocator.get(ITransactionService::class.java).startTransactionList(this.context)
        }
    }

    private fun onCustomerServiceClick() {
        ServiceLocator.get(ICashService::class.java).startCustomerService(this.context)
    }

    private fun onMenuClick() {
        ServiceLocator.get(IMainService::class.java).startPOSMore(this.context)
    }

    private fun onNotificationClick() {
        ServiceLocator.get(ICashService::class.java).startNotification(this.context)
    }

    override fun onRefresh() {
        // Posting true notifies every observer of this key, which in this fragment includes the
        // one registered in initViewObservable.
        CacheRegistry
            .getOrCreate("event_item_need_update_transaction", Boolean::class.java)
            .postValue(true)
        checkRolePermissionAndRequest()
    }

    override fun onLoadMore() {
        // pageIndex is raised before the request, so requestTransactions sees a value above 1 and
        // appends instead of clearing. Without a next page, the list is only marked as having no
        // more.
        if (isHasNext) {
            pageIndex++
            requestTransactions()
        } else {
            binding.recyclerview.updateNoMore(true)
        }
    }

    override fun onScrolledToBottom() {
        // Reaching the bottom ends the load-more indicator and shows the no-more state when the
        // last response had no next page.
        pageHelper?.finishLoadMore()
        if (!isHasNext) {
            binding.recyclerview.updateNoMore(true)
        }
    }

    /**
     * 检查当前账户权限并且请求数据
     */
    private fun checkRolePermissionAndRequest() {
        // hasPermissions holds the result of isPermissionNotEmpty(). When it is false, the summary and
        // the role-permission state both come from requestRolePermissionAndMoneySummaryAwait. When
        // it is true, the summary comes from initTodayTotal and the page state is shown at once
        // with hasPermissions as its flag.
        val hasPermissions = RolePermissionAccessUtil.isPermissionNotEmpty()
        if (!hasPermissions) {
            pageIndex = 1
            requestRolePermissionAndMoneySummaryAwait()
            requestServiceMenuList()
            requestTransactions()
            refreshAd()
        } else {
            initTodayTotal()
            requestServiceMenuList()
            pageIndex = 1
            requestTransactions()
            refreshAd()
            pageHelper.showRolePermissionPageState(
                hasPermissions,
                RolePermissionAccessUtil.accessHomePage(),
                context
            )
        }
    }

    /**
     * 初始化主页状态闭包
     */
    private fun initPageHelper() {
        // Creates the helper only once; later calls keep the existing instance and the
        // empty-permission image it registered.
        if (pageHelper == null) {
            pageHelper = XPageHelper()
            pageHelper?.init(binding.vRoot)
            pageHelper?.registerState(
                null, null, R.drawable.module_base_empty_role_permission
            )
        }
    }

    /**
     * 请求交易数据
     */
    private fun requestTransactions() {
        // Builds the request for the current pageIndex, replaces or extends items depending on the
        // page, toggles between the empty layout and the list, and then lets handlePage update the
        // paging indicators.
        lifecycleScope.launch(Dispatchers.Main) {
            val params = TransactionsParam(pageIndex).apply {
                // A missing merchant model sends an empty merchantId; the request still goes out.
                merchantId = ServiceLocator
                    .get(IMerchantService::class.java).merchantModel?.businessId ?: ""
                // 最近 7 天（含今天）
                val calendar = Calendar.getInstance()
                val now = calendar.timeInMillis
                // Sets the date to six days before today at 00:00:00, giving seven days including
                // today. Calendar rolls a negative day back into the previous month: on March 3 of
                // a non-leap year, day -3 becomes February 25.
                calendar.set(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH) - 6,
                    0, 0, 0
                )
                startTime = calendar.timeInMillis
                endTime = now
            }
            val response = viewModel.getTransactionsList(params)
            // Overwrites the previous page's flag with this response's value.
            isHasNext = response.isHasNext
            if (pageIndex == 1) {
                items.clear()
            }
            // Checked before the new entries are added. The empty layout shows only when this
            // response has no entries and nothing remains from earlier pages, so an empty later
            // page keeps the list visible.
            if (response.entry.isNullOrEmpty() && items.isEmpty()) {
                binding.lyEmpty.root.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.GONE
            } else {
                binding.lyEmpty.root.visibility = View.GONE
                binding.recyclerview.visibility = View.VISIBLE
            }
            response.entry?.let { list ->
                items.addAll(list)
            }
            adapter.notifyDataSetChanged()
            handlePage(response)
        }
    }

    /**
     * 请求今日汇总和角色权限
     */
    private fun requestRolePermissionAndMoneySummaryAwait() {
        // Uses the same today window and orderStatus as initTodayTotal. Here the summary is
        // awaited from a TransactionApi instance built by ApiProvider, and the menu-list request
        // follows in the same block, so the permission state is applied only after the summary
        // text is set.
        lifecycleScope.launch {
            val userModel = ServiceLocator.get(IUserService::class.java).userFromLocal
            val calendar = Calendar.getInstance()
            val params = TransactionsAmountParam().apply {
                merchantId = userModel.merchantId
                startTime = calendar.setStartOfDay()
                endTime = calendar.setEndOfDay()
                orderStatus = 2
            }
            requestAwait {
                val response = ApiProvider.instance().create(TransactionApi::class.java)
                    .moneySummaryAwait(params).await()
                binding.lyHeader.tvMoneyInAmount.text = response.entry?.moneyIn?.formMoneyWithoutPrefix() ?: "0"
                binding.lyHeader.tvMoneyOutAmount.text = response.entry?.moneyOut?.formMoneyWithoutPrefix() ?: "0"
                // A missing employee service or a null or empty menu list gives false; a non-empty
                // list gives true.
                val hasRolePermission =
                    ServiceLocator.get(IEmployeeService::class.java)?.requestMenuListByUserAwait(this@HomeFragment)?.await()?.entry.isNullOrEmpty().not()
                pageHelper.showRolePermissionPageState(
                    hasRolePermission,
                    RolePermissionAccessUtil.accessHomePage(),
                    context
                )
                // Stops the refresh indicator after both awaited calls have returned.
                binding.vRefresh.isRefreshing = false
            }
        }
    }

    /**
     * 根据 获取的页面数据处理加载状态界面
     */
    private fun <T> handlePage(collect: CommonEntry<T>?) {
        // On page 1 the load-more state is reset and enabled again, then finished at once when
        // there is no next page. A non-null response updates the no-more footer from isHasNext; a
        // null response skips that update. Both still stop the refresh and load-more indicators.
        if (pageIndex == 1) {
            pageHelper?.resetLoadMore()
            pageHelper?.enableLoadMore(true)
        }
        collect?.let {
            if (pageIndex == 1) {
                if (it.isHasNext.not()) {
                    pageHelper?.finishLoadMore()
                }
            }
            binding.recyclerview.updateNoMore(it.isHasNext.not())
        }
        pageHelper?.stopRefresh()
        pageHelper?.stopLoadMore()
    }

    /**
     * 刷新广告
     */
    private fun refreshAd() {
        // Called on every full reload from checkRolePermissionAndRequest, so all three ad views
        // reload together with the data.
        binding.vAdContainer.refreshAd()
        binding.vBanner.refreshAd()
        binding.vAd.refreshData()
    }

    /**
     * Shows a progress dialog, fetches the merchant model from remote and hides the dialog in both
     * callbacks. A null approveStatus counts as "0". Any status other than
     * MERCHANT_APPROVE_STATUS_APPROVED shows the compliance dialog instead of running action. A
     * failure shows errorMsg as a toast.
     */
    private fun requestAndCheckApproveStatus(action: ((MerchantModel) -> Unit)? = null) {
        showProgressDialog()
        val merchantService = ServiceLocator.get(IMerchantService::class.java)
        val context = this.context
        if (context != null && merchantService != null) {
            merchantService.getMerchantModelFromRemote(context, object : IMerchantService.IMerchantCallback {
                override fun onSuccess(model: MerchantModel) {
                    hideProgressDialog()
                    if ((model.approveStatus ?: "0") != MerchantModel.MERCHANT_APPROVE_STATUS_APPROVED) {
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
     * Does the same remote fetch without the approval check, so action runs after any successful
     * fetch.
     */
    private fun requestAndCheckMerchant(action: ((MerchantModel) -> Unit)? = null) {
        showProgressDialog()
        val merchantService = ServiceLocator.get(IMerchantService::class.java)
        val context = this.context
        if (context != null && merchantService != null) {
            merchantService.getMerchantModelFromRemote(context, object : IMerchantService.IMerchantCallback {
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


    /**
     * Applies each posted flag as the role-permission page state. Home-page access is read again
     * from RolePermissionAccessUtil on every change.
     */
    inner class RolePermissionObserver : Observer<Boolean> {
        override fun onChanged(hasPermission: Boolean) {
            pageHelper.showRolePermissionPageState(
                hasPermission,
                RolePermissionAccessUtil.accessHomePage(),
                context
            )
        }
    }

    /**
     * Ignores a null model. An empty or null businessName falls back to the default string
     * resource. The level label is hidden for level 0; otherwise it reads, for example, "Lv2" for
     * businessLevel 2.
     */
    private fun updateBusinessHeader(merchantModel: MerchantModel?) {
        merchantModel?.let {
            val businessName = it.businessName ?: ""
            binding.lyTitle.tvBusinessName.text = if (businessName.isNotEmpty()) businessName else resources.getString(R.string.module_base_business_name)
            if (it.isLevel0) {
                binding.lyTitle.tvLevel.visibility = View.GONE
            } else {
                binding.lyTitle.tvLevel.visibility = View.VISIBLE
                binding.lyTitle.tvLevel.text = "Lv${it.businessLevel}"
            }
        }
    }

    private fun initBusinessName() {
        val merchantService = ServiceLocator.get(IMerchantService::class.java)
        // Nothing is requested without a context, and a failed fetch is ignored, so the header
        // keeps its current text.
        this@HomeFragment.context?.let { ctx ->
            merchantService.getMerchantModelFromRemote(
                ctx,
                object : IMerchantService.IMerchantCallback {
                    override fun onSuccess(model: MerchantModel) {
                        updateBusinessHeader(model)
                    }

                    override fun onFail(errorMsg: String) {}
                }
            )
        }
    }
    /**
     * 账本快照
     */
    private fun showBookkeepingDialog() {
        // The dialog is created once and reused on later taps. If there is no context on the first
        // tap, nothing is shown and creation is retried on the next tap.
        if (bookkeepingDialog == null) {
            context?.also {
                bookkeepingDialog = BookkeepingDialog.Builder(it).create()
            }
        }
        bookkeepingDialog?.show()
    }

    private fun showUpgradeDialog() {
        // 升级提示弹窗
        context?.also {
            // Hides the title and the close icon. The positive button uses a ViewClickDispatcher
            // built on this fragment, and the negative button uses the HOME preset.
            XAlertDialog.Builder(it)
                .setTitleHide(true)
                .setHideCloseImg(true)
                .setMessage(getString(R.string.module_main_upgrade_message))
                .setPositiveButton(R.string.module_base_upgrade_now, ViewClickDispatcher(this))
                .setNegativeButton(R.string.module_base_next_time, PresetClickListener.HOME)
                .show()
        }
    }

    private fun showComplianceDialog() {
        context?.also {
            XAlertDialog.Builder(it)
                .setTitleHide(true)
                .setHideCloseImg(true)
                .setMessage(getString(R.string.module_main_compliance_message))
                .setPositiveButton(R.string.module_base_upgrade_now) { _ ->
                    ServiceLocator.get(IComplianceService::class.java)?.startCompliance(context, this@HomeFragment)
                }
                .setNegativeButton(R.string.module_base_next_time, BalanceClickDispatcher.homeClick)
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each lifecycle override calls super first and then forwards the same event to trackProxy
        // with this fragment.
        trackProxy.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackProxy.onViewCreated(this)
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackProxy.onHiddenChanged(hidden, this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Guarded because setUserVisibleHint can be called before onAttach, while trackProxy is
        // still unset.
        if (::trackProxy.isInitialized) {
            trackProxy.setUserVisibleHint(isVisibleToUser, this)
        }
    }

    override fun onPause() {
        super.onPause()
        trackProxy.onPause(this)
    }

    override fun onDetach() {
        super.onDetach()
        trackProxy.onDetach(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach, the earliest of these callbacks, so the other overrides can use
        // trackProxy without a check. It is configured with the page-view event id, referrer and
        // duration recording, and an attribute list built for "AppHome", and then its own onAttach
        // runs.
        trackProxy = FragmentProxy().apply {
            hook = true
            eventId = "businessAppHomeView"
            referrer = true
            recordDuration = true
            attribute = arrayListOf("businessPage")
            value = AttributeListFactory.create("AppHome")
            onAttach(this@HomeFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the sticky observer by the same instance that initViewObservable registered.
        CacheRegistry.get<Boolean>("event_main_home_role_permission_update")
            .removeObserver(rolePermissionObserver)
    }

    override fun onFragmentInVisible() {
        // Visibility changes from FragmentVisibilityListener are forwarded to trackProxy.
        trackProxy.onInvisible(this)
    }

    override fun onFragmentVisible() {
        isFragmentVisible = true
        trackProxy.onVisible(this)
    }

    /**
     * Static entry points that take the fragment as an argument. A merchant event updates the
     * header, a role-permission signal reruns checkRolePermissionAndRequest, and the upgrade entry
     * starts compliance; the two ignored handlers do nothing.
     */
    companion object {
        @JvmStatic
        fun onMerchantEventUpdate(fragment: HomeFragment, event: MerchantEvent) = fragment.updateBusinessHeader(event.merchantModel)

        @JvmStatic
        fun onComplianceDialogIgnored(view: View) {
        }

        @JvmStatic
        fun startUpgradeFromDialog(fragment: HomeFragment, view: View) {
            ServiceLocator.get(IComplianceService::class.java)?.startCompliance(fragment.context, fragment)
        }

        @JvmStatic
        fun onUpgradeDialogIgnored(view: View) {
        }

        @JvmStatic
        fun onRolePermissionRefreshed(fragment: HomeFragment, refreshed: Boolean?) {
            fragment.checkRolePermissionAndRequest()
        }
    }
}
