/*
 * Shows the withdrawal history list inside a hosted fragment and lets the user filter it by a date
 * range and an order status. onCreate attaches the fragment, sets the default seven-day range and
 * sends the first filter. initData builds the status list and the click handlers for the two
 * filter cards. Each dialog callback writes the shared fields mStartDate, mEndDate or
 * mOrderStatus, refreshes the header text and passes the new filter to fragment.update.
 */
package com.jalrevo.module.balance.ui.withdraw.history

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.widget.dialog.picker.XPickerDialog
import com.jalrevo.lib.widget.picker.date.XDatePickerDialog
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityWithdrawListBinding
import com.jalrevo.module.balance.model.OrderStatusModel
import com.jalrevo.module.base.enum_.OrderStatusEnum
import com.jalrevo.module.base.extension.setEndOfDay
import com.jalrevo.module.base.extension.setStartOfDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Registers this screen under a route path so DRouter can open it by path.
 */
@Router(path = "/withdraw/history")
class WithdrawHistoryActivity : XActivity<BaseViewModel, ModuleBalanceActivityWithdrawListBinding>() {

    private lateinit var fragment: WithdrawHistoryFragment
    private lateinit var mStatusList: MutableList<OrderStatusModel>
    private lateinit var mStartDate: Calendar
    private lateinit var mEndDate: Calendar
    private var mOrderStatus: OrderStatusModel? = null
    /**
     * Bounds of the default range, captured once in resetDateRange and given to the date picker as
     * its initial values, while mStartDate and mEndDate follow the user's choice.
     */
    private var _initStartTimestamp = 0L
    private var _initEndTimestamp = 0L

    private var selectedOrderStatusIndex = 0

    /**
     * Mutates the given calendar in place, so passing mStartDate also changes the field; for
     * example 15:42:10.500 becomes 00:00:00.000 on the same day.
     */
    private fun getStartTimeOfDay(cal: Calendar): Long {
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    /**
     * Also mutates in place, moving the calendar to 23:59:59.999 of its own day.
     */
    private fun getEndTimeOfDay(cal: Calendar): Long {
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.SECOND] = 59
        cal[Calendar.MINUTE] = 59
        cal[Calendar.MILLISECOND] = 999
        return cal.timeInMillis
    }

    /**
     * Insertion order sets the picker indices: All is index 0, matching the default
     * selectedOrderStatusIndex, and failed is added before pending.
     */
    private fun initOrderStatus() {
        mStatusList = mutableListOf()
        val allStatus =
            OrderStatusModel(OrderStatusEnum.ORDER_STATUS_ALL.key, OrderStatusEnum.ORDER_STATUS_ALL.value)
        val completedStatus =
            OrderStatusModel(
                OrderStatusEnum.ORDER_STATUS_COMPLETED.key,
                OrderStatusEnum.ORDER_STATUS_COMPLETED.value
            )
        val pendingStatus =
            OrderStatusModel(OrderStatusEnum.ORDER_STATUS_PENDING.key, OrderStatusEnum.ORDER_STATUS_PENDING.value)
        val failedStatus =
            OrderStatusModel(OrderStatusEnum.ORDER_STATUS_FAILED.key, OrderStatusEnum.ORDER_STATUS_FAILED.value)
        val cancelledStatus =
            OrderStatusModel(OrderStatusEnum.ORDER_STATUS_CLOSED.key, OrderStatusEnum.ORDER_STATUS_CLOSED.value)
        val processingStatus =
            OrderStatusModel(OrderStatusEnum.ORDER_STATUS_SUBMITTED.key, OrderStatusEnum.ORDER_STATUS_SUBMITTED.value)
        val rejectedStatus =
            OrderStatusModel(OrderStatusEnum.ORDER_STATUS_REJECTED.key, OrderStatusEnum.ORDER_STATUS_REJECTED.value)
        mStatusList.add(allStatus)
        mStatusList.add(completedStatus)
        mStatusList.add(failedStatus)
        mStatusList.add(pendingStatus)
        mStatusList.add(cancelledStatus)
        mStatusList.add(processingStatus)
        mStatusList.add(rejectedStatus)
        // The default is a separate All instance, not the list's element.
        mOrderStatus =
            OrderStatusModel(OrderStatusEnum.ORDER_STATUS_ALL.key, OrderStatusEnum.ORDER_STATUS_ALL.value)
        binding.orderStatusTv.text = mOrderStatus!!.statusName
    }

