/*
 * Shows a withdrawal preview for an amount read from the Bundle given to initData, lets the user
 * pick a destination bank account, and submits the withdrawal. initData copies the merchant and
 * amount into a SubmitWithdrawParam; picking an account, from the list dialog or from the
 * "event_new_account" cache channel, adds its bankAccountId and fills the bank name that gates the
 * confirm dialog. On confirm, a non-admin submits and opens the withdraw detail, while an admin
 * enters a PIN, submits, then approves the new order with the RSA-encrypted PIN. The admin flag
 * comes from an asynchronous employee lookup, so it stays false until that reply arrives.
 */
package com.jalrevo.module.balance.ui.withdraw

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.base.widget.dialog.XAlertDialog
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.module.api.balance.IWithdrawService
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.api.balance.model.WithdrawSubmitModel
import com.jalrevo.module.api.balance.param.SubmitWithdrawParam
import com.jalrevo.module.api.balance.param.WithdrawApproveModel
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.binder.BankCardAddItemBinder
import com.jalrevo.module.balance.binder.FundAndWithdrawBankCardItemBinder
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentWithdrawPreviewBinding
import com.jalrevo.module.balance.model.BankCardInfo
import com.jalrevo.module.balance.viewmodel.BalanceViewModel
import com.jalrevo.module.balance.viewmodel.WithdrawViewModel
import com.jalrevo.module.balance.widget.dialog.SelectListDialog
import com.jalrevo.module.balance.widget.dialog.TransferEnterPinDialog
import app.util.AppUtils2 as EncryptUtils
import imageloader.AvatarImageLoader
import app.resource.CacheRegistry
import service.ServiceLocator
import toast.ToastUtils
import util.AppUtils2

@Router(path = "/balance/account")
class WithdrawPreViewFragment : XFragment<BalanceViewModel, ModuleBalanceFragmentWithdrawPreviewBinding>() {
    private lateinit var withdrawViewModel: WithdrawViewModel
    private lateinit var submitWithdrawParam: SubmitWithdrawParam
    /**
     * Currently chosen account; updateList compares list entries against it to decide which one is
     * checked.
     */
    private var mBankCard: BankCardInfo? = null
    /**
     * Last loaded account list; showAccountDialog force-unwraps it, so initData sets it to an
     * empty list before any load.
     */
    private var mBankCardInfo: ArrayList<BankCardInfo>? = null

    /**
     * Written only by the requestAdmin callback; if the host activity is not a LiveActivity the
     * lookup never runs and this stays false, sending confirm down the non-admin path.
     */
    private var isAdmin = false

    /**
     * Kept so the add-new-account page can be opened with the same Bundle this screen received.
     */
    var bundle: Bundle? = null

    override fun initViewObservable() {
        super.initViewObservable()
        // An account posted on this channel is applied exactly as if it had been tapped in the
        // selection dialog.
        CacheRegistry.getOrCreate("event_new_account", BankCardInfo::class.java).observe(this) {
            getSelectData(it)
        }
    }

