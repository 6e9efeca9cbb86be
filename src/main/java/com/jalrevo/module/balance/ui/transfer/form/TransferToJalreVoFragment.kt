/*
 * Drives a form for sending money of transfer type 2 to a mobile number, from input checks through
 * to opening the transfer preview. A valid number triggers a payee lookup that fills the
 * beneficiary label and the shared transferSubmitParam. An amount inside min..max triggers a fee
 * and VAT pre-calculation whose result becomes a hint under the amount field. After each of these
 * events checkingBtnEnable recomputes whether the confirm button is enabled. The balance is
 * fetched once in initData, and updateBalance shows it only while neither the amount field nor the
 * beneficiary lookup shows an error.
 */
package com.jalrevo.module.balance.ui.transfer.form

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import toast.ToastUtils
import com.didi.drouter.router.RouterCallback
import com.jalrevo.lib.base.extension.hideKeyboard
import com.jalrevo.lib.base.http.launchNetAndCollect
import com.jalrevo.lib.base.ui.XFragment
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.api.balance.ITransferService
import com.jalrevo.module.api.balance.param.TransferSubmitParam
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentTransferToJalrevoBinding
import com.jalrevo.module.balance.model.transfer.RecentBeneficiaryItemModel
import com.jalrevo.module.balance.param.transfer.TransferPayeeAccountInfoParam
import com.jalrevo.module.balance.viewmodel.TransferViewModel
import com.jalrevo.module.balance.widget.NumberKeyboardView
import com.jalrevo.module.base.extension.buildSpannableString
import com.jalrevo.module.base.extension.formatPhoneNum
import com.jalrevo.module.base.extension.isInRange
import com.jalrevo.module.base.extension.spiltPhoneNum
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.base.extension.toAmountCent
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.base.util.permission.RolePermissionUtil
import com.jalrevo.module.base.widget.MobileInputView
import service.ServiceLocator
import com.didi.drouter.api.DRouter
import com.jalrevo.lib.net.exception.ServerException

class TransferToJalreVoFragment : XFragment<TransferViewModel, ModuleBalanceFragmentTransferToJalrevoBinding>() {

    /**
     * Available balance from requestBalance; it stays null if that call fails or is skipped, and
     * updateBalance then shows nothing.
     */
    private var balanceAmount: Long?= null
    /**
     * Amount bounds, passed to setRange and used to decide whether a pre-calculation is sent; an
     * amount of 9.5 clears the fee hint instead.
     */
    private val min = 10f
    private val max = 5000000f
    private val type = 2
    /**
     * Filled step by step: the lookup writes name and avatar, and onPositiveClick writes account
     * number, amount in cents and remark just before the preview opens.
     */
    private val transferSubmitParam = TransferSubmitParam()
    private val hideCalculateAction = {
        updateShowCalculateKeypad(false)
    }

    private var curAmount: String?= ""
    /**
     * Incremented on every pre-calculation, so only the newest response is applied.
     */
    private var preCalculateRequestId = 0

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBalanceFragmentTransferToJalrevoBinding {
        return ModuleBalanceFragmentTransferToJalrevoBinding.inflate(layoutInflater)
    }

    override fun initVM(): TransferViewModel {
        // Scoped to the host activity, so the same TransferViewModel instance is shared with
        // anything else in that activity that asks for it.
        return ViewModelProvider(activity as FragmentActivity)[TransferViewModel::class.java]
    }

    override fun initData(params: Bundle?) {
        // The type is stored before any request, because the preview later reads it back from
        // transferSubmitParam.
        super.initData(params)
        transferSubmitParam.type = type
        requestBalance()
        initView()
    }


