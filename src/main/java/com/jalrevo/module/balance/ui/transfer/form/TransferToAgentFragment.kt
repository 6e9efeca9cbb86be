/*
 * Runs a form for sending money to an agent account, where a 10-digit account number starts a
 * payee lookup and a valid amount starts a fee pre-calculation. Both flows write into the shared
 * transferSubmitParam and then call checkingBtnEnable, which decides whether the submit button is
 * enabled. The tvBeneficiary tag marks whether the current account number was verified, and
 * preCalculateRequestId lets only the newest fee answer reach the screen. initData must run first:
 * it sets the transfer type, starts the balance fetch and wires every listener.
 */
package com.jalrevo.module.balance.ui.transfer.form

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.didi.drouter.router.RouterCallback
import com.jalrevo.lib.base.extension.hideKeyboard
import com.jalrevo.lib.base.http.launchNetAndCollect
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.api.balance.ITransferService
import com.jalrevo.module.api.balance.param.TransferSubmitParam
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentTransferToAgentBinding
import com.jalrevo.module.balance.model.transfer.RecentBeneficiaryItemModel
import com.jalrevo.module.balance.param.transfer.TransferPayeeAccountInfoParam
import com.jalrevo.module.balance.viewmodel.TransferViewModel
import com.jalrevo.module.balance.widget.NumberKeyboardView
import com.jalrevo.module.base.extension.buildSpannableString
import com.jalrevo.module.base.extension.isInRange
import com.jalrevo.module.base.extension.spiltPhoneNum
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.base.extension.toAmountCent
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.base.util.permission.RolePermissionUtil
import com.didi.drouter.api.DRouter
import service.ServiceLocator
import toast.ToastUtils
import com.jalrevo.lib.net.exception.ServerException

