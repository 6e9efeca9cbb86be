/*
 * Lets a merchant pick a bank from a list loaded by BalanceViewModel, type an account number and
 * submit both through bindBankAccount. initData must run first, because it creates the lateinit
 * query and wires all listeners and observers. Tapping the bank row only requests the list. Each
 * infoList emission then stores the list, marks the checked entry and opens a SelectListDialog,
 * and a pick there fills mSelectBank and the bank label. Both the account text watcher and a bank
 * pick refresh the submit button background. Submit results are handed to BalanceLiveDataObserver.
 */
package com.jalrevo.module.balance.ui.balance

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.didi.drouter.annotation.Router
import app.dialog.actions.ClickDispatcher
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.binder.BankCardItemBinder
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentNewbankAccountBinding
import com.jalrevo.module.balance.model.BankCardInfo
import com.jalrevo.module.balance.model.BankInfo
import com.jalrevo.module.balance.viewmodel.BalanceViewModel
import com.jalrevo.module.balance.widget.dialog.SelectListDialog
import imageloader.AvatarImageLoader
import app.log.LogHelper
import app.resource.CacheRegistry
import service.ServiceLocator

@Router(path = "/balance/newbank_amount")
class BalanceNewBankAccountFragment : XFragment<BalanceViewModel, ModuleBalanceFragmentNewbankAccountBinding>() {

    /**
     * Created in initData, so reading it earlier throws because it is lateinit; merchantId is set
     * there once and the bank fields are overwritten on each submit that passes checkValue.
     */
    lateinit var query: SubmitWithdrawParam
    /**
     * Bank chosen in the dialog; while it is null, updateList checks the first list entry by
     * default.
     */
    var mSelectBank: BankInfo? = null
    /**
     * Latest list from viewModel.infoList, replaced on every emission.
     */
    private var mBankInfos: List<BankInfo>? = null
    override fun initViewModel(): Class<out BalanceViewModel> {
        return BalanceViewModel::class.java
    }

    override fun onCreateViewBinding(parent: ViewGroup?): ModuleBalanceFragmentNewbankAccountBinding? {
        return ModuleBalanceFragmentNewbankAccountBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // A missing bundle or "param" entry leaves this null, which makes query.merchantId null
        // below.
        val balanceQueryModel = bundle?.getParcelable<BalanceQueryModel>("param")
        binding.titleBar.setLeftTitle(resources.getString(R.string.bank_account))
        // Hides the keyboard before leaving; the cast assumes the host context is an
        // AppCompatActivity.
        binding.titleBar.setLeftClickListener {
            // 关闭键盘
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?
            imm?.hideSoftInputFromWindow(binding.accountNum.windowToken, 0)
            (context as AppCompatActivity).onBackPressed()
        }

        val service = ServiceLocator.getService(IMerchantService::class.java)
        val merchantModel = service.getMerchantModel()
        val businessTypeCode = merchantModel?.businessTypeCode
        // Type code 1 shows the first and last name, and 2 shows the business name; any other code
        // or a null merchant leaves the label as laid out.
        if (merchantModel != null && businessTypeCode == 1) {
            binding.tvAccountName.text = "${merchantModel.firstName} ${merchantModel.lastName}"
        } else if (merchantModel != null && businessTypeCode == 2) {
            binding.tvAccountName.text = merchantModel.businessName
        }

        query = SubmitWithdrawParam()
        query.merchantId = balanceQueryModel?.merchantId


        binding.nextPager.setOnClickListener {
            // The button is disabled on tap and re-enabled after 2000 ms whether or not a request
            // is sent, so taps within those two seconds are ignored.
            it.isClickable = false
            LogHelper.info("TAG", "nextPager-----")
            // checkValue returns true when a field is empty, so the request goes out only when
            // both the bank name and the account number are present.
            if (!checkValue()) {
                query.bankName = mSelectBank?.bankName
                query.bankCode = mSelectBank?.bankCode
                query.bankAccountNo = binding.accountNum.editText
                viewModel.bindBankAccount(query)
            }
            it.postDelayed({
                it.isClickable = true
            }, 2000)
        }

        viewModel.result.observe(this, BalanceLiveDataObserver(this))

        binding.selctBank.layoutAccount.setOnClickListener {

            it.isClickable = false

            // Only requests the list, passing 2; the dialog opens later from the infoList
            // observer, and the row is locked for 2000 ms like the submit button.
            viewModel.getBankInfoList(2)
            it.postDelayed({
                it.isClickable = true
            }, 2000)

        }

        viewModel.infoList.observe(this) { result ->
            mBankInfos = result
            // Every emission opens a new dialog, even if one is already showing.
            showBankDialog()
        }

        // Each edit of the account field refreshes the button background through TextChange.
        binding.accountNum.externalTextWatcher = TextChange()
        binding.accountNum.setDrawableRightClickListener(ClickDispatcher(this))
    }

