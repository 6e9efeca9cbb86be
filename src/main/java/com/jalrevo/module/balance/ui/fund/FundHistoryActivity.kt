/*
 * Shows fund transaction history filtered by a date range and an order status, hosting a
 * FundTransactionFragment that receives each filter change through update. onCreate attaches or
 * recovers the fragment, sets a default range of today and the six days before it, and pushes that
 * range with status -1. initData builds the status choices and wires the two filter cards. The
 * date dialog writes back into the shared mStartDate and mEndDate calendars, which drive both the
 * tvMonth label and the fragment query, while the status dialog tracks its choice by index into
 * mStatusList.
 */
package com.jalrevo.module.balance.ui.fund

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.base.widget.dialog.picker.XPickerDialog
import com.jalrevo.lib.widget.picker.date.XDatePickerDialog
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityFundTransactionListBinding
import com.jalrevo.module.balance.model.FundOrderStatusModel
import com.jalrevo.module.balance.viewmodel.FundViewModel
import com.jalrevo.module.base.extension.setEndOfDay
import com.jalrevo.module.base.extension.setStartOfDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Router(path = "/fund/history")
class FundHistoryActivity : XActivity<FundViewModel, ModuleBalanceActivityFundTransactionListBinding>() {

    /**
     * Range bounds that are mutated in place by the day-boundary helpers and by the date dialog,
     * so they hold whatever was last sent to the fragment.
     */
    private lateinit var mStartDate: Calendar
    private lateinit var mEndDate: Calendar
    private lateinit var fragment: FundTransactionFragment

    private var mOrderStatus: FundOrderStatusModel? = null
    private lateinit var mStatusList: MutableList<FundOrderStatusModel>
    private var selectedOrderStatusIndex: Int = 0
    /// 首次选中的时间戳
    private var _initStartTimestamp: Long = 0
    /**
     * Captured as the current time inside resetDateRange, before onCreate moves mEndDate to the
     * end of the day.
     */
    private var _initEndTimestamp: Long = 0

    /**
     * Mutates the passed calendar to 23:59:59.999 of its own day and returns its millis, so the
     * caller's Calendar changes as a side effect.
     */
    private fun getEndTimeOfDay(cal: Calendar):Long {

        cal.set(Calendar.HOUR_OF_DAY, 23)
        cal.set(Calendar.MINUTE, 59)
        cal.set(Calendar.SECOND, 59)
        cal.set(Calendar.MILLISECOND, 999)

        return cal.timeInMillis
    }

    /**
     * Mutates the passed calendar to 00:00:00.000 of its day and returns its millis; the caller's
     * Calendar is changed too.
     */
    private fun getStartTimeOfDay(cal: Calendar): Long {

        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.MILLISECOND, 0)