class TransferToAgentFragment :
    XFragment<TransferViewModel, ModuleBalanceFragmentTransferToAgentBinding>() {
    /**
     * Amount bounds are compared as floats against the field's text, so "10" passes the range
     * check while "9.99" does not.
     */
    private val min = 10f
    private val max = 5000000f
    private val type = 4
    /**
     * Last raw text of the amount field, rewritten on every amount change.
     */
    private var curAmount: String? = ""
    /**
     * Counts pre-calculation requests. Only a callback whose id still equals this value may update
     * the hint.
     */
    private var preCalculateRequestId = 0

    /**
     * Built up across callbacks. payeeAccountNo comes from typing or a picked beneficiary and is
     * read again at submit, while name and avatar come from the payee lookup and are cleared on
     * lookup errors.
     */
    val transferSubmitParam = TransferSubmitParam()

    /**
     * Stays null until requestBalance succeeds, and while it is null updateBalance keeps the
     * balance line hidden.
     */
    private var balanceAmount: Long? = null

    /**
     * Scoped to the host activity, so the ViewModel instance is shared with anything else using
     * the same activity as owner.
     */
    override fun initVM(): TransferViewModel = ViewModelProvider(activity as FragmentActivity).get(
        TransferViewModel::class.java
    )

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBalanceFragmentTransferToAgentBinding {
        return ModuleBalanceFragmentTransferToAgentBinding.inflate(layoutInflater)
    }

    private fun requestBalance() {
        val balanceService = ServiceLocator.getService(IBalanceService::class.java)
        val activity = this.activity
        // The fetch is skipped entirely when the host isn't a LiveActivity or no IBalanceService
        // is registered. A failed answer leaves the previous balance untouched.
        if (activity is LiveActivity<*> && balanceService != null) {
            balanceService.requestBalance(activity) { balanceQueryModel, e ->
                if (e == null && balanceQueryModel != null) {
                    balanceAmount = balanceQueryModel.availableBalance
                }
            }
        }
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        transferSubmitParam.type = type
        requestBalance()
        initView()
    }

    /**
     * Example: a 9-digit number, or a 10-digit one whose lookup hasn't succeeded (tag 0), disables
     * the button whatever the amount is.
     */
    fun checkingBtnEnable() {
        val lyAccountNumber = binding.lyAccountNumber
        val vAccountNumber = lyAccountNumber.vAccountNumber
        // The account must be a verified 10-digit number before the amount is considered
        val btnEnable =
            if (vAccountNumber.isInvalid() || lyAccountNumber.lyBeneficiary.tvBeneficiary.tag != 1 || vAccountNumber.getString().length != 10) {
                false
            } else {
                !binding.lyTransferAmount.vTransferAmount.isInvalid()
            }
        updateBtnEnable(btnEnable)
    }

    /**
     * Shared by the notes touch, the amount field losing focus and the keypad's done action, so
     * all three hide the calculator the same way.
     */
    private val hideCalculateAction = {
        updateShowCalculateKeypad(false)
    }

    private val numberKeyboardListener = object : NumberKeyboardView.CalculateViewClickListener {
        override fun onUpdateCalculateInput(amount: String) {
            binding.lyTransferAmount.vTransferAmount.updateText(amount)
        }

        override fun onUpdateCalculateResult(amount: String, show: Boolean) {
        }
    }

    private fun initView() {
        val vRoot = binding.vRoot
        // Blocks repeat taps on the background for 2000 ms while the soft keyboard and the
        // calculator are hidden.
        vRoot.setOnClickListener {
            vRoot.isClickable = false
            binding.vRoot.hideKeyboard()
            updateShowCalculateKeypad(false)
            // Re-enable clicks after a short debounce
            vRoot.postDelayed({
                vRoot.isClickable = true
            }, 2000)
        }
        initAccountNumber()
        initViewTransferAmount()
        binding.vAddNotes.setContentTouchAction(hideCalculateAction)

        val tvPositive = binding.tvPositive
        tvPositive.setOnClickListener {
            // The button locks itself for 2000 ms on every tap, whether or not the role allows
            // transfers, which stops double submissions.
            tvPositive.isClickable = false
            if (RolePermissionAccessUtil.accessDoTransfer()) {
                onPositiveClick()
            } else {
                ToastUtils.showToast(
                    this.context?.resources?.getString(
                        R.string.module_base_role_permission_hint,
                        this.context?.resources?.getString(R.string.module_base_role_permission_transfer)
                    )
                )
            }
            tvPositive.postDelayed({
                tvPositive.isClickable = true
            }, 2000)
        }
        binding.lyNumberKeyboard.vKeyboard.setNumberKeyboardClickListener(numberKeyboardListener)
        // Done round-trips the keypad value through toAmountCent and toAmount to normalise it,
        // then feeds the field's text back to the keypad so the next edit starts from the
        // formatted value.
        binding.lyNumberKeyboard.vKeyboard.setActionDone {
            binding.lyTransferAmount.vTransferAmount.updateText(it.toAmountCent().toAmount(""))
            binding.lyNumberKeyboard.vKeyboard.updateCalculateInputStr(binding.lyTransferAmount.vTransferAmount.getText())
            hideCalculateAction()
        }
    }

    private fun initAccountNumber() {
        val lyAccountNumber = binding.lyAccountNumber
        // The contact icon opens the recent-beneficiary picker and is shown only while the field
        // is empty.
        lyAccountNumber.vAccountNumber.setDrawableRight(R.drawable.module_base_contact) {
            routeRecentBeneficiary(context)
        }
        lyAccountNumber.vAccountNumber.setTextChangeAction {
            val accountNo = lyAccountNumber.vAccountNumber.getString()
            lyAccountNumber.vAccountNumber.updateRightVisible(accountNo.isEmpty())
            transferSubmitParam.payeeAccountNo = accountNo
            // Reaching exactly 10 characters resets the verified flag before the lookup starts, so
            // the button stays disabled until the lookup succeeds. At any other length, the length
            // check in checkingBtnEnable disables it.
            if (accountNo.length == 10) {
                lyAccountNumber.lyBeneficiary.tvBeneficiary.tag = 0
                requestPayeeAccountInfo(type, transferSubmitParam.payeeAccountNo)
            }
            checkingBtnEnable()
        }
    }

    private fun routeRecentBeneficiary(context: Context?) {
        val bundle = Bundle()
        bundle.putInt("param_transfer_type", type)
        // The transfer type travels inside a nested bundle under "BUNDLE". The route is tied to
        // this fragment's lifecycle.
        val request = DRouter.build("/transfer/beneficiary")
        request.extra.putBundle("BUNDLE", bundle)
        val router = request
        router.setLifecycle(lifecycle)
        router.start(
            context,
            object : RouterCallback.ActivityCallback() {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // Results that are missing or not a RecentBeneficiaryItemModel are ignored.
                    data?.getSerializableExtra("param_transfer_recent_beneficiary")
                        ?.let {
                            if (it is RecentBeneficiaryItemModel) {
                                transferSubmitParam.payeeAccountNo = it.accountNo
                                handleRecentBeneficiary(it)
                            }
                        }
                }
            }
        )
    }

    private fun handleRecentBeneficiary(item: RecentBeneficiaryItemModel) {
        val vAccountNumber = binding.lyAccountNumber.vAccountNumber
        // Shows the picked account formatted by spiltPhoneNum, or an empty field when accountNo is
        // null.
        vAccountNumber.updateContent(item.accountNo?.spiltPhoneNum() ?: "")
    }

    private fun initViewTransferAmount() {
        val lyTransferAmount = binding.lyTransferAmount
        lyTransferAmount.vTransferAmount.setRange(min, max, false)
        lyTransferAmount.vTransferAmount.setTextChangedAction {
            checkingBtnEnable()
            curAmount = it
            // Example: "100" is within 10..5000000 and requests fees for its cent value, while "5"
            // or an empty field clears the fee hint instead.
            if ((it?.length ?: 0) > 0 && it?.toFloat()?.isInRange(min, max) == true) {
                requestPreCalculate(lyTransferAmount.vTransferAmount.getText().toAmountCent(), type)
            } else {
                lyTransferAmount.vTransferAmount.updateHint("")
            }
            // The balance can show only when some amount is entered and the field's error view is
            // empty.
            updateBalance(
                balanceAmount,
                (it?.length ?: 0) > 0 && lyTransferAmount.vTransferAmount.getHintErrorView().text.isEmpty()
            )
        }
        lyTransferAmount.vTransferAmount.onEditClick {
            val vRoot = binding.vRoot
            // Swaps the system keyboard for the in-app calculator keypad.
            vRoot.hideKeyboard()
            updateShowCalculateKeypad(true)
        }
        lyTransferAmount.vTransferAmount.setFocusChangeAction {
            if (!it) {
                hideCalculateAction()
            }
        }
    }

    fun onPositiveClick() {
        // The permission is checked again here because this method is public and can be reached
        // without the button's own check.
        RolePermissionUtil.handleAccessDoTransferWithToast(this.context) {
            val transferService = ServiceLocator.getService(ITransferService::class.java)
            // Amount, notes and account number are re-read from the views at submit time, so the
            // preview gets what is on screen even if a cached field went stale.
            transferSubmitParam.amount = binding.lyTransferAmount.vTransferAmount.getText().toAmountCent()
            transferSubmitParam.remark = binding.vAddNotes.content
            transferSubmitParam.payeeAccountNo = binding.lyAccountNumber.vAccountNumber.getString()
            transferService?.startTransferPreview(
                context = context,
                transferSubmitParam = transferSubmitParam,
                type = transferSubmitParam.type,
                amount = transferSubmitParam.amount,
                payeeAccountNo = transferSubmitParam.payeeAccountNo,
                payeeAccountName = transferSubmitParam.payeeAccountName,
                bankCode = transferSubmitParam.payeeBankCode,
                bankName = transferSubmitParam.payeeAccountName,
                bankLogo = transferSubmitParam.bankLogoUrl,
                avatar = transferSubmitParam.avatar
            )
        }
    }

    private fun requestPayeeAccountInfo(type: Int, payeeId: String? = null) {
        // Shows the spinner and hides the previous result until one of the callbacks below runs.
        updateBeneficiaryLoading(true)
        launchNetAndCollect(this@TransferToAgentFragment, {
            val transferPayeeAccountInfoParam = TransferPayeeAccountInfoParam()
            transferPayeeAccountInfoParam.type = type
            transferPayeeAccountInfoParam.payeeId = payeeId
            viewModel.requestPayeeAccountInfo(transferPayeeAccountInfoParam)
        }) {
            setOnSuccess { model ->
                updateBeneficiaryLoading(false)
                // Name and avatar are stored even when result is false, but updateBeneficiaryError
                // then clears them again.
                transferSubmitParam.payeeAccountName = model?.name
                transferSubmitParam.avatar = model?.headPortraits
                if (model?.result == true) {
                    val tvBeneficiary = binding.lyAccountNumber.lyBeneficiary.tvBeneficiary
                    updateResultHint(
                        tvBeneficiary,
                        tvBeneficiary.context.getString(R.string.module_balance_beneficiary) + ": ",
                        model.name
                    )
                    // Tag 1 is the only state that checkingBtnEnable accepts as a verified payee.
                    tvBeneficiary.tag = 1
                    tvBeneficiary.visibility = View.VISIBLE
                } else {
                    updateBeneficiaryError(model?.errorMessage)
                }
                checkingBtnEnable()
            }
            setOnError { throwable ->
                val message = throwable.message.orEmpty()
                ToastUtils.showToast(message)
                updateBeneficiaryError(message)
                checkingBtnEnable()
            }
        }
    }

    private fun updateBtnEnable(isEnable: Boolean) {
        val tvPositive = binding.tvPositive
        tvPositive.isEnabled = isEnable
    }

    fun updateBalance(balanceAmount: Long?, isShow: Boolean) {
        // The balance text is refreshed whenever it is known, even if the line then stays hidden.
        val balance = balanceAmount?.toString()?.toAmount()
        if (!balance.isNullOrEmpty()) {
            updateResultHint(binding?.lyTransferAmount?.tvAmount, "Balance: ", balance)
        }
        val hitErrorText = binding?.lyTransferAmount?.vTransferAmount?.getHitErrorText()
        // Only show the balance when no amount error is displayed
        val showBalance: Boolean =
            isShow && !balance.isNullOrEmpty() && hitErrorText != null && hitErrorText.isEmpty()
        binding?.lyTransferAmount?.tvAmount?.visibility = if (showBalance) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun updateShowCalculateKeypad(isShow: Boolean) {
        if (isShow) {
            // Showing is delayed by 500 ms, while hiding takes effect at once.
            binding.lyNumberKeyboard.root.postDelayed({
                binding.lyNumberKeyboard.root.visibility = View.VISIBLE
            }, 500L)
        } else {
            binding.lyNumberKeyboard.root.visibility = View.GONE
        }
    }

    private fun requestPreCalculate(txnAmount: String? = null, type: Int? = null) {
        // Example: typing "1", "10", "100" sends ids 1, 2, 3. Only the answer tagged 3 is applied,
        // and the earlier ones return early.
        val requestId = ++preCalculateRequestId
        launchNetAndCollect(this@TransferToAgentFragment, 500L, {
            viewModel.requestPreCalculate(txnAmount, type)
        }) {
            setOnSuccess { model ->
                // An answer for an amount that has since been changed is dropped.
                if (requestId != preCalculateRequestId) return@setOnSuccess
                // The fee hint appears only when both fee and VAT are present. Otherwise the hint
                // is blanked rather than showing "null" parts.
                val showIfAll: Boolean =
                    (model?.fee?.isNotEmpty() == true || model?.fee == "0") && (model?.vat?.isNotEmpty() == true || model?.vat == "0")
                val hint =
                    "Fee: ${model?.fee?.toAmount()} VAT: ${model?.vat?.toAmount()} Total: ${model?.totalAmount?.toAmount()}"
                binding.lyTransferAmount.vTransferAmount.updateHint(if (showIfAll) hint else "")
                checkingBtnEnable()
            }
            setOnError { throwable ->
                if (requestId != preCalculateRequestId) return@setOnError
                binding.lyTransferAmount.vTransferAmount.updateHint("")
                // The error is handled by a TransferPreCalculateRunnable posted to the amount
                // layout's root, so it runs on a later pass of the UI message queue.
                binding.lyTransferAmount.root.post(TransferPreCalculateRunnable(this@TransferToAgentFragment, throwable))
                checkingBtnEnable()
            }
        }
    }

    /**
     * While loading, the title and spinner show and the result is hidden. When loading ends, the
     * result's visibility is left for the caller to set.
     */
    fun updateBeneficiaryLoading(isShow: Boolean) {
        val beneficiary = binding.lyAccountNumber.lyBeneficiary
        beneficiary.tvBeneficiaryTitle.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        beneficiary.pbLoading.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (isShow) {
            beneficiary.tvBeneficiary.visibility = View.GONE
        }
    }

    /**
     * Drops any payee data left from an earlier lookup so a failed account can't reach the
     * preview, and marks the account unverified.
     */
    fun updateBeneficiaryError(message: String?) {
        updateBeneficiaryLoading(false)
        transferSubmitParam.payeeAccountName = null
        transferSubmitParam.avatar = null
        val tvBeneficiary = binding.lyAccountNumber.lyBeneficiary.tvBeneficiary
        tvBeneficiary.visibility = View.VISIBLE
        updateErrorHint(tvBeneficiary, message.orEmpty())
        tvBeneficiary.tag = 0
    }

    private fun updateErrorHint(tv: TextView?, text: String) {
        // The balance line is hidden whenever a non-empty error is shown, and may return when the
        // message is empty.
        updateBalance(balanceAmount, text.isEmpty())
        tv?.run {
            // The message is built with buildSpannableString on the given TextView and coloured
            // with the error colour. A null view does nothing.
            buildSpannableString {
                append(text) {
                    setForegroundColor(R.color.base_color_function_error)
                }
            }
        }
    }

    /**
     * The prefix takes the secondary text colour and the value keeps the default colour. A null
     * value adds nothing after the prefix.
     */
    fun updateResultHint(tv: TextView?, start: String, end: String?) {
        tv?.run {
            buildSpannableString {
                append(start) {
                    setForegroundColor(R.color.base_color_text_03)
                }
                append(end.orEmpty())
            }
        }
    }

    companion object {
        /**
         * Static so that code holding only a fragment reference can show a pre-calculation error
         * on the amount field and hide the balance line.
         */
        @JvmStatic
        fun showPreCalculateError(fragment: TransferToAgentFragment, throwable: ServerException) = with(fragment) {
            binding.lyTransferAmount.vTransferAmount.updateHitError(throwable.message)
            updateBalance(balanceAmount, false)
        }
    }
}
