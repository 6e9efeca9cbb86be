/*
 * Collects a date range, an export file type and an email address, and asks the view model to
 * export a statement with them. On a true result it opens the receipt result screen. The entry
 * point is initData, which calls initView, and initView calls resetDateRange to fill both
 * Calendars before any handler reads them. The date dialog writes into mStartDate and mEndDate and
 * refreshes tvMonth. checkUI gates the confirm button and sets fileType, and loadData reads
 * fileType, the dates and mEmail.
 */
package com.jalrevo.module.balance.ui.statement

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import app.log.LogHelper
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.widget.picker.date.XDatePickerDialog
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityExportStatementBinding
import com.jalrevo.module.balance.param.ExportStatementParam
import com.jalrevo.module.balance.viewmodel.StatementViewModel
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.widget.EmailInputView
import service.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import android.widget.RadioGroup

@Router(path = "/statement/export")
class ExportStatementActivity : XActivity<StatementViewModel, ModuleBalanceActivityExportStatementBinding>() {

    private var mEmail: String = ""
    private var isValid: Boolean = false
    /**
     * Set to 1 for Excel or 2 for PDF only inside checkUI; it keeps its last value when neither
     * radio button is checked.
     */
    private var fileType: Int? = 0
    private var monthDialog: XDatePickerDialog? = null
    private lateinit var mStartDate: Calendar
    private lateinit var mEndDate: Calendar
    /**
     * Captured once in resetDateRange and handed to the picker as its initial bounds; picking
     * dates never changes them.
     */
    private var _initStartTimestamp = 0L
    private var _initEndTimestamp = 0L


    /**
     * Finishing after navigating takes this screen off the back stack.
     */
    private fun gotoResult() {
        val bundle = Bundle()
        val string = resources.getString(R.string.export_statement_message)
        bundle.putString("export_statement_message", string)
        ServiceLocator.navigate(this@ExportStatementActivity, "/receipt/result", bundle)
        finish()
    }

    private fun initView() {
        resetDateRange()
        binding.titleBar.setLeftTitle("Export Statement")
        binding.rgExportMethod.setOnCheckedChangeListener(StatementCheckedChangeListener(this))
        // Block repeated clicks for 2 seconds after each click
        val cvDateSelect = binding.cvDateSelect
        cvDateSelect.setOnClickListener {
            cvDateSelect.isClickable = false
            showDateDialog()
            cvDateSelect.postDelayed({ cvDateSelect.isClickable = true }, 2000L)
        }

        binding.itemEmail.setOnMobileValidListener(object : EmailInputView.OnMobileValidListener {
            // Stores validity before calling checkUI so the button state reflects it; checkUI does
            // not read mEmail, so assigning it afterwards is harmless.
            override fun onValid(isValid: Boolean, mobile: String?) {
                LogHelper.error("guy", "isValid====$isValid")
                this@ExportStatementActivity.isValid = isValid
                checkUI()
                this@ExportStatementActivity.mEmail = mobile ?: ""

            }
        })

        val confirmButton = binding.confirmButton
        confirmButton.setOnClickListener {
            confirmButton.isClickable = false
            // Calling checkUI again here also refreshes fileType, which loadData reads.
            if (checkUI()) loadData()
            confirmButton.postDelayed({ confirmButton.isClickable = true }, 2000L)
        }
    }

    /**
     * Returns true only when the email is valid, a file-type radio is checked and tvMonth has
     * text. It disables the button only for an invalid email, and an empty tvMonth returns false
     * without touching the enabled state.
     */
    private fun checkUI(): Boolean {
        val rbExcel = binding.rbExcel.isChecked
        val rbPdf = binding.rbPdf.isChecked
        if (rbExcel) {
            fileType = 1
        }
        if (rbPdf) {
            fileType = 2
        }


        if (!isValid) {
            binding.confirmButton.isEnabled = false
            return false
        }

        if (rbExcel || rbPdf) {
            val text = binding.tvMonth.text
            if (text.isNullOrEmpty()) {
                return false
            }
            binding.confirmButton.isEnabled = true
            return true
        }
        return false
    }


    fun loadData() {

        lifecycleScope.launch(Dispatchers.Main) {
            showProgressDialog()

            // Passes the end timestamp before the start timestamp, in that argument order.
            val result: CommonEntry<BooleanModel> = viewModel.shareAccFlow(
                ExportStatementParam(
                    mEndDate.timeInMillis,mStartDate.timeInMillis,
                    fileType,
                    mEmail
                ).apply {
                    merchantId = ServiceLocator.getService(IMerchantService::class.java).getMerchantModel()?.businessId
                }
            )
            // A false or missing entry leaves the user on this screen.
            if (result.entry?.isResult == true) {
                gotoResult()
            }
        }
    }


    private fun resetDateRange() {
        val startDate = Calendar.getInstance()
        // Calendar rolls a negative day back into earlier months. For example, the 5th of March in
        // a non-leap year becomes the 3rd of February. The time of day is kept.
        startDate.set(Calendar.DATE, startDate.get(Calendar.DATE) - 30)
        mStartDate = startDate
        _initStartTimestamp = startDate.timeInMillis

        mEndDate = Calendar.getInstance()
        _initEndTimestamp = mEndDate.timeInMillis
    }

    fun showDateDialog() {
        val builder = XDatePickerDialog.Builder(this@ExportStatementActivity, this@ExportStatementActivity)
        builder.setTitle("Select Date")
        builder.setMode(2)

        builder.setInitStartTimestamp(_initStartTimestamp)
        builder.setStartTimestamp(mStartDate.timeInMillis)

        builder.setInitEndTimestamp(_initEndTimestamp)
        builder.setEndTimestamp(mEndDate.timeInMillis)
        builder.setShowNegativeAction(true)
        // Copies the picked values into the existing Calendars; the end stays unchanged when the
        // picker gives no end timestamp.
        builder.setPositiveAction { startTimestamp, endTimestamp ->
            mStartDate.timeInMillis = startTimestamp
            builder.setSelectedTimestamp(startTimestamp)
            endTimestamp?.let {
                mEndDate.timeInMillis = it
            }
            updateDate()
        }
        builder.setLimitRangeTime(30)
        // This path updates only mStartDate and leaves mEndDate as it was. The label refreshes
        // when the span is at most 2678400000 ms, which is 31 × 86400000, so exactly 31 days
        // passes.
        builder.setLimitRangeAction { startTimestamp, endTimestamp, duration ->
            mStartDate.timeInMillis = startTimestamp
            val value = endTimestamp?.let {
                it - startTimestamp
            }
            if (value != null) {
                // 31 days in milliseconds
                if (value > 2678400000L) {
                    showErrorToast("The time range cannot exceed 31 days.")
                } else {
                    updateDate()
                }
            }
        }
        monthDialog = builder.build()
        monthDialog?.show()
    }

    private fun updateDate() {
        val format = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        // Joins both dates in the dd MMM yyyy pattern with a hyphen; checkUI only tests that this
        // text is non-empty.
        val date = java.lang.String.format(
            "%1\$s-%2\$s", format.format(mStartDate.time), format.format(
                mEndDate.time
            )
        )
        binding.tvMonth.text = date
    }


    /**
     * Views are wired only after the base class finishes its own initData.
     */
    override fun initData(params: Bundle?) {
        super.initData(params)
        initView()
    }

    override fun onCreateViewBinding(): ModuleBalanceActivityExportStatementBinding {
        return ModuleBalanceActivityExportStatementBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun onExportMethodChanged(activity: ExportStatementActivity, group: RadioGroup?, checkedId: Int) = activity.checkUI()
    }
}
