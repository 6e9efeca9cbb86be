/*
 * Shows a paged list of statement records for the current merchant over a date range that starts
 * at the first day of the current month and ends today. initData sets the range, starts the first
 * load and then builds the views. Refresh, load-more and a confirmed date pick all go through
 * loadData, which asks the view model for one page and then lets handlePage drive the refresh,
 * load-more and empty states through XPageHelper. A tapped row opens a detail screen from another
 * module's service, chosen by its transaction type, and lifecycle callbacks are forwarded to an
 * ActivityProxy.
 */
package com.jalrevo.module.balance.ui.statement

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.refresh.layout.XRefreshLayout
import com.jalrevo.lib.track.proxy.ActivityProxy
import com.jalrevo.lib.widget.picker.date.XDatePickerDialog
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.api.balance.ITransferService
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.compliance.IComplianceService
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.binder.StatementItemBinder
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityStatementListBinding
import com.jalrevo.module.balance.model.StatementItemModel
import com.jalrevo.module.balance.param.StatementPageParam
import com.jalrevo.module.balance.viewmodel.StatementViewModel
import com.jalrevo.module.base.extension.setEndOfDay
import com.jalrevo.module.base.extension.setEndOfMonth
import com.jalrevo.module.base.extension.setStartOfDay
import com.jalrevo.module.base.extension.setStartOfMonth
import com.jalrevo.module.base.util.date.DateFormatUtil
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.base.widget.XRecyclerView
import toast.ToastUtils
import service.ServiceLocator
import attribute.AttributeListFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Router(path = "/statement")
class StatementActivity :
    XActivity<StatementViewModel, ModuleBalanceActivityStatementListBinding>(),
    XRefreshLayout.OnRefreshListener, XRefreshLayout.OnLoadMoreListener,
    XRecyclerView.ActionListener, StatementItemBinder.ActionListener {
    private lateinit var adapter: MultiTypeAdapter
    /**
     * The same list object is handed to the adapter in initRecycleView, so loadData changes it in
     * place and then notifies the adapter.
     */
    private val items = arrayListOf<Any>()
    private lateinit var trackProxy: ActivityProxy
    private var pageHelper: XPageHelper? = null

    /**
     * One-based page number: 1 means the list is being replaced, and any higher value means it is
     * being appended to.
     */
    private var pageIndex = 1
    /**
     * Copied from the last applied response and used by onLoadMore and onScrolledToBottom to
     * decide whether another page exists.
     */
    private var isHasNext = false
    /**
     * Grows by one for each load, so only the newest request's response is applied.
     */
    private var loadRequestId = 0

    private lateinit var mStartDate: Calendar
    /**
     * Captured once by resetDateRange and handed to the picker builder as its init start and end
     * timestamps.
     */
    private var _initStartTimestamp = 0L
    private lateinit var mEndDate: Calendar
    private var _initEndTimestamp = 0L
    /**
     * 3 means a whole month is selected and 2 means a day range; it starts at 3 to match the month
     * label set in initView.
     */
    private var datePickerMode = 3

    /**
     * Built on first use and then reused, so the builder's timestamps reflect the range as it was
     * when the dialog was first opened.
     */
    private var monthDialog: XDatePickerDialog? = null

    override fun onCreateViewBinding(): ModuleBalanceActivityStatementListBinding {
        return ModuleBalanceActivityStatementListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Track
        trackProxy = ActivityProxy()
        trackProxy.hook = true
        trackProxy.eventId = "businessAppStatementView"
        trackProxy.referrer = true
        trackProxy.recordDuration = true
        val attributeList = arrayListOf("businessPage")
        val valueList = AttributeListFactory.createList("AppStatement")
        trackProxy.attribute = attributeList
        trackProxy.value = valueList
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

    /**
     * With isHasNext true and pageIndex 2, this requests page 3; otherwise no request is made and
     * the footer shows that there is no more.
     */
    override fun onLoadMore() {
        if (isHasNext) {
            pageIndex++
            loadData()
        } else {
            binding.recyclerview.updateNoMore(true)
        }
    }

    /**
     * Resetting to page 1 makes loadData clear the list and makes handlePage reset its load-more
     * state.
     */
    override fun onRefresh() {
        pageIndex = 1
        loadData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadData() {
        // Example: a refresh takes id 3 and a date change then takes id 4; when the response for 3
        // arrives, 3 no longer matches 4, so it is ignored.
        val requestId = ++loadRequestId
        lifecycleScope.launch(Dispatchers.Main) {
            // Only the first load shows the blocking progress dialog, which handlePage hides when
            // page 1 comes back.
            if (inInit) {
                showProgressDialog()
                inInit = false
            }
            val startTime = mStartDate.setStartOfDay()
            val param = StatementPageParam(
                pageIndex = pageIndex,
                endTime = mEndDate.setEndOfDay(),
                beginTime = startTime
            )
            // Stays null when no merchant model is available; the request is still sent.
            param.merchantId =
                ServiceLocator.getService(IMerchantService::class.java).getMerchantModel()?.businessId
            val result = viewModel.getBalanceRecord(param)
            // A response for a request that has since been superseded is dropped.
            if (requestId != loadRequestId) return@launch
            isHasNext = result.isHasNext
            // The list is cleared only after the response arrives, so old rows stay visible while
            // the first page loads.
            if (pageIndex == 1) {
                items.clear()
            }
            result.entry?.let {
                items.addAll(it)
            }
            // The adapter is used only after the suspending fetch has returned.
            adapter.notifyDataSetChanged()
            handlePage(result)
        }
    }

    /**
     * The start is the first day of the current month at start of day, and the end is today at
     * start of day.
     */
    private fun resetDateRange() {
        val start = Calendar.getInstance()
        start.add(Calendar.MONTH, 0)
        start.set(Calendar.DAY_OF_MONTH, 1)
        start.setStartOfDay()
        mStartDate = start
        _initStartTimestamp = start.timeInMillis
        val end = Calendar.getInstance()
        end.setStartOfDay()
        mEndDate = end
        _initEndTimestamp = end.timeInMillis
    }

    fun showDateDialog() {
        // The positive action reads mStartDate and mEndDate when it runs, so later picks still
        // update the current range.
        if (monthDialog == null) {
            val builder = XDatePickerDialog.Builder(this, this)
            builder.setMode(4)
            builder.setInitStartTimestamp(_initStartTimestamp)
            builder.setStartTimestamp(mStartDate.timeInMillis)
            builder.setSelectedTimestamp(mStartDate.timeInMillis)
            builder.setInitEndTimestamp(_initEndTimestamp)
            builder.setEndTimestamp(mEndDate.timeInMillis)
            builder.setShowNegativeAction(true)
            // A null endDate means a single month was picked; otherwise startDate and endDate give
            // an explicit day range.
            builder.setPositiveAction { startDate: Long, endDate: Long? ->
                // 3: a whole month was picked, 2: a day range was picked
                datePickerMode = if (endDate == null) {
                    3
                } else {
                    2
                }
                mStartDate.timeInMillis = startDate
                // In month mode both ends are set from startDate, giving the start and end of that
                // month.
                if (datePickerMode == 3) {
                    mStartDate.setStartOfMonth(mStartDate)
                    mEndDate.timeInMillis = startDate
                    mEndDate.setEndOfMonth(mStartDate)
                }
                if (endDate != null) {
                    mEndDate.timeInMillis = endDate
                }
                updateDate()
                // The new range always reloads from page 1.
                onRefresh()
            }
            monthDialog = builder.build()
        }
        monthDialog?.show()
    }

    /**
     * In range mode the label joins both ends, each as a short month name, a two-digit day and a
     * four-digit year, with a hyphen; in month mode only the start's month and year are shown.
     */
    private fun updateDate() {
        val format = "MMM dd yyyy"
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        var dateString = String.format(
            "%1\$s-%2\$s",
            sdf.format(mStartDate.time),
            sdf.format(mEndDate.time)
        )
        if (datePickerMode == 3) {
            val sdf = SimpleDateFormat("MMM, yyyy", Locale.ENGLISH)
            dateString = sdf.format(mStartDate.time)
        }
        binding.tvMonth.text = dateString
    }


    /**
     * The load is started before initView, and the adapter and page helper it uses are set up by
     * initView.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        resetDateRange()
        loadData()
        initView()
    }

    private fun initView() {
        binding.vTitle.setLeftTitle("Statement")
        binding.ivFilter.setOnClickListener {
            // Taps are blocked for 2000 ms to stop repeated navigation or repeated toasts.
            binding.ivFilter.isClickable = false
            // The export screen opens only when the role permission check passes; otherwise a hint
            // naming the export permission is shown.
            if (RolePermissionAccessUtil.accessExportStatement()) {
                startUri("/statement/export")
            } else
                ToastUtils.show(
                    resources.getString(
                        R.string.module_base_role_permission_hint,
                        getString(R.string.module_base_role_permission_export_statement)
                    )
                )
            binding.ivFilter.postDelayed(
                {
                    binding.ivFilter.isClickable = true
                }, 2000
            )
        }

        // The same 2000 ms guard keeps the date dialog from being opened again by repeated taps.
        binding.tvMonth.setOnClickListener {
            binding.tvMonth.isClickable = false
            showDateDialog()
            binding.tvMonth.postDelayed(
                {
                    binding.tvMonth.isClickable = true
                }, 2000
            )
        }
        binding.tvMonth.text =
            DateFormatUtil.formatMillsToString(
                System.currentTimeMillis(),
                SimpleDateFormat("MMM, yyyy", Locale.ENGLISH)
            )
        initPageHelper()
        initRecycleView()
    }

    /**
     * Read and cleared by loadData to show the progress dialog only once.
     */
    private var inInit = true

    private fun initPageHelper() {
        // Done only once, so the refresh and load-more listeners are not registered a second time.
        if (pageHelper == null) {
            pageHelper = XPageHelper().also {
                it.init(binding.recyclerview)
                it.registerRefresh(this, this)
                it.registerState()
            }
        }
    }

    /**
     * Handles both a replacing first page and an appended page, and always ends by stopping the
     * refresh and load-more indicators.
     */
    private fun <T> handlePage(result: CommonEntry<T>?) {
        if (pageIndex == 1) {
            pageHelper?.resetLoadMore()
            hideProgressDialog()
            pageHelper?.enableLoadMore(true)
        }
        if (result != null) {
            pageHelper?.showPageContent()
            // A first page without a next page ends load-more right away.
            if (pageIndex == 1 && !result.isHasNext) {
                pageHelper?.finishLoadMore()
            }

            binding.recyclerview.updateNoMore(!result.isHasNext)
        }
        // The empty state depends on the list after merging, so a later page that returns nothing
        // keeps the existing rows.
        if (items.size < 1) {
            pageHelper?.showPageStateEmpty("No statement record")
        }
        pageHelper?.stopRefresh()
        pageHelper?.stopLoadMore()
    }

    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter()
        adapter.register(StatementItemModel::class.java, StatementItemBinder(this))
        adapter.items = items
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setListener(this)
    }

    /**
     * Ends any running load-more, and shows the no-more footer when the last response had no next
     * page.
     */
    override fun onScrolledToBottom() {
        pageHelper?.finishLoadMore()
        if (!isHasNext) {
            binding.recyclerview.updateNoMore(true)
        }
    }

    override fun onItemClick(item: StatementItemModel) {
        // A null showDetail is treated as false, so the row does nothing when tapped.
        val canClick = item.showDetail ?: false
        if (canClick) {
            // Rows of the ToB transfer kind use their own, smaller set of types below; any type
            // not listed in either branch is ignored.
            if (!item.isTransferTypeToB()) {
                when (item.transType) {
                    TRANS_TYPE_INTRA_TRANSFER, TRANS_TYPE_PALM_NFC,
                    "q3", TRANS_TYPE_INDIAN_PAY -> {
                        // If this service or the transaction service is missing, the tap is
                        // dropped quietly; the other services are called without a null check.
                        val service =
                            ServiceLocator.getService(ITransferService::class.java)
                                ?: return
                        service.startTransferDetail(this, item.payId, null)
                    }
                    TRANS_TYPE_INTERBANK, TRANS_TYPE_BULK_TRANSFER -> {
                        val service =
                            ServiceLocator.getService(ITransactionService::class.java) ?: return
                        service.startInterbankDetail(this, item.payId)
                    }
                    TRANS_TYPE_BALANCE -> {
                        ServiceLocator.getService(IBalanceService::class.java)
                            .startFundDetail(this, item.payId)
                    }
                    TRANS_TYPE_WITHDRAWAL -> {
                        ServiceLocator.getService(ICashService::class.java)
                            .startWithdrawDetail(this, item.payId, null)
                    }
                    TRANS_TYPE_BANK_LATER -> {
                        ServiceLocator.getService(IComplianceService::class.java)
                            .startOrderDetail(this, item.payId)
                    }
                    TRANS_TYPE_NEWPOS -> {
                        ServiceLocator.getService(ICashService::class.java)
                            .startTransactionDetail(this, item.payId, false)
                    }
                }
            } else
                when (item.transType) {
                    // Only in this ToB branch does TRANS_TYPE_TRANSFER or "o9" open a detail
                    // screen.
                    TRANS_TYPE_TRANSFER, TRANS_TYPE_INTRA_TRANSFER, "o9" -> {
                        val service =
                            ServiceLocator.getService(ITransferService::class.java)
                                ?: return
                        service.startToBTransferDetail(this, item.payId)
                    }
                }
        }
    }

    /**
     * These codes are compared with StatementItemModel.transType in onItemClick.
     */
    companion object {
        private const val TRANS_TYPE_BULK_TRANSFER = "s7"
        private const val TRANS_TYPE_TRANSFER = "03"
        private const val TRANS_TYPE_INTRA_TRANSFER = "q1"
        private const val TRANS_TYPE_INTERBANK = "60"
        private const val TRANS_TYPE_BALANCE = "33"
        private const val TRANS_TYPE_WITHDRAWAL = "68"
        private const val TRANS_TYPE_BANK_LATER = "i0"
        private const val TRANS_TYPE_NEWPOS = "25"
        private const val TRANS_TYPE_INDIAN_PAY = "q4"
        private const val TRANS_TYPE_PALM_NFC = "q2"
    }
}