    private fun initView() {
        val vRoot = binding.vRoot
        // ignore repeated clicks for 2 seconds
        vRoot.setOnClickListener {
            vRoot.isClickable = false
            binding.vRoot.hideKeyboard()
            updateShowCalculateKeypad(false)
            vRoot.postDelayed({ vRoot.isClickable = true }, 2000L)
        }

        initMobileNumber()
        initViewTransferAmount()
        binding.vAddNotes.setContentTouchAction(hideCalculateAction)

        val tvPositive = binding.tvPositive
        tvPositive.setOnClickListener {
            // Disabled for 2 seconds whether or not the permission check passes, which prevents a
            // double submit.
            tvPositive.isClickable = false
            if (RolePermissionAccessUtil.accessDoTransfer()) {
                onPositiveClick()
            } else {
                val permissionName = context?.resources?.getString(R.string.module_base_role_permission_transfer)
                // The permission name is formatted into the generic hint string, so the toast
                // names the blocked action.
                val msg = context?.resources?.getString(R.string.module_base_role_permission_hint, permissionName)
                ToastUtils.show(msg)
            }
            tvPositive.postDelayed({ tvPositive.isClickable = true }, 2000L)
        }

        binding.lyNumberKeyboard.vKeyboard.setNumberKeyboardClickListener(numberKeyboardListener)
        // The lambda's curAmount shadows the field; it is normalised to cents and back into
        // display form, written to the field, and the field's text is then fed back so the keypad
        // restarts from the shown value.
        binding.lyNumberKeyboard.vKeyboard.setActionDone { curAmount ->
            binding.lyTransferAmount.vTransferAmount.updateText(
                curAmount.toAmountCent().toAmount("")
            )
            binding.lyNumberKeyboard.vKeyboard.updateCalculateInputStr(binding.lyTransferAmount.vTransferAmount.getText())
            hideCalculateAction()
        }
    }

    private fun initMobileNumber() {
        val vMobileNumber = binding.lyMobileNumber
        vMobileNumber.ivRight.setImageResource(R.drawable.module_base_contact)
        val ivRight = vMobileNumber.ivRight
        ivRight.setOnClickListener {
            ivRight.isClickable = false
            routeRecentBeneficiary(context)
            ivRight.postDelayed({ ivRight.isClickable = true }, 2000L)
        }

        vMobileNumber.vMobile.setOnMobileValidListener(object : MobileInputView.OnMobileValidListener {
            override fun onValid(isValid: Boolean, mobile: String) {
                checkingBtnEnable()
                // The contact icon is shown only while the number is empty, so picking a recent
                // beneficiary is offered only before typing.
                vMobileNumber.ivRight.visibility = if (mobile.isNotEmpty()) View.GONE else View.VISIBLE
                updateMobileNumberBeneficiary()
                // A lookup is sent only for a valid number; an invalid one only hides the
                // beneficiary label through updateMobileNumberBeneficiary.
                if (!vMobileNumber.vMobile.isInvalid()) {
                    requestPayeeAccountInfo(type, vMobileNumber.vMobile.getPhoneNum().formatPhoneNum())
                }
            }
        })
        vMobileNumber.vMobile.onEditClick {
            hideCalculateAction()
        }
    }

    private fun initViewTransferAmount() {
        val vTransferAmount = binding.lyTransferAmount
        vTransferAmount.vTransferAmount.setRange(min, max, false)

        vTransferAmount.vTransferAmount.setTextChangedAction {
            checkingBtnEnable()
            // curAmount keeps the raw text exactly as it was typed, including null or empty.
            curAmount = it

            // An amount outside the range clears the hint here, so a fee line for an earlier
            // amount is not left on screen.
            if (!it.isNullOrEmpty() && it.toFloat().isInRange(min, max)) {
                requestPreCalculate(
                    vTransferAmount.vTransferAmount.getText().toAmountCent(),
                    type
                )
            } else {
                vTransferAmount.vTransferAmount.updateHint("")
            }
            // The balance appears only for a non-empty amount whose error view is empty.
            updateBalance(balanceAmount, !it.isNullOrEmpty() && vTransferAmount.vTransferAmount.getHintErrorView().text.isEmpty())
        }

        vTransferAmount.vTransferAmount.onEditClick {
            // The soft keyboard is hidden first, and the number keypad then appears after the 500
            // ms delay in updateShowCalculateKeypad.
            binding.vRoot.hideKeyboard()
            updateShowCalculateKeypad(true)
        }
        vTransferAmount.vTransferAmount.setFocusChangeAction {
            if (!it) {
                hideCalculateAction()
            }
        }
    }