    fun checkValue(): Boolean {
        // Both checks are evaluated because the infix or does not short-circuit; true means at
        // least one field is empty.
        return binding.selctBank.bankName.text.isNullOrEmpty()  or binding.accountNum.editText.isNullOrEmpty()
    }

    private fun showBankDialog() {
        // Sets the checked flags before the list is handed to the dialog.
        updateList()
        val dialog =
            SelectListDialog.Builder()
                .setTitle(getString(R.string.select_bank))
                .setList(mBankInfos)
                .create()
        dialog.addBinder(
            BankInfo::class.java,
            BankCardItemBinder(object : BankCardItemBinder.ActionListener {
                override fun onItemClick(bankInfo: BankInfo) {
                    // A pick stores the bank, shows its name and icon (with a default drawable as
                    // fallback), refreshes the button and closes the dialog.
                    mSelectBank = bankInfo
                    binding.selctBank.bankName.text = mSelectBank?.bankName
                    updateUI()
                    AvatarImageLoader.load(
                        binding.selctBank.bankIcon,
                        mSelectBank?.bankUrl,
                        R.drawable.module_base_img_interbank
                    )

                    dialog.dismiss()
                }
            }))
        val fragmentManager = requireActivity().supportFragmentManager
        dialog.show(fragmentManager, "SelectListDialog")
    }

    /**
     * Example: with no selection, entry 0 gets checked = 1 and the others keep their flags; after
     * a bank with code B is picked, the next list gets 1 on items with code B and 0 on all the
     * rest. A null or empty list is left untouched.
     */
    private fun updateList() {
        mBankInfos?.run {
            if (isNotEmpty()) {
                if (mSelectBank == null) {
                    get(0).checked = 1
                } else {
                    for (item in iterator()) {
                        if (mSelectBank!!.bankCode == item.bankCode) {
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
        // Shows the gray background while the bank name or account number is empty and the active
        // one once both are filled; only the look changes, because submission is gated by
        // checkValue.
        if (binding.selctBank.bankName.text.isNullOrEmpty() or binding.accountNum.editText.isNullOrEmpty()) {
            binding.nextPager.setBackgroundResource(R.drawable.module_balance_bg_gray)
        } else {
            binding.nextPager.setBackgroundResource(R.drawable.module_balance_main_collect_type_bg)
        }
    }


    inner class TextChange : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            updateUI()
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }

    companion object {
        @JvmStatic
        fun onBankCardInfoResult(fragment: BalanceNewBankAccountFragment, result: BankCardInfo?) = with(fragment) {
            if (result != null) {
                CacheRegistry.getOrCreate("event_new_account", BankCardInfo::class.java).send(result)
                popPage()
            } else {
                showErrorToast(resources.getString(R.string.fail))
            }
        }

        @JvmStatic
        fun resetNextPagerBackground(fragment: BalanceNewBankAccountFragment, view: android.view.View?) {
            // Puts the submit button back on the gray background.
            fragment.binding.nextPager.setBackgroundResource(R.drawable.module_balance_bg_gray)
        }
    }
}
