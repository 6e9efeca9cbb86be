/*
 * Collects a bank card for a top-up: the user picks a bank from a list requested from the view
 * model, types the card number and CVV, and chooses an expiry month in a date picker. Each of
 * those inputs ends in updateUI, which sets isComplete and tints the submit button. The button's
 * click handler calls RechargeService only when isComplete is true and every value is present. The
 * amount and merchant id come from the "param" BalanceQueryModel in the arguments, and the
 * companion functions act on the fragment passed to them.
 */
package com.jalrevo.module.balance.ui.fund

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.didi.drouter.annotation.Router
import app.dialog.actions.ClickDispatcher
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.widget.picker.date.XDatePickerDialog
import com.jalrevo.module.api.balance.IRechargeService
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.binder.BankCardItemBinder
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentFundNewCardBinding
import com.jalrevo.module.balance.model.BankCardInfo
import com.jalrevo.module.balance.model.BankInfo
import com.jalrevo.module.balance.service.RechargeService
import com.jalrevo.module.balance.viewmodel.BalanceViewModel
import com.jalrevo.module.balance.widget.dialog.SelectListDialog
import com.jalrevo.module.base.util.date.DateFormatUtil
import imageloader.AvatarImageLoader
import app.log.LogHelper
import app.resource.CacheRegistry
import java.text.SimpleDateFormat
import java.util.Calendar
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