    fun onPositiveClick() {
        // Payee, amount and remark are read from the views here, so a payeeAccountNo set earlier
        // by routeRecentBeneficiary is replaced by whatever the phone field now holds.
        RolePermissionUtil.handleAccessDoTransferWithToast(context) {
            val service = ServiceLocator.getService(ITransferService::class.java)
            transferSubmitParam.payeeAccountNo = binding.lyMobileNumber.vMobile.getPhoneNum().formatPhoneNum()
            transferSubmitParam.amount = binding.lyTransferAmount.vTransferAmount.getText().toAmountCent()
            transferSubmitParam.remark = binding.vAddNotes.content
            service?.startTransferPreview(
                context,
                transferSubmitParam,
                transferSubmitParam.type,
                transferSubmitParam.amount,
                transferSubmitParam.payeeAccountNo,
                transferSubmitParam.payeeAccountName,
                transferSubmitParam.payeeBankCode,
                transferSubmitParam.payeeAccountName,
                transferSubmitParam.bankLogoUrl,
                avatar = transferSubmitParam.avatar,
            )
        }
    }


    private fun checkingBtnEnable() {
        val vMobileNumber = binding.lyMobileNumber
        // A beneficiary label tagged 0 comes from updateBeneficiaryError, so a failed lookup keeps
        // the button disabled even when the number is valid.
        if (vMobileNumber.vMobile.isInvalid() || vMobileNumber.lyBeneficiary.tvBeneficiary.tag == 0) {
            updateBtnEnable(false)
            return
        }
        if (binding.lyTransferAmount.vTransferAmount.isInvalid()) {
            updateBtnEnable(false)
            return
        }
        updateBtnEnable(true)
    }

    private fun requestBalance() {
        val service = ServiceLocator.getService(IBalanceService::class.java)
        val context = activity
        // The balance is requested only when the host is a LiveActivity and the service is
        // registered; in any other case balanceAmount stays null.
        if (context is LiveActivity<*> && service != null) {
            service.requestBalance(context) { model, throwable ->
                if (throwable == null && model != null) {
                    balanceAmount = model.availableBalance
                }
            }
        }
    }

    private fun requestPayeeAccountInfo(
        type: Int,
        payeeId: String?= null,
    ) {
        // Hides the previous beneficiary label and shows the spinner while the lookup runs.
        updateBeneficiaryLoading(true)
        launchNetAndCollect(this@TransferToJalreVoFragment, timeoutMillis = 500L, requestBlock = {
            viewModel.requestPayeeAccountInfo(
                TransferPayeeAccountInfoParam(
                ).apply {
                    this.type = type
                    this.payeeId = payeeId
                }
            )
        }) {
            setOnSuccess {
                updateBeneficiaryLoading(false)
                // Name and avatar are stored before the result is checked; updateBeneficiaryError
                // nulls them again when the lookup fails.
                transferSubmitParam.payeeAccountName = it?.name
                transferSubmitParam.avatar = it?.headPortraits
                // A null body or a result other than true counts as failure; in that case the
                // server's errorMessage, or an empty string, is shown in red.
                if (it == null || it.result != true) {
                    updateBeneficiaryError(it?.errorMessage ?: "")
                } else {
                    val tvBeneficiary = binding.lyMobileNumber.lyBeneficiary.tvBeneficiary
                    updateResultHint(
                        tvBeneficiary,
                        tvBeneficiary.context.getString(R.string.module_balance_beneficiary) + ": ",
                        it.name
                    )
                    // Tag 1 marks a successful lookup for checkingBtnEnable.
                    tvBeneficiary.tag = 1
                    tvBeneficiary.visibility = View.VISIBLE
                }
                checkingBtnEnable()
            }
            setOnError {
                // A network or server failure shows the message twice: once as a toast and once as
                // the beneficiary error text.
                val message = it.message ?: ""
                ToastUtils.show(message)
                updateBeneficiaryError(message)
                checkingBtnEnable()
            }
        }
    }

