/*
 * Hosts the transactions screen and drives a child TransactionListFragment by passing it filter
 * and date criteria through update(). Criteria come from two dialogs: TransactionsFilterDialog
 * reports its choices through a callback, and XDatePickerDialog changes mStartDate and mEndDate;
 * both paths end in update() with start-of-day and end-of-day timestamps. Shops and devices for
 * the filter dialog load lazily: the first tap on the title's right action calls
 * requestShopList(), and the filterModelFlow observer fills the dialog, opens it and sets
 * isGetShop so later taps open it at once. Page content and the filter icon are swapped for a
 * role-permission state whenever the permission event fires. Lifecycle and visibility callbacks
 * are forwarded to a FragmentProxy for page tracking.
 */
package com.jalrevo.module.transaction.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.track.FragmentVisibilityListener
import com.jalrevo.lib.track.TrackNode
import com.jalrevo.lib.track.Tracker
import com.jalrevo.lib.track.proxy.FragmentProxy
import com.jalrevo.lib.widget.picker.date.XDatePickerDialog
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.extension.formMoney
import com.jalrevo.module.base.extension.setEndOfDay
import com.jalrevo.module.base.extension.setEndOfMonth
import com.jalrevo.module.base.extension.setStartOfDay
import com.jalrevo.module.base.extension.setStartOfMonth
import com.jalrevo.module.base.extension.showRolePermissionPageState
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.databinding.ModuleTransactionFragmentBinding
import com.jalrevo.module.transaction.model.PosBindModel
import com.jalrevo.module.transaction.model.TransactionMoneyTotalModel
import com.jalrevo.module.transaction.param.ShopListParam
import com.jalrevo.module.transaction.viewmodel.HomeViewModel
import com.jalrevo.module.transaction.widget.dialog.TransactionsFilterDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import service.ServiceLocator
import attribute.AttributeListFactory
import app.resource.CacheRegistry

import kotlinx.coroutines.launch
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

/**
 * 流水
 */