@Router(path = "/fund/card")
class FundNewBankCardFragment :
    XFragment<BalanceViewModel, ModuleBalanceFragmentFundNewCardBinding>() {

    /**
     * Last bank list given to onBankInfoListChanged; updateList rewrites the checked flags of its
     * items before each dialog display.
     */
    private var mBankInfos: List<BankInfo>? = null
    /**
     * Bank picked in the dialog; its bankName and bankCode are passed to rechargeByBankCard, and
     * its bankCode decides which list item shows as checked.
     */
    private var mSelectBank: BankInfo? = null
    /**
     * Month and year come from the picker, for example "07" and "2031"; both stay null until a
     * date is picked, which blocks submission.
     */
    var month: String? = null
    var year: String? = null
    /**
     * Written only by updateUI and read by the submit click handler.
     */
    internal var isComplete = false
    private lateinit var query: SubmitWithdrawParam
    private var selectedTimestamp: Long = 0
    private var datePickerDialog: XDatePickerDialog? = null
    /**
     * Starts as now and moves to each picked date; the picker reads it as its start bound only
     * when the dialog is first built.
     */
    private lateinit var mStartDate: Calendar
    private lateinit var mEndDate: Calendar

    override fun initViewModel(): Class<out BalanceViewModel> {
        return BalanceViewModel::class.java
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBalanceFragmentFundNewCardBinding {
        return ModuleBalanceFragmentFundNewCardBinding.inflate(layoutInflater)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Must run before mStartDate is read on the next line, because it is lateinit and reading
        // it first would throw.
        resetDateRange()
        selectedTimestamp = mStartDate.timeInMillis
        // With no "param" argument, amount is null and the submit handler never calls the service.
        val param: BalanceQueryModel? = params?.getParcelable<BalanceQueryModel>("param")
        val amount: Long? = param?.amount
        binding.titleBar.setLeftTitle(resources.getString(R.string.up_bank_card))
        binding.titleBar.setLeftClickListener {
            // Hides the keyboard through the card number field's window before going back; the
            // cast below assumes the host is an AppCompatActivity.
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(
                binding.accountNum.getWindowToken(),
                0
            )
            (context as AppCompatActivity).onBackPressed()
        }
        query = SubmitWithdrawParam()
        query.setMerchantId(param?.merchantId)
        val nextPager = binding.nextPager
        nextPager.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Disabling the button absorbs double taps; the delayed re-enable at the end of
                // the handler runs even when nothing is submitted.
                nextPager.setClickable(false)
                LogHelper.info("TAG", "nextPager-----")
                if (isComplete ) {
                    val bankName:String? = mSelectBank?.bankName
                    val bankCode:String? = mSelectBank?.bankCode
                    val accountNumber = binding.accountNum.editText
                    val cvv = binding.cvv.editText
                    val service = RechargeService()
                    // These null checks are what make month!! and year!! below succeed; if any
                    // value is missing, the tap only logs.
                    if (amount != null && bankName != null && bankCode != null && month != null && year != null && cvv != null) {
                        activity?.let {
                            service.rechargeByBankCard(it, amount, bankName, bankCode,
                                accountNumber,month!!,year!!,cvv,object : IRechargeService.IRechargeCallback {
                                    override fun onResult(status:Int) {
                                        LogHelper.info("TAG", "status-----$status")
                                        // Any status other than 1 closes the host activity, while
                                        // status 1 keeps the user on this screen.
                                        if (status != 1) activity?.finish()

                                    }
                                })
                        }
                    }
                    // 添加银行卡
                }
                nextPager.postDelayed({ nextPager.setClickable(true) }, 2000L)
            }
        })
        viewModel.result.observe(this, ObserverDispatcher(this))
        val layoutAccount = binding.selctBank.layoutAccount
        layoutAccount.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                layoutAccount.setClickable(false)
                // Only requests the list; the dialog opens later, when the list arrives through
                // infoList.
                viewModel.getBankInfoList(1)
                layoutAccount.postDelayed({ layoutAccount.setClickable(true) }, 2000L)
            }
        })
        viewModel.infoList.observe(this, BalanceLiveDataObserver(this))
        // Both fields share TextChange, so every edit re-runs updateUI.
        binding.accountNum.externalTextWatcher = TextChange()
        binding.cvv.externalTextWatcher = TextChange()
        binding.accountNum.setDrawableRightClickListener(ClickDispatcher(this))
        binding.cvv.setDrawableRightClickListener(ClickDispatcher(this))
        val date = binding.date
        date.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                date.setClickable(false)
                showDateDialog()
                date.postDelayed({ date.setClickable(true) }, 2000L)
            }
        })

    }

    /**
     * For a current year Y, the calendar keeps today's month, day and time in year Y+50, and then
     * 86,400,000 ms are subtracted, so the picker's upper bound is that moment one day earlier.
     */
    private fun getEndTimestamp(): Long {
        // 获取当前年份
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // 创建代表50年后的今天的Calendar对象
        val fiftyYearsLater = Calendar.getInstance()
            .apply {
                set(Calendar.YEAR,currentYear + 50)
            }

        // 减去一天的毫秒数，以获得前一天
        val millisOfDay = 24L * 60 * 60 * 1000
        val previousDayTimestamp = fiftyYearsLater.timeInMillis - millisOfDay

        return previousDayTimestamp
    }

    private fun resetDateRange() {
        mStartDate = Calendar.getInstance()
    }

    private fun showBankDialog() {
        // Runs before the dialog is built so the list opens with the current selection checked.
        updateList()
        val dialog = SelectListDialog.Builder().setTitle(getString(R.string.select_bank))
                .setList(mBankInfos)
                .create()
        dialog.addBinder(BankInfo::class.java,
                BankCardItemBinder(object : BankCardItemBinder.ActionListener {

                    override fun onItemClick(item: BankInfo) {
                        // This is the only place mSelectBank is set; updateUI runs after the name
                        // is shown so its bank check sees the new text.
                        mSelectBank = item
                        binding.selctBank.bankName.setText(mSelectBank?.bankName)
                        updateUI()
                        AvatarImageLoader.load(
                            binding.selctBank.bankIcon,
                            mSelectBank?.bankUrl,
                            R.drawable.module_base_default_bank_logo
                        )
                        dialog.dismiss()
                    }
                }))
        val supportFragmentManager = requireActivity().supportFragmentManager
        dialog.show(supportFragmentManager, "SelectListDialog")
    }

    @SuppressLint("SimpleDateFormat")
    internal fun showDateDialog() {
        // The dialog is built once and reused, so its start and end bounds stay as computed at
        // first open even though mStartDate changes later.
        if (datePickerDialog == null) {
            val activity = activity ?: return
            val builder = XDatePickerDialog.Builder(requireContext(), activity)
            builder.setTitle("Select Month")
            builder.setMode(3)
            builder.setStartTimestamp(mStartDate.timeInMillis)
            builder.setEndTimestamp(getEndTimestamp())
            builder.setPositiveAction { timestamp: Long, _: Long? ->
                // 选中某日后会回调该方法
                mStartDate.timeInMillis = timestamp
                builder.setSelectedTimestamp(timestamp)
                val dateStr = DateFormatUtil.formatMillsToString(
                    builder.getSelectedTimestamp(),
                    SimpleDateFormat("MM/yyyy")
                )
                // A pick formatted as "07/2031" shows "07/31" in the field and sets month to "07"
                // and year to "2031".
                val dateParts = dateStr.split("/")
                binding.date.setSelectContent(dateParts[0] + "/" + dateParts[1].substring(2))
                month = dateParts[0]
                year = dateParts[1]
                updateUI()
            }
            datePickerDialog = builder.build()
        }
        datePickerDialog?.show()
    }

    private fun updateList() {
        val bankInfos = mBankInfos
        if (!bankInfos.isNullOrEmpty()) {
            if (mSelectBank == null) {
                // With nothing selected, only the first item is marked; the other items keep
                // whatever checked value they had.
                bankInfos[0].checked = 1
            } else {
                mSelectBank?.let {
                    // Marks the items whose bankCode equals the selection's and clears the rest.
                    for (item in bankInfos) {
                        if (it.bankCode == item.bankCode) {
                            item.checked = 1
                        } else {
                            item.checked = 0
                        }
                    }
                }
            }
        }
    }

    private fun updateUI() {
        // The form counts as complete only with a bank name, at least 16 characters of card
        // number, a picked date and at least 3 characters of CVV; a 15-character number, for
        // example, keeps the button gray.
        val isIncomplete =
            binding.selctBank.bankName.text.isNullOrEmpty() || binding.accountNum.editText.length < 16 ||
                    binding.date.selectContent.isNullOrEmpty() || binding.cvv.editText.length < 3
        if (isIncomplete) {
            isComplete = false
            binding.nextPager.setBackgroundResource(R.drawable.module_balance_bg_gray)
        } else {
            isComplete = true
            binding.nextPager.setBackgroundResource(R.drawable.module_balance_main_collect_type_bg)
        }
    }

    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Runs after each edit so the button state follows the current text.
         */
        override fun afterTextChanged(s: Editable?) {
            updateUI()
        }

    }

    companion object {
        @JvmStatic
        fun onBankInfoListChanged(fragment: FundNewBankCardFragment, list: List<BankInfo>?) = with(fragment) {
            // Stores the list and opens the selection dialog on every call.
            mBankInfos = list
            showBankDialog()
        }

        @JvmStatic
        fun onCardAddResult(fragment: FundNewBankCardFragment, info: BankCardInfo?) {
            if (info != null) {
                // When info is non-null, this reads the "event_new_card_no" entry from
                // CacheRegistry and then pops the page; a null info shows the fail toast and
                // stays.
                CacheRegistry.get("event_new_card_no", BankCardInfo::class.java)
                fragment.popPage()
            } else {
                fragment.showErrorToast(fragment.resources.getString(R.string.fail))
            }
        }

        @JvmStatic
        fun onNextPagerGrayReset(fragment: FundNewBankCardFragment, view: View?) {
            // Only repaints the button gray and leaves isComplete unchanged, so the next updateUI
            // can restore the active background.
            fragment.binding.nextPager.setBackgroundResource(R.drawable.module_balance_bg_gray)
        }
    }
}
