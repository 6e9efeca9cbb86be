/*
 * Drives a transfer-to-bank form: an account number plus a chosen bank triggers a payee lookup,
 * and a valid amount triggers a fee pre-calculation. Results from both requests come back through
 * the shared TransferViewModel and are written into transferSubmitParam and the form views. The
 * beneficiary view's tag (1 means verified) ties the lookup to the Next button. The bank and
 * recent-beneficiary screens return their picks through DRouter callbacks that fill the same
 * parameter object. On Next, the collected fields are passed to ITransferService for the preview
 * step.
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
import app.log.LogHelper
import toast.ToastUtils
import com.jalrevo.lib.base.extension.hideKeyboard
import com.jalrevo.lib.base.http.launchNetAndCollect
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.api.balance.ITransferService
import com.jalrevo.module.api.balance.param.TransferSubmitParam
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentTransferToBankBinding
import com.jalrevo.module.balance.model.bank.SelectBankItemModel
import com.jalrevo.module.balance.model.transfer.PayeeAccountModel
import com.jalrevo.module.balance.model.transfer.RecentBeneficiaryItemModel
import com.jalrevo.module.balance.model.transfer.TransferPreCalculateModel
import com.jalrevo.module.balance.param.transfer.TransferPayeeAccountInfoParam
import com.jalrevo.module.balance.viewmodel.TransferViewModel
import com.jalrevo.module.balance.widget.NumberKeyboardView
import com.jalrevo.module.base.extension.buildSpannableString
import com.jalrevo.module.base.extension.isInRange
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.base.extension.toAmountCent
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.base.util.permission.RolePermissionUtil
import service.ServiceLocator
import com.didi.drouter.api.DRouter

class TransferToBankFragment :
    XFragment<TransferViewModel, ModuleBalanceFragmentTransferToBankBinding>() {
    /**
     * Stays null until requestBalance's callback succeeds; while null, updateBalance keeps the
     * balance line hidden.
     */
    internal var balanceAmount: Long? = null
    /**
     * Amount bounds in currency units, used both by the field's range and by the check that
     * decides whether to request a pre-calculation.
     */
    private val min = 10f
    private val max = 5_000_000f
    /**
     * Transfer type written into transferSubmitParam in initData and sent with every payee lookup,
     * every pre-calculation and the recent-beneficiary route.
     */
    private val type = 1
    /**
     * Filled piece by piece: the routes set the bank code, name and logo (and the account number
     * for a recent beneficiary), the payee lookup sets the account name and number, and
     * onPositiveClick adds the amount and remark.
     */
    internal val transferSubmitParam = TransferSubmitParam()
    /**
     * Shared by the notes field, the account field, the route buttons and the keypad's done
     * action, so any of them closes the calculator keypad.
     */
    internal val hideCalculateAction: (() -> Unit) = {
        updateShowCalculateKeypad(false)
    }
    private var curAmount: String? = ""
    /**
     * Incremented for each pre-calculation; each request keeps its own value so only the latest
     * one's answer is applied.
     */
    private var preCalculateRequestId = 0
    override fun onCreateViewBinding(container: ViewGroup?) =
        ModuleBalanceFragmentTransferToBankBinding.inflate(layoutInflater)

    /**
     * Scoped to the host activity, so this fragment shares one TransferViewModel with anything
     * else in that activity that asks the same provider.
     */
    override fun initVM(): TransferViewModel =
        ViewModelProvider(activity as FragmentActivity).get(TransferViewModel::class.java)

    private val numberKeyboardListener = object :
        NumberKeyboardView.CalculateViewClickListener {
        // Intermediate keypad results are not shown; only the typed input is copied into the
        // amount field.
        override fun onUpdateCalculateResult(amount: String, show: Boolean) {
        }

        override fun onUpdateCalculateInput(amount: String) {
            binding.lyTransferAmount.vTransferAmount.updateText(amount)
        }
    }

    /**
     * The type is set before any request reads it; the balance request runs asynchronously while
     * the views are wired up.
     */
    override fun initData(params: Bundle?) {
        super.initData(params)
        transferSubmitParam.type = type
        requestBalance()
        initView()
    }

    private fun initView() {
        // Each click listener below ignores repeated taps for 2 seconds
        binding.vRoot.setOnClickListener {
            binding.vRoot.isClickable = false
            binding.vRoot.hideKeyboard()
            updateShowCalculateKeypad(false)
            binding.vRoot.postDelayed({
                binding.vRoot.isClickable = true
            }, 2000)
        }
        initViewAccountNumber()
        initViewTransferAmount()
        binding.vAddNotes.setContentTouchAction(hideCalculateAction)
        binding.tvPositive.setOnClickListener {
            binding.tvPositive.isClickable = false
            // Permission is checked here for the toast and again inside onPositiveClick before the
            // preview starts.
            if (RolePermissionAccessUtil.accessDoTransfer()) {
                onPositiveClick()
            } else {
                ToastUtils.show(
                    context?.resources?.getString(
                        R.string.module_base_role_permission_hint,
                        context?.resources?.getString(R.string.module_base_role_permission_transfer)
                    )
                )
            }
            // Runs on both the allowed and the denied branch, so the button is re-enabled either
            // way.
            binding.tvPositive.postDelayed({
                binding.tvPositive.isClickable = true
            }, 2000)
        }
        binding.lyNumberKeyboard.vKeyboard.setNumberKeyboardClickListener(numberKeyboardListener)
        // On done, the keypad string is converted to cents and back to normalise its format in the
        // field. The keypad input is then reset to the field's text so the next edit starts from
        // that value, and finally the keypad is hidden.
        binding.lyNumberKeyboard.vKeyboard.setActionDone { str ->
            binding.lyTransferAmount.vTransferAmount.updateText(str.toAmountCent().toAmount(""))
            binding.lyNumberKeyboard.vKeyboard.updateCalculateInputStr(
                binding.lyTransferAmount.vTransferAmount.getText()
            )
            hideCalculateAction.invoke()
        }
    }

    private fun initViewAccountNumber() {
        val lyBankAccountNumber = binding.lyBankAccountNumber
        lyBankAccountNumber.ivContact.setImageResource(com.jalrevo.module.balance.R.drawable.module_base_contact)
        // Opens the recent-beneficiary list; the icon is only visible while the account field is
        // empty.
        lyBankAccountNumber.ivContact.setOnClickListener {
            lyBankAccountNumber.ivContact.isClickable = false
            hideCalculateAction.invoke()
            routeRecentBeneficiary(context)
            lyBankAccountNumber.ivContact.postDelayed({
                lyBankAccountNumber.ivContact.isClickable = true
            }, 2000)
        }
        // Each edit runs in this order: invalidate the lookup, refresh Next, toggle the contact
        // icon, then refresh the beneficiary line's visibility.
        lyBankAccountNumber.vBankAccountNumber.setTextChangeAction {
            // An edited number is no longer the one looked up, so Next waits for its own lookup.
            lyBankAccountNumber.lyBeneficiary.tvBeneficiary.tag = 0
            checkingBtnEnable()
            lyBankAccountNumber.ivContact.visibility =
                if (lyBankAccountNumber.vBankAccountNumber.getString().isNotEmpty()) View.GONE else View.VISIBLE
            updateBankBeneficiary()
            // A complete account number has 10 digits; look up the beneficiary once a bank is chosen
            if (lyBankAccountNumber.vBankAccountNumber.getString().length == 10
                && !transferSubmitParam.payeeBankCode.isNullOrEmpty()
            ) {
                // Uses the bank already in transferSubmitParam; if the bank is picked after the
                // number is typed, routeSelectBank starts the lookup instead.
                requestPayeeAccountInfo(
                    type = type,
                    payeeBankAccountNo = binding.lyBankAccountNumber.vBankAccountNumber.getString(),
                    payeeBankCode = transferSubmitParam.payeeBankCode
                )
            }
        }
        lyBankAccountNumber.vBankAccountNumber.setContentTouchAction {
            hideCalculateAction.invoke()
        }
        lyBankAccountNumber.lySelectBank.root.setOnClickListener {
            lyBankAccountNumber.lySelectBank.root.isClickable = false
            hideCalculateAction.invoke()
            routeSelectBank(context)
            lyBankAccountNumber.lySelectBank.root.postDelayed({
                lyBankAccountNumber.lySelectBank.root.isClickable = true
            }, 2000)
        }
    }

    private fun initViewTransferAmount() {
        val lyTransferAmount = binding.lyTransferAmount
        lyTransferAmount.vTransferAmount.setRange(min, max, false)
        lyTransferAmount.vTransferAmount.setTextChangedAction {
            checkingBtnEnable()
            curAmount = it
            // For example "25" is inside 10–5,000,000 and sends a pre-calculation in cents, while
            // "5" or an empty field clears the fee hint so a stale fee is not left showing.
            if (!it.isNullOrEmpty() && it.toFloat().isInRange(min, max)) {
                requestPreCalculate(
                    amount = lyTransferAmount.vTransferAmount.getText().toAmountCent(),
                    type = type
                )
            } else {
                lyTransferAmount.vTransferAmount.updateHint("")
            }
            // The balance line is offered only when an amount is present and the field's hint
            // error view has no text.
            updateBalance(balanceAmount, !it.isNullOrEmpty() && lyTransferAmount.vTransferAmount.run { getHintErrorView().text.isEmpty() })
        }
        // Hides the system keyboard first; the calculator keypad then appears after
        // updateShowCalculateKeypad's delay.
        lyTransferAmount.vTransferAmount.onEditClick {
            val root = binding.vRoot
            root.hideKeyboard()
            updateShowCalculateKeypad(true)
        }

        lyTransferAmount.vTransferAmount.setFocusChangeAction {
            if (!it) {
                hideCalculateAction.invoke()
            }
        }
    }

    /**
     * Next is enabled only when all four hold: a valid account number, a chosen bank, a verified
     * beneficiary and a valid amount. For example, a verified payee with an empty amount still
     * leaves it disabled.
     */
    internal fun checkingBtnEnable() {
        val lyBankAccountNumber = binding.lyBankAccountNumber
        // Tag 1 on the beneficiary view marks a successfully verified payee account
        if (lyBankAccountNumber.vBankAccountNumber.isInvalid()
                .not() && transferSubmitParam.payeeBankCode.isNullOrEmpty()
                .not() && lyBankAccountNumber.lyBeneficiary.tvBeneficiary.tag == 1
        ) {
            if (binding.lyTransferAmount.vTransferAmount.isInvalid()) {
                updateBtnEnable(false)
                return
            }
            updateBtnEnable(true)
            return
        }
        updateBtnEnable(false)
    }

    private fun updateBtnEnable(enable: Boolean) {
        binding.tvPositive.isEnabled = enable
    }

    /**
     * Only updates the view; the caller has already copied the beneficiary into
     * transferSubmitParam.
     */
    private fun handleRecentBeneficiary(item: RecentBeneficiaryItemModel) {
        binding.lyBankAccountNumber.vBankAccountNumber.updateContent(item.accountNo ?: "")
    }

    private fun handleSelectBank(item: SelectBankItemModel) {
        binding.lyBankAccountNumber.lySelectBank.tvBank.text =
            item.bankName ?: ""
    }

    /**
     * Amount and remark are read at click time, so edits made right before tapping are included;
     * if no ITransferService is registered, nothing is started.
     */
    internal fun onPositiveClick() {
        RolePermissionUtil.handleAccessDoTransferWithToast(context) {
            val transferService = ServiceLocator.get(ITransferService::class.java)
            transferSubmitParam.amount = binding.lyTransferAmount.vTransferAmount.getText().toAmountCent()
            transferSubmitParam.remark = binding.vAddNotes.content
            transferService?.startTransferPreview(
                context,
                transferSubmitParam,
                transferSubmitParam.type,
                transferSubmitParam.amount,
                transferSubmitParam.payeeAccountNo,
                transferSubmitParam.payeeAccountName,
                transferSubmitParam.payeeBankCode,
                transferSubmitParam.payeeBankName,
                transferSubmitParam.bankLogoUrl
            )
        }
    }

    /**
     * Runs only when the host is a LiveActivity; a failed response leaves balanceAmount unchanged.
     * The balance line is not redrawn here, so it appears on the next updateBalance call.
     */
    private fun requestBalance() {
        val mBalanceService = ServiceLocator.get(IBalanceService::class.java)
        (activity as? LiveActivity<*>)?.let {
            mBalanceService?.requestBalance(it) { res, error ->
                if (res != null && error == null) {
                    balanceAmount = res.availableBalance
                }
            }
        }
    }

    /**
     * Shows the loading state, then stores or clears the payee depending on the answer, and always
     * ends by refreshing the beneficiary visibility and the Next button.
     */
    private fun requestPayeeAccountInfo(
        type: Int,
        payeeId: String? = null,
        payeeBankAccountNo: String? = null,
        payeeBankCode: String? = null
    ) {
        updateBeneficiaryLoading(true)
        launchNetAndCollect(this, {
            val req = TransferPayeeAccountInfoParam()
            req.type = type
            req.payeeId = payeeId
            req.payeeBankAccountNo = payeeBankAccountNo
            req.payeeBankCode = payeeBankCode
            viewModel.requestPayeeAccountInfo(req)
        }) {
            onSuccess = { model: PayeeAccountModel? ->
                updateBeneficiaryLoading(false)
                with(transferSubmitParam) {
                    this.payeeAccountName = model?.name
                    // This is the number captured when the request was made, not the field's
                    // current text.
                    this.payeeAccountNo = payeeBankAccountNo
                }
                if (model != null && model.result == true) {
                    val tvBeneficiary = binding.lyBankAccountNumber.lyBeneficiary.tvBeneficiary
                    updateResultHint(
                        tvBeneficiary,
                        tvBeneficiary.context.getString(com.jalrevo.module.balance.R.string.module_balance_beneficiary) + ": ",
                        model.name
                    )
                    // This tag value is the one checkingBtnEnable requires before enabling Next.
                    tvBeneficiary.tag = 1
                } else {
                    updateBeneficiaryError(model?.errorMessage)
                }
                updateBankBeneficiary()
                checkingBtnEnable()
            }
            // A failed lookup is both toasted and shown inline, and it leaves the tag at 0 so Next
            // stays disabled.
            onError = { e: ServerException ->
                val msg = e.message ?: ""
                ToastUtils.show(msg)
                updateBeneficiaryError(msg)
                updateBankBeneficiary()
                checkingBtnEnable()
            }
        }
    }

    /**
     * Visible only for a 10-digit number with a bank chosen, matching the condition that starts a
     * lookup.
     */
    internal fun updateBankBeneficiary() {
        binding.lyBankAccountNumber.lyBeneficiary.tvBeneficiary.visibility =
            if (binding.lyBankAccountNumber.vBankAccountNumber.getString().length == 10 && !transferSubmitParam.payeeBankCode.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Clears the payee name and number so an earlier success cannot reach the preview. Tag 0
     * blocks Next, and the error text is drawn in the error colour.
     */
    internal fun updateBeneficiaryError(error: String?) {
        updateBeneficiaryLoading(false)
        transferSubmitParam.payeeAccountName = null
        transferSubmitParam.payeeAccountNo = null
        binding.lyBankAccountNumber.lyBeneficiary.tvBeneficiary.run {
            updateErrorHint(this, error ?: "")
            visibility = View.VISIBLE
            tag = 0
        }
    }

    /**
     * While loading, the title and spinner replace the beneficiary text; afterwards the text is
     * shown and the spinner and title are hidden.
     */
    internal fun updateBeneficiaryLoading(isLoading: Boolean) {
        binding.lyBankAccountNumber.lyBeneficiary.tvBeneficiaryTitle.visibility =
            if (isLoading) View.VISIBLE else View.GONE
        binding.lyBankAccountNumber.lyBeneficiary.pbLoading.visibility =
            if (isLoading) View.VISIBLE else View.GONE
        with(binding.lyBankAccountNumber.lyBeneficiary.tvBeneficiary) {
            visibility = if (isLoading) View.GONE else View.VISIBLE
            if (isLoading) {
                this.visibility = View.GONE
            }
        }
    }

    /**
     * Requests the fee breakdown for an amount in cents; 500L is passed to launchNetAndCollect
     * along with the request.
     */
    private fun requestPreCalculate(amount: String? = null, type: Int? = null) {
        val requestId = ++preCalculateRequestId
        launchNetAndCollect(this, 500L, {
            viewModel.requestPreCalculate(amount, type)
        }) {
            onSuccess = success@{ model: TransferPreCalculateModel? ->
                // An answer for an amount that has since been changed is dropped.
                if (requestId != preCalculateRequestId) return@success
                // The fee line needs both fee and VAT to be non-empty; for example fee "100" with
                // an empty VAT leaves the hint blank.
                val isVisible =
                    ((model != null && !model.fee.isNullOrEmpty()) || model?.fee == "0") && ((model?.vat.isNullOrEmpty()
                        .not() || model?.vat == "0"))
                // Fee, VAT and total are each formatted through toAmount.
                val desc =
                    "Fee: ${model?.fee?.toAmount()} VAT: ${model?.vat?.toAmount()} Total: ${model?.totalAmount?.toAmount()}"
                binding.lyTransferAmount.vTransferAmount.updateHint(if (isVisible.not()) "" else desc)
                checkingBtnEnable()
            }
            onError = error@{ e: ServerException ->
                if (requestId != preCalculateRequestId) return@error
                // Clears any fee hint, then posts a TransferPreCalculateRunnable with this
                // fragment and the error onto the amount layout's queue.
                binding.lyTransferAmount.vTransferAmount.updateHint("")
                binding.lyTransferAmount.root.post(TransferPreCalculateRunnable(this@TransferToBankFragment, e))
                checkingBtnEnable()
            }
        }
    }

    /**
     * Sends the transfer type in a bundle under "BUNDLE"; the screen's result comes back as a
     * serializable RecentBeneficiaryItemModel.
     */
    internal fun routeRecentBeneficiary(context: Context?) {
        val bundle = Bundle()
        bundle.putInt("param_transfer_type", type)
        DRouter.build("/transfer/beneficiary")
            .putExtra("BUNDLE", bundle)
            .setLifecycle(lifecycle)
            .start(context, object : RouterCallback.ActivityCallback() {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    val result = data?.getSerializableExtra("param_transfer_recent_beneficiary")
                    // Any other result, including a cancelled screen with no data, leaves the form
                    // unchanged.
                    if (result is RecentBeneficiaryItemModel) {
                        // The account number, bank code, bank name and logo are taken together
                        // from the beneficiary before the views are updated.
                        with(transferSubmitParam) {
                            this.payeeAccountNo = result.accountNo
                            this.payeeBankCode = result.bankCode
                            this.payeeBankName = result.bankName
                            this.bankLogoUrl = result.logUrl
                        }
                        handleRecentBeneficiary(result)
                        handleSelectBank(result)
                    }
                }
            })
    }

    /**
     * The picked bank replaces the code, name and logo; a lookup follows only when the account
     * field already passes validation.
     */
    internal fun routeSelectBank(context: Context?) {
        DRouter.build("/balance/select/bank")
            .setLifecycle(lifecycle)
            .start(context, object : RouterCallback.ActivityCallback() {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    LogHelper.debug(
                        "TAG",
                        "routerSelectBank onActivityResult data = $data"
                    )
                    val result = data?.getSerializableExtra("param_transfer_select_bank")
                    if (result is SelectBankItemModel) {
                        with(transferSubmitParam) {
                            this.payeeBankCode = result.bankCode
                            this.payeeBankName = result.bankName
                            this.bankLogoUrl = result.bankLogoUrl
                        }
                        handleSelectBank(result)
                        if (binding.lyBankAccountNumber.vBankAccountNumber.isInvalid().not()) {
                            requestPayeeAccountInfo(
                                type = type,
                                payeeBankAccountNo = binding.lyBankAccountNumber.vBankAccountNumber.getString(),
                                payeeBankCode = result.bankCode
                            )
                        }
                    }
                }
            })
    }

    /**
     * Shows the balance line only when the error text is empty, then draws the text in the error
     * colour.
     */
    private fun updateErrorHint(tv: TextView?, text: String) {
        updateBalance(balanceAmount, text.isEmpty())
        tv?.buildSpannableString {
            append(text) {
                setForegroundColor(R.color.base_color_function_error)
            }
        }
    }

    /**
     * Draws the label in the secondary text colour followed by the value in the view's default
     * colour; a null value shows the label alone.
     */
    internal fun updateResultHint(tv: TextView?, hint: String, text: String?) {
        tv?.buildSpannableString {
            append(hint) {
                setForegroundColor(R.color.base_color_text_03)
            }
            append(text.orEmpty())
        }
    }

    /**
     * Updates the balance text whenever a balance is known, even if the line then stays hidden.
     * The line is visible only when the caller allows it, a balance exists and the amount field
     * has no hit error.
     */
    internal fun updateBalance(amount: Long?, isShow: Boolean) {
        val balance = amount?.toString()?.toAmount()
        if (!balance.isNullOrEmpty()) {
            binding?.lyTransferAmount?.tvAmount?.run {
                updateResultHint(this, "Balance: ", balance)
            }
        }
        // The balance line is shown only when there is a balance and no amount error
        val isTransferAmountVisible =
            isShow && !balance.isNullOrEmpty() && (binding?.lyTransferAmount?.vTransferAmount?.getHitErrorText()?.isEmpty() == true)
        binding?.lyTransferAmount?.tvAmount?.visibility =
            if (isTransferAmountVisible) View.VISIBLE else View.GONE
    }

    /**
     * Showing waits 500 ms, giving the system keyboard time to close; hiding is immediate.
     */
    internal fun updateShowCalculateKeypad(isShow: Boolean) {
        if (isShow) {
            binding.lyNumberKeyboard.root.postDelayed(::showCalculateKeypadNow, 500)
        } else {
            binding.lyNumberKeyboard.root.visibility = View.GONE
        }
    }

    /**
     * Puts the server message under the amount field and hides the balance line.
     */
    private fun showHitError(e: ServerException) {
        binding.lyTransferAmount.vTransferAmount.updateHitError(e.message)
        updateBalance(balanceAmount, false)
    }

    private fun showCalculateKeypadNow() {
        binding.lyNumberKeyboard.root.visibility = View.VISIBLE
    }

    /**
     * Gives code outside the class access to the private showHitError.
     */
    companion object {
        @JvmStatic
        fun showHitError(fragment: TransferToBankFragment, e: ServerException) = fragment.showHitError(e)
    }
}