        return cal.timeInMillis
    }

    override fun onCreateViewBinding(): ModuleBalanceActivityFundTransactionListBinding {
        return ModuleBalanceActivityFundTransactionListBinding.inflate(layoutInflater)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        initOrderStatus()
        initView()
    }

    private fun initOrderStatus() {
        // List order fixes the picker indices: All 0, Completed 1, Failed 2, Pending 3, which
        // selectedOrderStatusIndex refers to.
        mStatusList = ArrayList<FundOrderStatusModel>()
        val statusAll = FundOrderStatusModel(FundOrderStatusModel.ORDER_TYPE_ALL, "All")
        val completed = FundOrderStatusModel(FundOrderStatusModel.ORDER_TYPE_COMPLETE, "Completed")
        val pending = FundOrderStatusModel(FundOrderStatusModel.ORDER_TYPE_PENDING, "Pending")
        val failed = FundOrderStatusModel(FundOrderStatusModel.ORDER_TYPE_FAILED, "Failed")

        mStatusList.add(statusAll)
        mStatusList.add(completed)
        mStatusList.add(failed)
        mStatusList.add(pending)

        // 默认显示的是全部
        mOrderStatus = FundOrderStatusModel(FundOrderStatusModel.ORDER_TYPE_ALL, "All")
        binding.orderStatusTv.text = mOrderStatus!!.statusName
    }

    private fun initView() {
        val mTitleView = binding.vTitle
        var title: String = resources.getString(R.string.fund_history)
        mTitleView.setLeftTitle(title)

        var cvDataSelect = binding.cvDateSelect
        cvDataSelect.setOnClickListener {
            // Disabling the card for two seconds keeps quick repeated taps from opening several
            // dialogs at once.
            cvDataSelect.isClickable = false
            showDateDialog()
            cvDataSelect.postDelayed({ cvDataSelect.isClickable = true }, 2 * 1000)
        }
        var cvOrderStatus = binding.cvOrderStatus
        cvOrderStatus.setOnClickListener {
            cvOrderStatus.isClickable = false
            showOrderStatusDialog()
            // Same two-second tap guard as the date card.
            cvOrderStatus.postDelayed({ cvOrderStatus.isClickable = true }, 2 * 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the tagged fragment, so it is looked up
        // instead of adding a second copy; the cast throws if no fragment carries that tag.
        fragment = if (savedInstanceState != null) {
            supportFragmentManager.findFragmentByTag("TransactionFragment") as FundTransactionFragment
        } else {
            FundTransactionFragment.newInstance().also { fragment ->
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl_container, fragment, "TransactionFragment")
                    .commit()
            }
        }
        resetDateRange()
        // Also moves mEndDate from the current time to the end of today.
        fragment.update(getStartTimeOfDay(mStartDate), getEndTimeOfDay(mEndDate), /* statusType = */ -1)
    }

    private fun resetDateRange() {
        // The default lenient Calendar normalizes underflow, so on day 3 the value -3 lands in the
        // previous month, giving a seven-day window that includes today.
        var startDate: Calendar = Calendar.getInstance().also { cal ->
            cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) - 6)
        }
        startDate.setStartOfDay()
        mStartDate = startDate
        _initStartTimestamp = startDate.timeInMillis

        mEndDate = Calendar.getInstance()
        _initEndTimestamp = mEndDate.timeInMillis
        updateDate()
    }

    fun showDateDialog() {
        val builder = XDatePickerDialog.Builder(this, this).apply {
            setTitle("Select date")
            setMode(2)
            setInitStartTimestamp(_initStartTimestamp)
            setStartTimestamp(mStartDate.timeInMillis)

            setInitEndTimestamp(_initEndTimestamp)
            setEndTimestamp(mEndDate.timeInMillis)
            setShowNegativeAction(true)
            // endDate may be null, in which case only the start moves and the previous end is
            // kept.
            setPositiveAction { startDate, endDate ->
                mStartDate.timeInMillis = startDate
                setSelectedTimestamp(startDate)
                endDate?.run { mEndDate.timeInMillis = endDate }

                updateDate()
                updateFilter()
            }
        }
        val dialog = builder.build()
        dialog.show()
    }

    fun showOrderStatusDialog() {
        var orderStatusBuilder = XPickerDialog.Builder(this).apply {
            setTitle("Status")
            var list = mStatusList
            setData(list)
            setSelectedIndex(selectedOrderStatusIndex)
            setPositiveAction {
                // Indices outside the list are ignored, leaving the previous status and label
                // untouched.
                if (it >= 0 && it < mStatusList.size) {
                    selectedOrderStatusIndex = it
                    val orderStatus: FundOrderStatusModel = mStatusList[it]
                    mOrderStatus = orderStatus
                    binding.orderStatusTv.text = orderStatus.statusName
                    fragment.update(orderStatus = orderStatus.statusType)
                }
            }
        }
        orderStatusBuilder.build().show()
    }

    private fun updateDate() {
        // Formats each bound with English month abbreviations regardless of the device locale, and
        // joins the two with a hyphen and no spaces.
        val format = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        val string = "%1\$s-%2\$s".format(format.format(mStartDate.time), format.format(mEndDate.time))
        binding.tvMonth.text = string
    }

    private fun updateFilter() {
        // Both calendars go through the day-boundary extensions before querying, and the status is
        // sent as -1, the same value onCreate sends.
        fragment.update(mStartDate.setStartOfDay(), mEndDate.setEndOfDay(), /* statusType = */ -1)
    }

}