    private fun requestPreCalculate(
        amount: String?= null,
        type: Int?= null
    ) {
        // The id is captured before the call; if the amount changes while a call is in flight, the
        // older callback sees a newer counter and returns early.
        val requestId = ++preCalculateRequestId
        launchNetAndCollect(this@TransferToJalreVoFragment, timeoutMillis = 500L, requestBlock = {
            viewModel.requestPreCalculate(
                amount,
                type,
            )
        }) {
            setOnSuccess {
                // An answer for an amount that has since been changed is dropped.
                if (requestId != preCalculateRequestId) return@setOnSuccess
                // True when fee or VAT is null or empty; the == "0" checks add nothing, because
                // "0" is already non-empty. For example, fee "0" with VAT "" gives no hint, while
                // fee "0" with VAT "0" shows the line.
                val noHint = !((!it?.fee.isNullOrEmpty() || it?.fee == "0") &&
                    (!it?.vat.isNullOrEmpty() || it?.vat == "0"))
                // Builds text of the form "Fee: x VAT: y Total: z", with each value passed through
                // toAmount.
                val feeText = "Fee: " + it?.fee?.toAmount() +
                    " VAT: " + it?.vat?.toAmount() +
                    " Total: " + it?.totalAmount?.toAmount()
                binding.lyTransferAmount.vTransferAmount.updateHint(
                    if (noHint) {
                        ""
                    } else {
                        feeText
                    }
                )
                checkingBtnEnable()
            }
            setOnError {
                if (requestId != preCalculateRequestId) return@setOnError
                binding.lyTransferAmount.vTransferAmount.updateHint("")
                // Posted to the amount layout's root, so it runs after the current callback has
                // cleared the hint and rechecked the button.
                binding.lyTransferAmount.root.post(TransferPreCalculateRunnable(this@TransferToJalreVoFragment, it))
                checkingBtnEnable()
            }
        }
    }

    private fun updateBtnEnable(enable: Boolean) {
        binding.tvPositive.isEnabled = enable
    }

    private fun handleRecentBeneficiary(recentBeneficiaryItemModel: RecentBeneficiaryItemModel) {
        // A null account number leaves the phone field empty.
        binding.lyMobileNumber.vMobile.setPhoneNum(recentBeneficiaryItemModel.accountNo?.spiltPhoneNum() ?: "")
    }

    private fun updateErrorHint(textView: TextView?, text: String) {
        // A non-empty error hides the balance line, and an empty one lets updateBalance show it
        // again.
        updateBalance(balanceAmount, text.isEmpty())
        textView?.buildSpannableString {
            append(text) {
                setForegroundColor(R.color.base_color_function_error)
            }
        }
    }

    private fun updateResultHint(
        textView: TextView?,
        hint: String,
        text: String?
    ) {
        textView?.buildSpannableString {
            // Only the label prefix is coloured; the value that follows keeps the view's default
            // colour.
            append(hint) {
                setForegroundColor(R.color.base_color_text_03)
            }
            append(text.orEmpty())
        }
    }

    private fun updateBeneficiaryError(msg: String?) {
        updateBeneficiaryLoading(false)
        transferSubmitParam.payeeAccountName = null
        transferSubmitParam.avatar = null
        updateErrorHint(binding.lyMobileNumber.lyBeneficiary.tvBeneficiary, msg ?: "")
        binding.lyMobileNumber.lyBeneficiary.tvBeneficiary.visibility = View.VISIBLE
        // Tag 0 is what checkingBtnEnable reads as a failed lookup.
        binding.lyMobileNumber.lyBeneficiary.tvBeneficiary.tag = 0
    }