    companion object {
        @JvmStatic
        fun onBankCardListLoaded(fragment: WithdrawPreViewFragment, bankCardInfos: List<BankCardInfo>?) {
            // Replaces the stored list with the given one, then opens the dialog, which first
            // marks the checked entry.
            fragment.mBankCardInfo = bankCardInfos as ArrayList<BankCardInfo>?
            fragment.showAccountDialog()
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup?) =
        ModuleBalanceFragmentWithdrawPreviewBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        withdrawViewModel = ViewModelProvider(this).get(WithdrawViewModel::class.java)
        requestAdmin()
        bundle = savedInstanceState
        binding.titleBar.setLeftTitle(this.resources.getString(R.string.preview))
        // A null Bundle or a value of another type leaves model null, so merchantId and amount are
        // submitted as null.
        val model = savedInstanceState?.getParcelable<Parcelable>("param") as? BalanceQueryModel
        submitWithdrawParam = SubmitWithdrawParam()
        submitWithdrawParam.merchantId = model?.merchantId
        submitWithdrawParam.amount = model?.amount
        mBankCardInfo = ArrayList()
        viewModel.accountList.observe(this, ObserverDispatcher(this))

        val formatCentsValue = AppUtils2.formatCentsValue(model?.amount)
        binding.apply {
            val currencySign = this@WithdrawPreViewFragment.resources.getString(R.string.core_currency_char_nig)
            nextPager.text = this@WithdrawPreViewFragment.resources.getString(R.string.pay_amount) + formatCentsValue
            nextPager.setOnClickListener {
                // Simple debounce: the button ignores taps for 2000 ms, and it is re-enabled
                // whether or not the dialog was shown.
                nextPager.isClickable = false
                // The confirm dialog appears only after an account is chosen; with no bank name
                // shown, the tap does nothing.
                if (!checkValue()) {
                    activity?.let {
                        XAlertDialog.Builder(it)
                            .setTitleHide(true)
                            .setHideCloseImg(true)
                            .setMessage(String.format(getString(R.string.module_balance_withdraw_confirm), formatCentsValue))
                            .setPositiveButton(R.string.module_base_confirm) {
                                onPositiveClick()
                            }.setNegativeButton(R.string.module_base_cancel).show()
                    }
                }
                nextPager.postDelayed({
                    nextPager.isClickable = true
                }, 2000L)
            }

            layoutAmount.contentView.setText("$currencySign$formatCentsValue")
            // Fee is shown as a fixed zero, so the total line repeats the amount.
            layoutFee.contentView.setText("0.00")
            layoutTotal.contentView.setText("$currencySign$formatCentsValue")

            layoutAccount.setOnClickListener {
                layoutAccount.isClickable = false
                // The list comes back through viewModel.accountList, which initData observes.
                viewModel.getBindBankAccountList(0)
                layoutAccount.postDelayed({
                    layoutAccount.isClickable = true
                }, 2000L)
            }
        }
    }

    /**
     * Returns true while no account is selected, judged only by the bank name text being empty.
     */
    internal fun checkValue(): Boolean {
        return binding.bankName.text.isNullOrEmpty()
    }

    private fun onPositiveClick() {
        if (isAdmin) {
            handleAdmin()
        } else {
            requestSubmitWithdraw {
                // The detail page opens only for a non-empty order number, but the activity
                // finishes in both cases once the submit succeeds; on failure
                // requestSubmitWithdraw only shows a toast and this block never runs.
                if (it != null && it.orderNo != null && it.orderNo!!.isNotEmpty()) {
                    ServiceLocator.get(ICashService::class.java).startWithdrawDetail(
                        context, null, it?.orderNo, true
                    )
                }
                activity?.finish()
            }
        }
    }

    private fun requestAdmin(action: ((isAdmin: Boolean) -> Unit)? = null) {
        (activity as? LiveActivity<*>)?.let {
            val user = ServiceLocator.get(IUserService::class.java)?.getUserFromLocal()
            val service = ServiceLocator.get(IEmployeeService::class.java)
            service.requestEmployeeDetail(it, userId = user?.userId.toString()) { employee, e ->
                val admin = e == null && employee != null && employee.isRoleTypeAdmin
                isAdmin = admin
                action?.invoke(admin)
            }
        }
    }

    private fun handleAdmin() {
        showEnterPinDialog { pin ->
            requestSubmitWithdraw {
                // Approves the order just created by the submit, passing the PIN RSA-encrypted and
                // an empty failure cause; the approval is reached only if both the submit and the
                // PIN entry complete.
                requestApproveWithdraw("1", it?.orderNo, EncryptUtils.rsaEncrypt(pin), "") {
                    // Tells listeners on "isUpdateWithdraw" that withdrawal data changed before
                    // leaving the screen.
                    CacheRegistry.getOrCreate(
                        "isUpdateWithdraw", Boolean::class.java
                    ).post(true)
                    if (it != null && it.orderNo != null && it.orderNo!!.isNotEmpty()) {
                        // Same detail page as the non-admin path but with the last flag set to
                        // false.
                        ServiceLocator.get(ICashService::class.java).startWithdrawDetail(
                            context, null, it?.orderNo, false
                        )
                    }
                    activity?.finish()
                }
            }
        }
    }

    /**
     * 审批提现
     *
     * @param orderNo            业务需要的orderNo
     * @param payPassword        业务需要的payPassword
     */
    internal fun requestApproveWithdraw(
        action: String, orderNo: String? = null, payPassword: String? = null, approveFailedCause: String? = null,
        actionCallback: ((WithdrawApproveModel?) -> Unit)?
    ) {
        (activity as? LiveActivity<*>)?.let {
            // On error the message is toasted and actionCallback is not invoked, so the screen
            // stays open.
            ServiceLocator.get(IWithdrawService::class.java).requestApproveWithdraw(
                it,
                orderNo, action, payPassword, approveFailedCause
            ) { model, e ->
                if (e == null) {
                    actionCallback?.invoke(model)
                } else {
                    ToastUtils.show(e.message)
                }
            }
        }
    }