@Router(path = "/main/transaction")
class TransactionFragment : XFragment<HomeViewModel, ModuleTransactionFragmentBinding>(),
    FragmentVisibilityListener {
    /**
     * Filter criteria chosen in TransactionsFilterDialog. They all start null, are overwritten
     * together by the dialog callback, and go to the child list unchanged by update(), except
     * payType, which goes through getPayType().
     */
    private var moneyType: Int? = null
    private var orderStatus: Int? = null
    private var transactionTypes: String? = null
    private var payType: Int? = null
    /**
     * Comes only from the "debts_detail_customer_id" argument in initData; the filter dialog never
     * changes it.
     */
    private var buyerId: String? = null
    private var posSn: String? = null

    private var shopId: String? = null
    /**
     * Set in initData to the debts detail name, or "Transactions" when that name is null or empty.
     */
    private var title = ""

    /**
     * Stays true unless the arguments contain "transactions_hide_title_back".
     */
    private var hideTitleLeft = true

    /**
     * Drops the pay type whenever moneyType is 2. For example, moneyType=2 and payType=1 sends
     * null, while moneyType=1 and payType=1 sends 1.
     */
    private fun getPayType(): Int? {
        if (moneyType != null && moneyType == 2) {
            return null
        }
        return payType
    }

    /**
     * Created once in initPageHelper() and bound to binding.vContainer, so the content/permission
     * swaps act on that container.
     */
    private var pageHelper: XPageHelper? = null

    // resetDateRange() 中初始化
    private var _initStartTimestamp = 0L
    /**
     * Lower and upper bounds handed to the date picker as initStartTimestamp and initEndTimestamp.
     * They keep the values from resetDateRange while mStartDate and mEndDate are edited.
     */
    private var _initEndTimestamp = 0L
    /**
     * Starts at 3, so the first label shows only the month name. The picker callback sets it to 2
     * or 3.
     */
    private var datePickerMode = 3  // 2=日，3=月

    /**
     * Assigned in resetDateRange(), which must run before updateDate(), update() or
     * showDateDialog(). The picker callback then changes these Calendar instances in place.
     */
    private lateinit var mStartDate: Calendar
    private lateinit var mEndDate: Calendar
    /**
     * Set in onCreate; update() needs it, so update() must not run before onCreate.
     */
    private lateinit var fragment: TransactionListFragment

    /**
     * Created in initView only when context is non-null; all later uses are null-safe calls.
     */
    internal var mFilterDialog: TransactionsFilterDialog? = null
    /**
     * False until filterModelFlow first emits; it decides whether a filter tap loads shops or
     * opens the dialog.
     */
    internal var isGetShop = false

    /**
     * One instance is kept so onDestroy can remove the same observer that initViewObservable
     * registered.
     */
    private val rolePermissionObserver = RolePermissionObserver()

    private fun initPageHelper() {
        if (pageHelper == null) {
            pageHelper = XPageHelper().apply {
                init(binding.vContainer)
                registerState(
                    null,
                    null,
                    R.drawable.module_base_empty_role_permission,
                )
            }
        }
    }

    /**
     * 初始化
     */
    private fun initView() {
        initPageHelper()
        // Inside TransactionsListActivity the role-permission check is skipped, and the content
        // and filter icon are always shown.
        if (context is TransactionsListActivity) {
            pageHelper?.showPageContent()
            updateTitle(true)
        } else {
            updatePageState(RolePermissionAccessUtil.isPermissionNotEmpty())
        }
        // Needs mStartDate and mEndDate, which initData sets through resetDateRange() before
        // calling initView().
        updateDate()
        binding.vTitle.setLeftTitle(title)
        if (hideTitleLeft) {
            binding.vTitle.hideLeftIcon()
        }
        binding.vTitle.setRightClickListener("") {
            // The first tap only starts loading. The filterModelFlow observer opens the dialog
            // once shops arrive.
            if (isGetShop.not()) {
                requestShopList()
            } else {
                showFilter()
            }
            Tracker.setTrackNode(
                binding.vTitle,
                TrackNode(
                    "businessElementName" to "Filter",
                    "businessModuleName" to "Filter"
                )
            )
            Tracker.trackEvent(binding.vTitle, "businessAppTransactionsClick")
        }
        binding.tvMonth.apply {
            setOnClickListener {
                // Blocks repeated taps for 2000 ms so the date picker cannot be opened twice.
                isClickable = false
                showDateDialog()
                Tracker.setTrackNode(
                    this,
                    TrackNode(
                        "businessElementName" to "SelectDate",
                        "businessModuleName" to "TimeTable"
                    )
                )
                Tracker.trackEvent(this, "businessAppTransactionsClick")
                postDelayed({
                    isClickable = true
                }, 2000)
            }
        }
        context?.let {
            // The callback stores all six values, then reloads the list with the current date
            // range and the default needLoad=true.
            mFilterDialog =
                TransactionsFilterDialog(it) { moneyType, orderType, transType, payType, shopId, posSn ->
                    this@TransactionFragment.moneyType = moneyType
                    this@TransactionFragment.orderStatus = orderType
                    this@TransactionFragment.transactionTypes = transType
                    this@TransactionFragment.payType = payType
                    this@TransactionFragment.shopId = shopId
                    this@TransactionFragment.posSn = posSn
                    update(startTime = mStartDate.setStartOfDay(), endTime = mEndDate.setEndOfDay())
                }
        }
        // Picking a shop in the dialog reloads its device list for that shop through
        // requestPosBind().
        mFilterDialog?.setShopChangeListener(object : TransactionsFilterDialog.ShopChangeListener {
            override fun onShopItemChange(shopId: String?) {
                requestPosBind(shopId)
            }
        })
    }

    /**
     * Loads the devices bound to the current merchant's businessId and the given shop. On success
     * it passes their serial numbers to the dialog; on an empty result or an error it clears the
     * dialog's device list.
     */
    private fun requestPosBind(shopId: String? = null) {
        launchNetWithLoadingAndCollect(
            owner = this,
            requestBlock = {
                val businessId =
                    ServiceLocator.resolve(IMerchantService::class.java).merchantModel?.businessId
                val posBindModel =
                    PosBindModel(businessId = businessId, shopId = shopId)
                viewModel.requestPosBind(posBindModel)
            },
        ) {
            setOnSuccess {
                mFilterDialog?.setDevices(buildList {
                    // Entries without a deviceSn are skipped, so [A, null, B] becomes [A, B].
                    it?.forEach {
                        it.deviceSn?.let { sn ->
                            add(sn)
                        }
                    }
                })
            }
            setOnEmpty {
                mFilterDialog?.setDevices(arrayListOf())
            }
            setOnError {
                mFilterDialog?.setDevices(arrayListOf())
            }
        }
    }

    //获取商店列表
    private fun requestShopList() {
        // The progress dialog is hidden in the filterModelFlow observer when the result arrives.
        showProgressDialog()
        //获取businessId 商户号
        val businessId =
            ServiceLocator.resolve(IMerchantService::class.java).merchantModel?.businessId
        viewModel.requestShopAndPosList(ShopListParam(businessId))
    }

    /**
     * 初始化时间筛选
     */
    private fun resetDateRange() {
        // Sets start to the first day of the current month at start of day and end to the start of
        // today. For example, on day 17 the range is day 1 00:00 to day 17 00:00. update() later
        // extends the end to the end of the day.
        val timeInfo = Calendar.getInstance()
        timeInfo.apply {
            add(Calendar.MONTH, 0)
            set(Calendar.DAY_OF_MONTH, 1)
            setStartOfDay()
        }
        mStartDate = timeInfo
        _initStartTimestamp = mStartDate.timeInMillis
        val endTimeInfo = Calendar.getInstance()
        endTimeInfo.setStartOfDay()
        mEndDate = endTimeInfo
        _initEndTimestamp = mEndDate.timeInMillis
    }

    internal fun showDateDialog() {
        activity?.let {
            XDatePickerDialog.Builder(requireContext(), it).apply {
                // Every picker setting is seeded from the current range, so reopening the picker
                // shows the last choice.
                mode = 4
                initStartTimestamp = _initStartTimestamp
                setStartTimestamp(mStartDate.timeInMillis)
                setSelectedTimestamp(mStartDate.timeInMillis)
                initEndTimestamp = _initEndTimestamp
                setEndTimestamp(mEndDate.timeInMillis)
                showNegativeAction = true
                setPositiveAction { start, end ->
                    datePickerMode =
                        if (end == null) {
                            3
                        } else {
                            2
                        }

                    // start is applied first because month mode snaps both the start and the end
                    // from this value.
                    mStartDate.timeInMillis = start
                    if (datePickerMode == 3) {
                        mStartDate.setStartOfMonth(mStartDate)
                        // The end is first moved into the chosen month and then set to that
                        // month's end, so it never stays in the old month.
                        mEndDate.timeInMillis = start
                        mEndDate.setEndOfMonth(mStartDate)
                    }
                    // In day mode the picked end overwrites mEndDate; in month mode end is null
                    // and nothing changes here.
                    end?.let { mEndDate.timeInMillis = it }
                    updateDate()
                    // Reloads with needLoad=false, unlike the filter dialog callback, which uses
                    // true.
                    updateFilter()
                }
            }.build().show()
        }
    }

    internal fun showFilter() {
        mFilterDialog?.show()
    }

    private fun update(
        needLoad: Boolean = true,
        startTime: Long?,
        endTime: Long?,
    ) {
        // Arguments are positional, so their order must match TransactionListFragment.update.
        fragment.update(
            moneyType,
            orderStatus,
            startTime,
            endTime,
            needLoad,
            transactionTypes,
            getPayType(),
            buyerId,
            posSn,
            shopId
        )
    }

    /**
     * In day mode the label is the English pattern "MMM dd yyyy-MMM dd yyyy". In month mode it is
     * only the start month's abbreviation, with no year.
     */
    private fun updateDate() {
        val stringFormat = "%1\$s-%2\$s"
        val daySdf =
            SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH)
        var dateStr = String.format(
            stringFormat,
            daySdf.format(mStartDate.time),
            daySdf.format(mEndDate.time)
        )
        val monthSdf =
            SimpleDateFormat("MMM", Locale.ENGLISH)
        if (datePickerMode == 3) {
            dateStr =
                monthSdf.format(mStartDate.time)
        }
        binding.tvMonth.text = dateStr
    }

    private fun updateFilter() {
        update(false, mStartDate.setStartOfDay(), mEndDate.setEndOfDay())
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Reads the arguments first because title and hideTitleLeft must be set before initView
        // applies them to the title bar.
        params?.let {
            val detailName = it.getString("debts_detail_name")
            buyerId = it.getString("debts_detail_customer_id")
            if (params.containsKey("transactions_hide_title_back")) {
                hideTitleLeft = params.getBoolean("transactions_hide_title_back")
            }
            title = if (detailName.isNullOrEmpty()) "Transactions" else "$detailName"
        }
        // The order matters: the dates must exist before the first update() and before initView()
        // formats the label.
        resetDateRange()
        update(false, mStartDate.setStartOfDay(), mEndDate.setEndOfDay())
        initView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The total-money event is subscribed with this fragment as owner and handled by
        // BalanceLiveDataObserver.
        CacheRegistry.get("update_total_money", TransactionMoneyTotalModel::class.java)
            .subscribe(this, BalanceLiveDataObserver(this))
        lifecycleScope.launch {
            // Each emission fills the dialog's shops and devices, hides the progress dialog, opens
            // the filter and sets isGetShop.
            withStarted {
                viewModel.filterModelFlow.observe(this@TransactionFragment) {
                    it?.shopList?.let { list ->
                        mFilterDialog?.setShops(list)
                    }
                    it?.posList?.let {
                        // Unlike requestPosBind, this adds each device.deviceSn directly, without
                        // a null check.
                        val deviceSns = arrayListOf<String>()
                        it.forEach { device ->
                            deviceSns.add(device.deviceSn)
                        }
                        mFilterDialog?.setDevices(deviceSns)
                    }
                    hideProgressDialog()
                    showFilter()
                    isGetShop = true
                }
            }
        }
        // Observed with this fragment as owner and also removed in onDestroy.
        CacheRegistry.get<Boolean>("event_main_role_permission_update").observe(this, rolePermissionObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the FragmentManager has already restored the child, so it is found by
        // tag instead of being added a second time.
        if (savedInstanceState != null) {
            fragment =
                childFragmentManager.findFragmentByTag("TransactionListFragment") as TransactionListFragment
        } else {
            fragment = TransactionListFragment.newInstance()
            childFragmentManager.beginTransaction()
                .add(R.id.fl_transaction_container, fragment, "TransactionListFragment")
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CacheRegistry.get<Boolean>("event_main_role_permission_update").removeObserver(rolePermissionObserver)
    }


    override fun initVM(): HomeViewModel {
        // Scoped to the host activity, so it is shared with any other fragment that uses the same
        // activity scope.
        return ViewModelProvider(activity as FragmentActivity).get(HomeViewModel::class.java)
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleTransactionFragmentBinding {
        return ModuleTransactionFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Shows content only when both the passed permission flag and accessTransaction() are true.
     * Otherwise it shows the role-permission state and hides the filter icon.
     */
    private fun updatePageState(hasPermission: Boolean) {
        val accessTransaction = RolePermissionAccessUtil.accessTransaction()
        if (hasPermission && accessTransaction) {
            pageHelper?.showPageContent()
            updateTitle(true)
        } else {
            pageHelper.showRolePermissionPageState(
                hasPermission, accessTransaction, context
            )
            updateTitle(false)
        }
    }

    private fun updateTitle(showFilter: Boolean) {
        if (showFilter) {
            // Sets the sort drawable before showing the icon; if the context or drawable is
            // missing, the icon is still shown.
            context?.resources?.let {
                val drawable = ResourcesCompat.getDrawable(
                    it,
                    R.drawable.module_transaction_sort,
                    null
                )
                drawable?.let {
                    binding.vTitle.updateRightDrawable(it)
                }
            }
            binding.vTitle.showRightIcon()
        } else {
            binding.vTitle.hideRightIcon()
        }
    }

    inner class RolePermissionObserver : Observer<Boolean> {
        override fun onChanged(hasPermission: Boolean) {
            updatePageState(hasPermission)
        }
    }

    /**
     * Built in onAttach. setUserVisibleHint can run before attach, so only that method checks
     * isInitialized.
     */
    private lateinit var trackProxy: FragmentProxy

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reports the view event "businessAppTransactionsView" with the attribute businessPage,
        // and records the referrer and the duration.
        trackProxy = FragmentProxy().apply {
            setHook(true)
            setEventId("businessAppTransactionsView")
            setReferrer(true)
            setRecordDuration(true)
            val attributes = arrayListOf("businessPage")
            val values = AttributeListFactory.create("AppTransactions")
            setAttribute(attributes)
            setValue(values)
        }
        trackProxy.onAttach(this)
    }

    override fun onDetach() {
        super.onDetach()
        trackProxy.onDetach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackProxy.onViewCreated(this)
    }

    override fun onFragmentInVisible() {
        trackProxy.onInvisible(this)
    }

    override fun onFragmentVisible() {
        trackProxy.onVisible(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackProxy.onHiddenChanged(hidden, this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (::trackProxy.isInitialized) {
            trackProxy.setUserVisibleHint(isVisibleToUser, this)
        }
    }

    override fun onPause() {
        super.onPause()
        trackProxy.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        trackProxy.onResume(this)
    }

    companion object {
        /**
         * Writes the formatted money-in and money-out totals to the header, shows "₦0" when the
         * model or a field is null, and makes the header visible.
         */
        @JvmStatic
        fun onMoneyTotalChanged(fragment: TransactionFragment, totalModel: TransactionMoneyTotalModel?) = with(fragment) {
            binding.lyHeader.tvMoneyInAmount.text = totalModel?.moneyIn?.formMoney() ?: "₦0"
            binding.lyHeader.tvMoneyOutAmount.text = totalModel?.moneyOut?.formMoney() ?: "₦0"
            binding.lyHeader.root.visibility = View.VISIBLE
        }
    }
}