    private fun initView() {
        binding.vTitle.setLeftTitle("Withdrawal History")
        // Clicks are disabled for 2 s to ignore repeated taps
        binding.cvDateSelect.setOnClickListener {
            binding.cvDateSelect.isClickable = false
            showDateDialog()
            binding.cvDateSelect.postDelayed({
                binding.cvDateSelect.isClickable = true
            }, 2000)
        }
        binding.cvOrderStatus.setOnClickListener {
            binding.cvOrderStatus.isClickable = false
            showOrderStatusDialog()
            binding.cvOrderStatus.postDelayed({
                binding.cvOrderStatus.isClickable = true
            }, 2000)
        }
    }

    private fun resetDateRange() {
        val startCal = Calendar.getInstance()
        // Subtracting 6 days makes the range cover seven calendar days including today; a lenient
        // Calendar rolls a day below 1 into the previous month, so March 3 becomes February 25 in
        // a non-leap year.
        startCal[Calendar.DATE] = startCal[Calendar.DATE] - 6
        startCal.setStartOfDay()
        mStartDate = startCal
        _initStartTimestamp = mStartDate.timeInMillis
        mEndDate = Calendar.getInstance()
        // End is the current moment here; onCreate later moves it to the end of today.
        _initEndTimestamp = mEndDate.timeInMillis
        updateDate()
    }

    private fun showDateDialog() {
        val builder = XDatePickerDialog.Builder(this, this)
        builder.setTitle("Select date")
        builder.setMode(2)
        builder.setInitStartTimestamp(_initStartTimestamp)
        builder.setStartTimestamp(mStartDate.timeInMillis)
        builder.setInitEndTimestamp(_initEndTimestamp)
        builder.setEndTimestamp(mEndDate.timeInMillis)
        builder.setShowNegativeAction(true)
        // When the picker returns no end timestamp, mEndDate keeps its previous value and only the
        // start changes.
        builder.setPositiveAction { startTimestamp: Long, endTimestamp: Long? ->
            mStartDate.timeInMillis = startTimestamp
            builder.setSelectedTimestamp(startTimestamp)
            if (endTimestamp != null) {
                mEndDate.timeInMillis = endTimestamp
            }
            updateDate()
            // Header text is updated before the fragment is asked to reload.
            updateFilter()
        }
        builder.build().show()
    }

    private fun showOrderStatusDialog() {
        val builder = XPickerDialog.Builder(this)
        builder.setTitle("Status")
        builder.setData(mStatusList)
        builder.setSelectedIndex(selectedOrderStatusIndex)
        builder.setPositiveAction { position ->
            if (position < 0 || position >= mStatusList.size)
                return@setPositiveAction
            selectedOrderStatusIndex = position
            val orderStatus = mStatusList[position]
            mOrderStatus = orderStatus
            binding.orderStatusTv.text = orderStatus.statusName
            // The fragment receives the display name, not the status key.
            fragment.update(orderStatus = orderStatus.statusName)
        }
        builder.build().show()
    }

    private fun updateDate() {
        // Locale.ENGLISH keeps the month abbreviations in English whatever the device language is.
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        val strStartDate = sdf.format(mStartDate.time)
        val strEndDate = sdf.format(mEndDate.time)
        binding.tvMonth.text = String.format("%1\$s-%2\$s", strStartDate, strEndDate)
    }

    private fun updateFilter() {
        // The bounds sent to the fragment are the values returned by the day-bound extensions
        // applied to the two calendars.
        val startTime = mStartDate.setStartOfDay()
        val endTime = mEndDate.setEndOfDay()
        fragment.update(createStartTime = startTime, createEndTime = endTime)
    }

    override fun onCreateViewBinding(): ModuleBalanceActivityWithdrawListBinding {
        return ModuleBalanceActivityWithdrawListBinding.inflate(layoutInflater)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        initOrderStatus()
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the FragmentManager has already restored the fragment, so it is looked
        // up by tag instead of adding a second copy.
        if (savedInstanceState != null) {
            fragment = supportFragmentManager.findFragmentByTag("WithdrawFragment") as WithdrawHistoryFragment
        } else {
            fragment = WithdrawHistoryFragment.newInstance()
            supportFragmentManager.beginTransaction().add(
                R.id.fl_container,
                fragment,
                "WithdrawFragment"
            ).commit()
        }
        resetDateRange()
        // Both calendars are normalised in place to whole days before the first load, with an
        // empty status string.
        fragment.update(getStartTimeOfDay(mStartDate), getEndTimeOfDay(mEndDate), "")
    }
}
