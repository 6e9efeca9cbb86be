/*
 * Collects a bank choice and an account number, then starts a recharge by bank account for the
 * amount passed in the "param" argument. Tapping the bank row asks the view model for a bank list,
 * and onBankInfoListLoaded stores that list and opens a selection dialog. Picking a bank or
 * editing the account number calls updateUI, which uses checkValue to grey out or highlight the
 * Next button. Next submits only when the form is complete, and any status other than 1 finishes
 * the host activity.
 */
package com.jalrevo.module.balance.ui.fund

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.log.LogHelper
import app.resource.CacheRegistry
import imageloader.AvatarImageLoader
import com.didi.drouter.annotation.Router
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.module.api.balance.IRechargeService
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.binder.BankCardItemBinder
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentFundNewAccountBinding
import com.jalrevo.module.balance.model.BankCardInfo
import com.jalrevo.module.balance.model.BankInfo
import com.jalrevo.module.balance.service.RechargeService
import com.jalrevo.module.balance.viewmodel.BalanceViewModel
import com.jalrevo.module.balance.widget.dialog.SelectListDialog
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

@Router(path = "/fund/account")
class FundNewBankAccountFragment : XFragment<BalanceViewModel, ModuleBalanceFragmentFundNewAccountBinding>() {

    /**
     * Null until the user picks a bank in the dialog; updateList uses it to decide which list item
     * is marked checked.
     */
    var mSelectBank: BankInfo? = null
    private var query: SubmitWithdrawParam? = null
    /**
     * Set by onBankInfoListLoaded just before the dialog is shown.
     */
    private var mBankInfos: List<BankInfo>? = null

    /**
     * Refreshes the checked flags first so the dialog opens with the current choice marked, then
     * shows the list in a SelectListDialog.
     */
    private fun showBankDialog() {
        updateList()
        val builder = SelectListDialog.Builder().setTitle(getString(R.string.select_bank)).setList(mBankInfos)
        val dialog = builder.create()
        // A row click stores the bank, shows its name and icon, re-evaluates the Next button and
        // closes the dialog.
        dialog.addBinder(BankInfo::class.java, BankCardItemBinder(object : BankCardItemBinder.ActionListener {
            override fun onItemClick(item: BankInfo) {
                mSelectBank = item
                binding.selctBank.bankName.text = mSelectBank?.bankName
                updateUI()
                AvatarImageLoader.load(binding.selctBank.bankIcon, mSelectBank?.bankUrl, R.drawable.module_base_default_bank_logo)
                dialog.dismiss()
            }
        }))

        val fragmentManager = requireActivity().supportFragmentManager
        dialog.show(fragmentManager, "SelectListDialog")
    }

    /**
     * Does nothing for a null or empty list. With no selection only the first item gets checked =
     * 1, and other flags are left as they are. With a selection, flags are set by bankCode: for
     * codes A, B, C with B chosen, the flags become 0, 1, 0.
     */
    private fun updateList() {
        if (mBankInfos?.isEmpty() == false) {
            if (mSelectBank == null) {
                mBankInfos?.get(0)?.checked = 1

            } else {
                mBankInfos?.forEach {
                    if (mSelectBank!!.bankCode == it.bankCode) {
                        it.checked = 1
                    } else {
                        it.checked = 0
                    }
                }
            }
        }
    }

    /**
     * Only afterTextChanged does work, re-checking the form after each edit of the account number.
     */
    inner class TextChange : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            updateUI()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }


    /**
     * Returns true when the form is incomplete, which is the inverse of what the name suggests. It
     * is true when the bank name is null or empty, or when the account text is shorter than 10.
     * With a bank chosen, 9 characters gives true and 10 gives false.
     */
    fun checkValue(): Boolean = binding.selctBank.bankName.text?.isNotEmpty() != true || binding.accountNum.editText.length < 10

    /**
     * Changes only the button background; clicks are still accepted, and the click handler checks
     * the form again.
     */
    private fun updateUI() {
        if (checkValue()) {
            binding.nextPager.setBackgroundResource(R.drawable.module_balance_bg_gray)
        } else binding.nextPager.setBackgroundResource(R.drawable.module_balance_main_collect_type_bg)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Without this argument the amount is null, so Next never submits.
        val model: BalanceQueryModel? = params?.getParcelable("param")
        val merchantId: String? = model?.merchantId
        val amount: Long? = model?.amount

        binding.titleBar.setLeftTitle(resources.getString(R.string.up_bank_account))
        binding.titleBar.setLeftClickListener {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(binding.accountNum.windowToken, 0)
            (context as AppCompatActivity).onBackPressed()
        }

        query = SubmitWithdrawParam().also {
            it.merchantId = merchantId
        }

        // Tapping makes the button unclickable for two seconds to absorb repeated taps.
        binding.nextPager.setOnClickListener { view ->
            view.isClickable = false
            LogHelper.info("TAG", "nextPager-----")
            if (!checkValue()) {
                val bankName = mSelectBank?.bankName
                val bankCode = mSelectBank?.bankCode
                val accountNum = binding.accountNum.editText
                val service = RechargeService()
                // Submits only when the amount, bank name, bank code and account are all non-null
                // and the fragment is attached to an activity.
                if (amount != null && bankName != null && accountNum != null && bankCode != null) {
                    activity?.let { hostActivity ->
                        service.rechargeByBankAccount(hostActivity, amount, bankName, bankCode, accountNum, object : IRechargeService.IRechargeCallback {
                            override fun onResult(status: Int) {
                                LogHelper.info("TAG", "status-----$status")
                                // Status 1 keeps this page open; any other status closes the host
                                // activity.
                                if (status != 1) {
                                    getActivity()?.finish()
                                }
                            }
                        })
                    }
                }
            }
            // Makes the button clickable again after 2000 ms, whether or not a request was sent.
            view.postDelayed({
                view.isClickable = true
            }, 2000)
        }
        viewModel.result.observe(this, ObserverDispatcher(this))
        // Requests the bank list with argument 4, using the same two-second tap guard as Next.
        binding.selctBank.layoutAccount.setOnClickListener { view ->
            view.isClickable = false
            viewModel.getBankInfoList(4)
            view.postDelayed({
                view.isClickable = true
            }, 2000)
        }
        viewModel.infoList.observe(this, BalanceLiveDataObserver(this))
        binding.accountNum.externalTextWatcher = TextChange()
        // Clearing the account number leaves the form incomplete
        binding.accountNum.setDrawableRightClickListener {
            binding.nextPager.setBackgroundResource(R.drawable.module_balance_bg_gray)
        }
    }

    override fun initViewModel(): Class<out BalanceViewModel> {
        return BalanceViewModel::class.java
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBalanceFragmentFundNewAccountBinding {
        return ModuleBalanceFragmentFundNewAccountBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun onBankInfoListLoaded(fragment: FundNewBankAccountFragment, list: List<BankInfo>?) = with(fragment) {
            mBankInfos = list
            showBankDialog()
        }

        @JvmStatic
        fun onBindCardResult(fragment: FundNewBankAccountFragment, info: BankCardInfo?) {
            if (info != null) {
                CacheRegistry.getOrCreate("event_new_card_no", BankCardInfo::class.java)
                fragment.popPage()
            } else {
                fragment.showErrorToast(fragment.resources.getString(R.string.fail))
            }
        }
    }
}
