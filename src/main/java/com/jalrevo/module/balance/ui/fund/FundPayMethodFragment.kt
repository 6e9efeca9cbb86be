/*
 * A payment preview screen: it shows an amount, a fixed zero fee and a total, lets the user choose
 * a bank card or account, and charges the chosen account through RechargeService. initData reads a
 * BalanceQueryModel from the "param" bundle entry, fills the labels and starts observing
 * viewModel.accountList. Tapping the account row requests the account list, and
 * onBankCardListLoaded stores the result and opens the selection dialog. A pick in the dialog, or
 * a card sent through the "event_new_card_no" cache entry, goes through getSelectData, which sets
 * accountId. The pay button only starts a recharge once accountId is set.
 */
package com.jalrevo.module.balance.ui.fund

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.module.api.balance.IRechargeService
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.binder.BankCardAddItemBinder
import com.jalrevo.module.balance.binder.FundAndWithdrawBankCardItemBinder
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentFundPaymethodBinding
import com.jalrevo.module.balance.model.BankCardInfo
import com.jalrevo.module.balance.service.RechargeService
import com.jalrevo.module.balance.viewmodel.BalanceViewModel
import com.jalrevo.module.balance.widget.dialog.SelectListDialog
import imageloader.AvatarImageLoader
import service.ServiceLocator
import app.log.LogHelper
import app.resource.CacheRegistry
import util.AppUtils2
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

/**
 * Registers this fragment with DRouter under "/fund/paymethod", the path used to open it.
 */