    private fun updateBeneficiaryLoading(load: Boolean) {
        binding.lyMobileNumber.lyBeneficiary.tvBeneficiaryTitle.isVisible = load
        binding.lyMobileNumber.lyBeneficiary.pbLoading.isVisible = load
        // Stopping the load does not bring the label back; the success or error path sets its
        // visibility itself.
        if (load) {
            binding.lyMobileNumber.lyBeneficiary.tvBeneficiary.visibility = View.GONE
        }
    }

    private fun updateMobileNumberBeneficiary() {
        val enable = !binding.lyMobileNumber.vMobile.isInvalid()
        binding.lyMobileNumber.lyBeneficiary.tvBeneficiary.isVisible = enable
    }

    private fun updateShowCalculateKeypad(isShow: Boolean) {
        if (isShow) {
            // Showing waits 500 ms, but hiding takes effect at once.
            binding.lyNumberKeyboard.root.postDelayed({
                revealCalculateKeypad()
            }, 500L)
        } else {
            binding.lyNumberKeyboard.root.visibility = View.GONE
        }
    }

    private fun updateBalance(balanceAmount: Long?, show: Boolean) {
        // The text is refreshed whenever a balance is known, even when isShow below hides the
        // view.
        val text = balanceAmount?.toString()?.toAmount()
        val hitErrorText = binding?.lyTransferAmount?.vTransferAmount?.getHitErrorText()
        // Shows the balance only when the caller allows it, a balance is known, and the amount
        // field's hit-error text is present and empty.
        val isShow = show && !text.isNullOrEmpty() && hitErrorText != null && hitErrorText.isEmpty()
        if (!text.isNullOrEmpty()) {
            binding?.lyTransferAmount?.tvAmount?.let {
                updateResultHint(it, "Balance: ", text)
            }
        }
        binding?.lyTransferAmount?.tvAmount?.isVisible = isShow
    }

    private fun revealCalculateKeypad() {
        binding.lyNumberKeyboard.root.visibility = View.VISIBLE
    }

    private fun routeRecentBeneficiary(context: Context?) {
        val bundle = Bundle().apply {
            putInt("param_transfer_type", type)
        }
        // The recent-beneficiary screen receives the transfer type in a bundle stored under
        // "BUNDLE".
        val request = DRouter.build("/transfer/beneficiary")
        request.extra.putBundle("BUNDLE", bundle)
        val navigator = request
        // The route is tied to this fragment's lifecycle.
        navigator.setLifecycle(lifecycle)
        navigator.start(context, object : RouterCallback.ActivityCallback() {
            override fun onActivityResult(resultCode: Int, resultData: Intent?) {
                // A result without a RecentBeneficiaryItemModel under this key is ignored.
                val data = resultData?.getSerializableExtra(
                    "param_transfer_recent_beneficiary") ?: return
                (data as? RecentBeneficiaryItemModel)?.also {
                    transferSubmitParam.payeeAccountNo = it.accountNo
                    handleRecentBeneficiary(it)
                }
            }
        })
    }

    private val numberKeyboardListener = object : NumberKeyboardView.CalculateViewClickListener {
        override fun onUpdateCalculateInput(amount: String) {
            // Each keypad press writes the keypad's current input into the amount field.
            binding.lyTransferAmount.vTransferAmount.updateText(amount)
        }

        override fun onUpdateCalculateResult(
            amount: String,
            show: Boolean
        ) {
        }
    }

    companion object {
        @JvmStatic
        fun showPreCalculateError(fragment: TransferToJalreVoFragment, it: ServerException) = with(fragment) {
            binding.lyTransferAmount.vTransferAmount.updateHitError(it.message)
            updateBalance(balanceAmount, false)
        }
    }
}
