/*
 * Shows a paged list of transfers for a date range, starting with the current month up to the end
 * of today. initData sets the range, starts the request, builds the item binder and then the
 * views. The month picker and balance-update events both rewrite or reuse the shared
 * mStartDate/mEndDate and call requestTransferHistory again. Each request cancels the previous
 * collection job and feeds the same adapter. Its status callback stops the swipe-refresh spinner
 * and the progress dialog.
 */
package com.jalrevo.module.balance.ui.transfer.history

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.status.Status
import com.jalrevo.lib.widget.picker.date.XDatePickerDialog
import com.jalrevo.module.api.balance.ITransferService
import com.jalrevo.module.balance.binder.transfer.TransferItemBinder
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityTransferHistoryBinding
import com.jalrevo.module.balance.model.transfer.TransferItemModel
import com.jalrevo.module.balance.param.transfer.TransferPageParam
import com.jalrevo.module.balance.viewmodel.TransferViewModel
import com.jalrevo.module.base.extension.setEndOfDay
import com.jalrevo.module.base.extension.setEndOfMonth
import com.jalrevo.module.base.extension.setStartOfDay
import com.jalrevo.module.base.extension.setStartOfMonth
import com.jalrevo.module.base.util.date.DateFormatUtil
import com.jalrevo.module.base.widget.paging.XStateAdapter
import app.resource.CacheRegistry
import service.ServiceLocator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

@Router(path = "/transfer/history")
class TransferHistoryActivity : XActivity<TransferViewModel, ModuleBalanceActivityTransferHistoryBinding>() {

    /**
     * One adapter serves every request and pull-to-refresh, so each new PagingData replaces the
     * list shown.
     */
    val adapter = PagingMultiTypeAdapter<TransferItemModel>()
    private var pageIndex = 1
    private lateinit var itemBinder: TransferItemBinder

    val param = TransferPageParam()

    /**
     * Assigned by resetDateRange in initData. Reading them earlier throws, so the dialog and
     * requests depend on initData running first.
     */
    private lateinit var mStartDate: Calendar
    private lateinit var mEndDate: Calendar
    /**
     * Captured once from the first range and passed to the picker as its initial bounds.
     */
    private var _initStartTimestamp: Long = 0L
    private var _initEndTimestamp: Long = 0L
    private var monthDialog: XDatePickerDialog? = null
    /**
     * Matches the setMode(3) given to the picker. In this mode a picked date is widened to its
     * whole month.
     */
    private var datePickerMode: Int = 3
    /**
     * Holds the coroutine that collects the current paging flow, so a newer request can cancel it.
     */
    private var requestJob: Job? = null

    private fun initRecyclerView() {
        adapter.register(TransferItemModel::class.java, itemBinder)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter.withLoadStateFooter(XStateAdapter())
    }

    private fun initView() {
        val tvMonth = binding.lyDateFilter.tvMonth
        // Block repeated taps until the delay has passed
        tvMonth.setOnClickListener {
            tvMonth.isClickable = false
            showDateDialog()
            // Clicks are re-enabled 2000 ms later, whether or not the dialog is still open.
            tvMonth.postDelayed({ tvMonth.isClickable = true }, 2000L)
        }
        // Uses the same month format as updateDate in month mode, so the label looks the same
        // before and after a pick.
        binding.lyDateFilter.tvMonth.text =
            DateFormatUtil.formatMillsToString(System.currentTimeMillis(), SimpleDateFormat("MMM, yyyy", Locale.ENGLISH))
        // Reloads through the flow already being collected, with the range currently held in
        // param.
        binding.srl.setOnRefreshListener { adapter.refresh() }
        initRecyclerView()
    }

    private fun requestTransferHistory() {
        // Without this, an older flow could keep submitting pages for a range that is no longer
        // selected.
        requestJob?.cancel()
        requestJob = lifecycleScope.launch {
            // The range is copied into param when the coroutine runs, so the latest
            // mStartDate/mEndDate are used.
            param.applicationBeginTime = mStartDate.timeInMillis
            param.applicationEndTime = mEndDate.timeInMillis
            val flow = viewModel.requestTransferList(param) {
                // Only these final statuses end the loading indicators. Other statuses leave the
                // spinner and dialog as they are.
                if (it == Status.REFRESH_SUCCEEDED ||
                    it == Status.ERROR ||
                    it == Status.EMPTY
                ) {
                    binding.srl.isRefreshing = false
                    hideProgressDialog()
                }
            }
            // collectLatest drops work on an older PagingData when a newer one arrives.
            flow.collectLatest { adapter.submitData(it) }
        }
    }