@Router(path = "/fund/paymethod")
class FundPayMethodFragment :
    XFragment<BalanceViewModel, ModuleBalanceFragmentFundPaymethodBinding>() {

    /**
     * The last selected card. It stays null until a dialog pick or a new-card event, and
     * updateList uses it to decide which list entries are checked.
     */
    private var mBankCard: BankCardInfo? = null

    /**
     * Id of the selected card. While it is null, a pay tap only goes through the two-second
     * disable and does not recharge.
     */
    private var accountId: Long? = null


    private var isNeedFund = true
    /**
     * The initData arguments, passed unchanged to the add-card and add-account pages.
     */
    var bundle: Bundle? = null

    /**
     * Assigned in initData, which copies merchantId and amount from the incoming model; reading it
     * before initData throws.
     */
    private lateinit var queryBalance: SubmitWithdrawParam
    /**
     * Entries shown in the dialog. initData resets it to empty, and onBankCardListLoaded replaces
     * it with each loaded list.
     */
    private var mBankCardInfo: ArrayList<BankCardInfo>? = null;

    /**
     * Ignores null. Otherwise it shows "bankName (bankAccountNo)", loads the icon only when
     * bankUrl is non-empty, switches the pay background and stores the card id. Only isSelect true
     * persists the card to "sp_bank_card_info", so dialog picks (false) are not saved but new-card
     * events (true) are.
     */
    private fun getSelectData(mSelectBank: BankCardInfo?, isSelect: Boolean) {
        if (mSelectBank == null) {
            return
        }
        mBankCard = mSelectBank;

        var bankName = mSelectBank.bankName
        var accountNo = mSelectBank.bankAccountNo

        binding.bankName.setText(bankName + " (" + accountNo + ")")
        if (mSelectBank.bankUrl != null && mSelectBank.bankUrl.isNotEmpty()) {
            AvatarImageLoader.load(binding.bankIcon, mSelectBank.bankUrl, 0, 0)
        }
        binding.pay.setBackgroundResource(R.drawable.module_balance_main_collect_type_bg)
        accountId = mSelectBank.id

        if (isSelect) {
            //更新保存的卡
            "sp_bank_card_info".serialize(mSelectBank)
        }
    }

    private fun gotoAddBankAccount() {
        showPage("/fund/account", bundle)
    }

    private fun gotoAddBankCard() {
        showPage("/fund/card", bundle)
    }

    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    private fun showBalance(availableBalance: Long) {
        // For example, the balance label, the currency string and the formatted value are joined
        // as label(currency+value).
        val format = AppUtils2.formatCents(availableBalance)
        val balanceText = resources.getString(R.string.balance)
        val currency = resources.getString(R.string.core_currency_char_nig)
        binding.balance.text = "$balanceText(" + currency + format + ")"
    }

    /**
     * updateList runs first so the checked flags match the current selection. The list starts with
     * the bank-card label, then the bank-account label only for non-company merchants, then the
     * cards. Binders are registered per item class: String rows act as add actions and
     * BankCardInfo rows as selections.
     */
    private fun showPaymentMethodsDialog() {
        updateList()

        val merchantModel =
            ServiceLocator.get(IMerchantService::class.java).getMerchantModel()
        val list: MutableList<Any> = ArrayList()
        val bankCard = resources.getString(R.string.bank_card)
        list.add(bankCard)
        if (!merchantModel!!.isCompany()) {
            list.add(resources.getString(R.string.bank_account))
        }
        list.addAll(mBankCardInfo!!)

        val selectBankCardDialog: SelectListDialog =
            SelectListDialog.Builder()
                .setTitle(getString(R.string.select_bank))
                .setList(list).create()
        selectBankCardDialog
            .addBinder(String::class.java, BankCardAddItemBinder(object :
                BankCardAddItemBinder.ActionListener {
                override fun onItemClick(
                    item: String
                ) {
                    // Rows are matched by their label text, so this compares against the same
                    // resource strings that were added to the list.
                    if (item == resources.getString(R.string.bank_card)) {
                        gotoAddBankCard()
                    } else if (item == resources.getString(R.string.bank_account)) {
                        gotoAddBankAccount()
                    }
                    selectBankCardDialog.dismiss()
                }
            }))
        selectBankCardDialog.addBinder(
            BankCardInfo::class.java,
            FundAndWithdrawBankCardItemBinder(object :
                FundAndWithdrawBankCardItemBinder.ActionListener {

                override fun onItemClick(item: BankCardInfo) {
                    // Passes false, so a card picked here is displayed and used for payment but
                    // not persisted.
                    getSelectData(item, false)
                    selectBankCardDialog.dismiss()
                }
            })
        )
        selectBankCardDialog.show(
            requireActivity().supportFragmentManager,
            "SelectListDialog"
        )
    }

    /**
     * With no selection, only the first entry is set to checked and the others keep their flags.
     * With a selection, every entry is recomputed: it gets 1 when cardNo, bankAccountNo or phone
     * is non-empty on the selection and equal on the entry. For example, a selection with an empty
     * cardNo but a matching phone still marks that entry as 1.
     */
    private fun updateList() {
        if (!this.mBankCardInfo.isNullOrEmpty()) {
            if (mBankCard == null) {
                mBankCardInfo!![0].checked = 1
            } else {
                mBankCardInfo!!.forEach {
                    it.checked =
                        if ((if (mBankCard!!.cardNo.isNullOrEmpty()) false else mBankCard!!.cardNo == it.cardNo)
                            || (if (mBankCard!!.bankAccountNo.isNullOrEmpty()) false else mBankCard!!.bankAccountNo == it.bankAccountNo)
                            || (if (mBankCard!!.phone.isNullOrEmpty()) false else mBankCard!!.phone == it.phone)
                        ) 1 else 0
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    override fun initData(params: Bundle?) {
        super.initData(params)
            bundle = params
        binding.titleBar.setLeftTitle(resources.getString(R.string.preview))
            val balanceQueryModel: BalanceQueryModel? = params?.getParcelable("param")
            // Falls back to 0 when no model was passed, so the labels show the formatted zero
            // amount.
            val amount: Long = balanceQueryModel?.amount ?: 0

            queryBalance = SubmitWithdrawParam()
            queryBalance.merchantId = balanceQueryModel?.merchantId
            queryBalance.amount = balanceQueryModel?.amount

            mBankCardInfo = ArrayList()
            // The observer is attached here, before any list request can be made from the account
            // row, so each response reaches it.
            viewModel.accountList.observe(this, BalanceLiveDataObserver(this))

            val format = AppUtils2.formatCents(amount)
            val currency = resources.getString(R.string.core_currency_char_nig)



            // The button text uses the formatted amount without the currency string, unlike the
            // amount and total rows.
            binding.pay.text = "${resources.getString(R.string.pay_amount)}${
                AppUtils2.formatCents(
                    amount
                )
            }"
            binding.pay.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Disabled for two seconds to absorb repeated taps; the delayed runnable
                    // re-enables it whatever the recharge result.
                    binding.pay.isClickable = false
                    val info = RechargeService()
                    accountId?.let {
                        val fragmentActivity = activity
                        if (fragmentActivity != null) {
                            info.rechargeByAccountId(fragmentActivity, amount, it, object : IRechargeService.IRechargeCallback{
                                override fun onResult(status: Int) {
                                    LogHelper.debug("guy", "status:::$status")
                                    // Any status other than 1 leaves the screen and sets the
                                    // shared "isComplete" flag to true; status 1 keeps the user
                                    // here.
                                    if (status != 1){
                                        activity?.onBackPressed()
                                        CacheRegistry.getOrCreate("isComplete", Boolean::class.java).setValue(true)
                                    }
                                }
                            })
                        }
                    }

                    binding.pay.postDelayed(object : Runnable{
                        override fun run() {
                            binding.pay.isClickable = true
                        }
                    }, 2000)
                }
            })

            binding.layoutAmount.contentView.text = "$currency$format"
            // The fee is fixed at "0.00", so the total row shows the same value as the amount row.
            binding.layoutFee.contentView.text = "0.00"
            binding.layoutTotal.contentView.text = "$currency$format"

            binding.layoutAccount.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    binding.layoutAccount.isClickable = false
                    // Requests the account list with argument 3; the result comes back through
                    // accountList.
                    viewModel.getBindBankAccountList(3)
                    binding.layoutAccount.postDelayed(object : Runnable{
                        override fun run() {
                            binding.layoutAccount.isClickable = true
                        }
                    }, 2000)
                }
            })
    }

    override fun initViewModel(): Class<out BalanceViewModel> {
        return BalanceViewModel::class.java
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // A card produced by the add pages becomes the selection and is persisted, because
        // isSelect is true.
        CacheRegistry.getOrCreate("event_new_card_no", BankCardInfo::class.java)
            .observe(this) { info -> getSelectData(info, true) }
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBalanceFragmentFundPaymethodBinding? {
        // Inflated without the container, so no parent layout params are applied.
        return ModuleBalanceFragmentFundPaymethodBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun onBankCardListLoaded(fragment: FundPayMethodFragment, list: List<BankCardInfo>?) = with(fragment) {
            // with(fragment) gives this static entry point access to the private list and dialog
            // method. The incoming List is cast to ArrayList before being stored.
            mBankCardInfo = list as ArrayList<BankCardInfo>?
            showPaymentMethodsDialog()
        }
    }
}