    private fun requestSubmitWithdraw(actionCallback: ((WithdrawSubmitModel?) -> Unit)?) {
        // Runs the submit with a loading indicator; only onSuccess forwards the result to the
        // caller.
        launchNetWithLoadingAndCollect(this, {
            withdrawViewModel.requestSubmitWithdraw(submitWithdrawParam)
        }) {
            onSuccess = {
                actionCallback?.invoke(it)
            }
            onError = {
                ToastUtils.show(it.message)
            }
        }
    }

    private fun getSelectData(mSelectBank: BankCardInfo?) {
        // A null selection is ignored, leaving the previous account and param unchanged.
        if (mSelectBank != null) {
            mBankCard = mSelectBank
            binding.apply {
                bankName.text = mSelectBank.bankName
                if (!mSelectBank.bankUrl.isNullOrEmpty()) {
                    AvatarImageLoader.load(bankIcon, mSelectBank.bankUrl, 0, 0)
                }
            }
            // Changes the confirm button's background to show that an account is now set.
            binding.nextPager.setBackgroundResource(R.drawable.module_balance_main_collect_type_bg)
            // Links the chosen account to the pending submit request.
            submitWithdrawParam.bankAccountId = mSelectBank.id
        }
    }

    private fun showAccountDialog() {
        updateList()
        val list = mutableListOf<Any>()
        // A plain String header is added first; the String binder renders it as the add-account
        // row, which opens the new-account page.
        var resources = this.resources.getString(R.string.bank_account)
        list.add(resources)
        list.addAll(mBankCardInfo!!)
        val mSelectBankCardDialog = SelectListDialog.Builder().setTitle(
            getString(
                R.string.select_bank
            )
        ).setList(list).create()
        mSelectBankCardDialog.addBinder(String::class.java,
            BankCardAddItemBinder(object : BankCardAddItemBinder.ActionListener {
                override fun onItemClick(entity: String) {
                    showPage("/balance/newbank_amount", bundle)
                    mSelectBankCardDialog.dismiss()
                }
            }))

        mSelectBankCardDialog.addBinder(BankCardInfo::class.java,
            FundAndWithdrawBankCardItemBinder(object :
                FundAndWithdrawBankCardItemBinder.ActionListener {
                override fun onItemClick(bankCardInfo: BankCardInfo) {
                    getSelectData(bankCardInfo)
                    mSelectBankCardDialog.dismiss()
                }
            }))
        mSelectBankCardDialog.show(requireActivity().supportFragmentManager, "SelectListDialog")
    }

    private fun showEnterPinDialog(action: ((String?) -> Unit)?) {
        context?.let {
            TransferEnterPinDialog.Builder(it).setAction {
                action?.invoke(it)
            }.show(parentFragmentManager)
        }
    }

    private fun updateList() {
        // Nothing to mark on a null or empty list.
        if (mBankCardInfo.isNullOrEmpty()) return
        if (mBankCard == null) {
            // With no selection yet, the first entry is shown as checked.
            mBankCardInfo!![0].checked = 1
        } else {
            for (bankCardInfo in mBankCardInfo!!) {
                // a card matches by card number, then bank account number, then phone
                val result = (!mBankCard!!.cardNo.isNullOrEmpty() && mBankCard!!.cardNo.equals(bankCardInfo.cardNo)) || (!mBankCard!!.bankAccountNo.isNullOrEmpty() && mBankCard!!.bankAccountNo.equals(bankCardInfo.bankAccountNo)) || (!mBankCard!!.phone.isNullOrEmpty() && mBankCard!!.phone.equals(bankCardInfo.phone))
                // Each entry gets 1 if any one field matches, else 0; for example a selection with
                // empty cardNo and bankAccountNo "A1" checks every entry whose bankAccountNo is
                // "A1".
                bankCardInfo.checked = if (result) 1 else 0
            }
        }
    }

    override fun initViewModel() = BalanceViewModel::class.java
}