    private fun resetDateRange() {
        mStartDate = Calendar.getInstance().apply {
            // Adding zero months leaves the month unchanged. Setting DATE to 1 plus setStartOfDay
            // gives midnight of the 1st. If today is the 17th, the range runs from the 1st at
            // 00:00 to the end of the 17th.
            add(Calendar.MONTH, 0)
            set(Calendar.DATE, 1)
            setStartOfDay()
        }
        _initStartTimestamp = mStartDate.timeInMillis
        mEndDate = Calendar.getInstance().apply {
            setEndOfDay()
        }
        _initEndTimestamp = mEndDate.timeInMillis
    }

    private fun showDateDialog() {
        // The dialog is built once and reused, so its builder values come from the range at the
        // first open.
        if (monthDialog == null) {
            monthDialog = XDatePickerDialog.Builder(this, this)
                .setMode(3)
                .setInitStartTimestamp(_initStartTimestamp)
                .setTitle("Select Month")
                .setSelectedTimestamp(mStartDate.timeInMillis)
                .setInitEndTimestamp(_initEndTimestamp)
                .setEndTimestamp(mEndDate.timeInMillis)
                .setShowNegativeAction(true)
                .setPositiveAction { startTimeStamp: Long, endTimeStamp: Long? ->
                    mStartDate.timeInMillis = startTimeStamp
                    // Picking any day snaps the start to the first of that month, and the end is
                    // set from the same timestamp through setEndOfMonth.
                    if (datePickerMode == 3) {
                        mStartDate.setStartOfMonth(mStartDate)
                        mEndDate.timeInMillis = startTimeStamp
                        mEndDate.setEndOfMonth(mStartDate)
                    }
                    // A non-null end from the dialog overrides the month end computed above.
                    endTimeStamp?.let { mEndDate.timeInMillis = endTimeStamp }

                    // The label is updated before the new request, so it shows the new range while
                    // the request loads.
                    updateDate()
                    requestTransferHistory()
                }.build()
        }
        monthDialog?.show()
    }

    private fun updateDate() {
        val formatter = SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH)
        // Gives "start-end" for a range. Month mode replaces this with the month label only.
        var showDate = String.format("%1\$s-%2\$s", formatter.format(mStartDate.time), formatter.format(mEndDate.time))
        if (datePickerMode == 3) {
            val monthFormatter = SimpleDateFormat("MMM, yyyy", Locale.ENGLISH)
            showDate = monthFormatter.format(mStartDate.time)
        }
        binding.lyDateFilter.tvMonth.text = showDate
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // The status callback in requestTransferHistory hides this dialog.
        showProgressDialog()
        resetDateRange()
        requestTransferHistory()
        // Must be assigned before initView, because initRecyclerView registers it with the
        // adapter. Tapping an item opens its detail only if the service lookup returns non-null.
        itemBinder = TransferItemBinder {
            val service = ServiceLocator.get(ITransferService::class.java)

            service?.startTransferDetail(this, it.payId, it.payOrderId, it.recordId)
        }
        initView()
    }

    override fun initVM(): TransferViewModel = ViewModelProvider(this).get(TransferViewModel::class.java)

    override fun onCreateViewBinding(): ModuleBalanceActivityTransferHistoryBinding =
        ModuleBalanceActivityTransferHistoryBinding.inflate(layoutInflater)

    override fun initViewObservable() {
        super.initViewObservable()
        // Values for this key go to an observer bound to this activity's lifecycle.
        CacheRegistry
            .get("event_balance_update_transfer", Boolean::class.java)
            .observe(this, BalanceLiveDataObserver(this))
    }

    companion object {
        /**
         * The value is ignored, and every call re-requests the list for the current range.
         */
        @JvmStatic
        fun onBalanceUpdated(activity: TransferHistoryActivity, value: Boolean?) {
            activity.requestTransferHistory()
        }
    }
}
