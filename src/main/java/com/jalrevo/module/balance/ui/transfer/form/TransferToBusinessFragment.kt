/*
 * Runs a transfer-to-business form: the user enters a 10-character payee account and an amount,
 * the fragment looks up the beneficiary name and a fee/VAT preview over the network, and on submit
 * hands the collected data to the transfer service's preview screen. transferSubmitParam is the
 * shared accumulator; the type, account number, name, avatar, amount and remark are written into
 * it by different callbacks before onPositiveClick reads it. The beneficiary TextView's tag works
 * as a flag, where 1 means the lookup confirmed a name. checkingBtnEnable is re-run after every
 * input change and network answer, so the submit button always reflects the latest state.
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
import com.jalrevo.module.balance.databinding.ModuleBalanceFragmentTransferToBusinessBinding
import com.jalrevo.module.balance.model.transfer.RecentBeneficiaryItemModel
import com.jalrevo.module.balance.param.transfer.TransferPayeeAccountInfoParam
import com.jalrevo.module.balance.viewmodel.TransferViewModel
import com.jalrevo.module.balance.widget.NumberKeyboardView
import com.jalrevo.module.base.extension.buildSpannableString
import com.jalrevo.module.base.extension.isInRange
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.base.extension.toAmountCent
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import com.jalrevo.module.base.util.permission.RolePermissionUtil
import com.didi.drouter.api.DRouter
import service.ServiceLocator
import toast.ToastUtils
import com.jalrevo.lib.net.exception.ServerException

/**
 * 转账 - 商户
 * type = 3
 */
class TransferToBusinessFragment : XFragment<TransferViewModel, ModuleBalanceFragmentTransferToBusinessBinding>() {

    // 账户余额
    private var balanceAmount: Long? = null

    /**
     * Bounds of the accepted amount, in the same units as the typed text: 5 or 6_000_000 count as
     * out of range, while 10 and 5_000_000 are inside.
     */
    private val min = 10f
    private val max = 5_000_000f

    /**
     * This value is sent as the transfer type in the submit param, the account lookup, the
     * pre-calculation and the beneficiary-picker bundle.
     */
    private val type = 3
    private val transferSubmitParam = TransferSubmitParam()

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBalanceFragmentTransferToBusinessBinding {
        return ModuleBalanceFragmentTransferToBusinessBinding.inflate(layoutInflater)
    }

    override fun initData(arguments: Bundle?) {
        super.initData(arguments)
        // The type is set once here, before any request can read transferSubmitParam.
        transferSubmitParam.type = type

        // 查询余额
        requestBalance()
        initView()
    }

    override fun initVM(): TransferViewModel =
        ViewModelProvider(activity as FragmentActivity).get(TransferViewModel::class.java)

    /**
     * 校验按钮是否为可用状态
     */
    private fun checkingBtnEnable() {
        // The account checks run first and return early. The button is enabled only when the
        // account field is valid, the lookup has set the tag to 1, and the account is exactly 10
        // characters long.
        binding.lyAccountNumber.apply {
            // 校验账号名字，是否存在
            if (vAccountNumber.isInvalid() ||
                lyBeneficiary.tvBeneficiary.tag != 1 || vAccountNumber.getString().length != 10
            ) {
                updateBtnEnable(false)
                return
            }
        }

        // 校验金额
        if (binding.lyTransferAmount.vTransferAmount.isInvalid()) {
            updateBtnEnable(false)
            return
        }

        updateBtnEnable(true)
    }

    private fun initView() {
        binding.vRoot.apply {
            // Tapping the background closes both the system keyboard and the custom keypad, and
            // the root ignores further taps for 2000 ms.
            setOnClickListener {
                // 避免多次点击
                isClickable = false

                hideKeyboard()
                updateShowCalculateKeypad(false)
                postDelayed(Runnable {
                    isClickable = true
                }, 2000)
            }
        }

        // 输入账户
        initAccountNumber()

        // 输入转账金额
        initViewTransferAmount()

        // 输入内容注释
        binding.vAddNotes.setContentTouchAction(hideCalculateAction)

        // 立即转账
        binding.tvPositive.apply {
            setOnClickListener {
                // 避免多次点击
                isClickable = false
                // Without transfer permission only a toast is shown; the button is still blocked
                // for 2000 ms like a real submit.
                if (RolePermissionAccessUtil.accessDoTransfer()) {
                    onPositiveClick()
                } else {
                    ToastUtils.show(this@TransferToBusinessFragment.context?.resources?.getString(R.string.module_base_role_permission_hint, this@TransferToBusinessFragment.context?.resources?.getString(R.string.module_base_role_permission_transfer)))
                }
                postDelayed(Runnable {
                    isClickable = true
                }, 2000)
            }
        }

        // 数字键盘
        binding.lyNumberKeyboard.apply {
            vKeyboard.setNumberKeyboardClickListener(numberKeyboardListener)
            vKeyboard.setActionDone {
                // The typed expression is normalised through toAmountCent and then toAmount("")
                // before it is written to the field. The result is then fed back into the keypad,
                // so the keypad's input string matches what the field now shows.
                binding.lyTransferAmount.vTransferAmount.updateText(
                    it.toAmountCent().toAmount(
                        ""
                    )
                )
                binding.lyNumberKeyboard.vKeyboard.updateCalculateInputStr(
                    binding.lyTransferAmount.vTransferAmount.getText()
                )

                hideCalculateAction()
            }
        }
    }

    /**
     * 选择联系人，返回触发
     */
    private fun handleRecentBeneficiary(item: RecentBeneficiaryItemModel) {
        binding.lyAccountNumber.vAccountNumber.apply {
            updateContent(item.accountNo ?: "")
        }
    }

    private fun routeRecentBeneficiary(context: Context?) {
        val bundle = Bundle()
        bundle.putInt("param_transfer_type", type)
        val builder = DRouter.build("/transfer/beneficiary")
        builder.extra.putBundle("BUNDLE", bundle)
        val request = builder
        request.setLifecycle(lifecycle)
        // The picker's result is read from a Serializable extra. The account number is stored in
        // the submit param before the field is updated, so the param holds the chosen account even
        // before any text-change callback runs.
        request.start(context, object : RouterCallback.ActivityCallback() {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                data?.run {
                    val recentBeneficiary = this.getSerializableExtra("param_transfer_recent_beneficiary")
                    if (recentBeneficiary is RecentBeneficiaryItemModel) {
                        transferSubmitParam.payeeAccountNo = recentBeneficiary.accountNo
                        handleRecentBeneficiary(recentBeneficiary)
                    }
                }
            }
        })
    }

    private fun initAccountNumber() {
        binding.lyAccountNumber.apply {
            vAccountNumber.apply {
                setDrawableRight(R.drawable.module_base_contact) {
                    // 去收件人列表界面
                    routeRecentBeneficiary(this@TransferToBusinessFragment.context)
                }

                setTextChangeAction {
                    val content = vAccountNumber.getString()
                    // The contact icon is shown only while the field is empty.
                    vAccountNumber.updateRightVisible(content.isEmpty())
                    transferSubmitParam.payeeAccountNo = content
                    // A lookup runs only when the length reaches exactly 10. Typing a 9th or an
                    // 11th character sends no request, and checkingBtnEnable then disables the
                    // button because the length check fails.
                    if (content.length == 10) {
                        // 调用接口，查询beneficiary名字
                        requestPayeeAccountInfo(type, transferSubmitParam.payeeAccountNo)
                    }
                    checkingBtnEnable()
                }
            }
        }
    }

    private fun initViewTransferAmount() {
        binding.lyTransferAmount.apply {
            vTransferAmount.apply {
                setRange(min, max, false)

                setTextChangedAction {
                    // The button state is checked before the pre-calculation starts; the
                    // pre-calculation callbacks check it again when their answer arrives.
                    checkingBtnEnable()

                    curAmount = it
                    // Empty or out-of-range text clears the fee hint and sends no request. For
                    // example, "5" clears the hint, while "250" requests a pre-calculation for the
                    // cent value of the field text.
                    if (it.isNullOrEmpty() || !it.toFloat().isInRange(min, max)) {
                        vTransferAmount.updateHint("")
                    } else {
                        run {
                            requestPreCalculate(
                                vTransferAmount.getText().toAmountCent(),
                                type
                            )
                        }
                    }
                    // The balance line is shown only when some amount is typed and the field's
                    // error view is empty.
                    updateBalance(balanceAmount, !it.isNullOrEmpty() && vTransferAmount.getHintErrorView().text.isEmpty())
                }

                onEditClick {
                    binding.vRoot.hideKeyboard()
                    updateShowCalculateKeypad(true)
                }

                setFocusChangeAction {
                    if (!it) {
                        hideCalculateAction()
                    }
                }
            }
        }
    }

    private val hideCalculateAction: () -> Unit = {
        updateShowCalculateKeypad(false)
    }

    private var curAmount: String? = ""
    private var preCalculateRequestId = 0
    /**
     * Keypad input is mirrored live into the amount field; the calculate-result callback is
     * ignored.
     */
    private val numberKeyboardListener = object : NumberKeyboardView.CalculateViewClickListener {
        // 输入实时回调
        override fun onUpdateCalculateInput(amount: String) {
            binding.lyTransferAmount.vTransferAmount.apply {
                updateText(amount)
            }
        }

        // 金额结果
        override fun onUpdateCalculateResult(amount: String, show: Boolean) {
        }
    }

    private fun onPositiveClick() {
        RolePermissionUtil.handleAccessDoTransferWithToast(context) {
            val transferService = ServiceLocator.getService(ITransferService::class.java)
            // The amount and remark are read from the views at submit time, while the account,
            // name and avatar were already stored by earlier callbacks.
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
                transferSubmitParam.payeeAccountName,
                transferSubmitParam.bankLogoUrl,
                avatar = transferSubmitParam.avatar
            )
        }
    }

    /**
     * 查询余额
     */
    private fun requestBalance() {
        val balanceService = ServiceLocator.getService(IBalanceService::class.java)
        val activity = activity
        // The balance is requested only when the host is a LiveActivity and the service is found;
        // otherwise balanceAmount stays null.
        if (activity is LiveActivity<*> && balanceService != null) {
            balanceService.requestBalance(activity) { it, e ->
                if (e == null && null != it) {
                    // Only a successful answer with a body updates the stored balance; failures
                    // leave the previous value.
                    balanceAmount = it.availableBalance
                }
            }
        }
    }

    /**
     * 根据不同type，查询beneficiary名字
     */
    fun requestPayeeAccountInfo(type: Int, payeeId: String? = null) {
        // The loading state hides any earlier result and resets the tag to 0, so the button stays
        // disabled until this lookup finishes.
        updateBeneficiaryLoading(true)
        launchNetAndCollect(this, {
            val param = TransferPayeeAccountInfoParam().apply {
                this.type = type
                this.payeeId = payeeId
            }
            viewModel.requestPayeeAccountInfo(param)
        }) {
            // The name and avatar are stored before the result flag is checked; on the failure
            // branch, updateBeneficiaryError clears them again.
            onSuccess = {
                // 隐藏界面
                updateBeneficiaryLoading(false)

                transferSubmitParam.payeeAccountName = it?.name
                transferSubmitParam.avatar = it?.headPortraits

                // 显示界面
                if (it != null && it.result == true) {
                    binding.lyAccountNumber.lyBeneficiary.tvBeneficiary.apply {
                        // BENEFICIARY
                        updateResultHint("${context.getString(R.string.module_balance_beneficiary)}: ", it.name)
                        // A tag of 1 is the only state in which checkingBtnEnable lets the account
                        // part pass.
                        this.tag = 1
                        this.visibility = View.VISIBLE
                    }
                } else { // 查询名字接口出错，或者无返回结果
                    updateBeneficiaryError(it?.errorMessage)
                }
                checkingBtnEnable()
            }

            // A network failure shows its message both as a toast and as the red beneficiary text,
            // and leaves the tag at 0.
            onError = {
                val content = it.message ?: ""
                ToastUtils.show(content)

                updateBeneficiaryError(content)
                checkingBtnEnable()
            }
        }
    }

    /**
     * 转账预计算接口
     */
    private fun requestPreCalculate(amount: String? = null, type: Int? = null) {
        // Each call takes the next id. If the user types "12" and then "120", ids 1 and 2 are
        // issued; if the answer for id 1 arrives after id 2 was issued, the callbacks see 1 != 2
        // and return.
        val requestId = ++preCalculateRequestId
        launchNetAndCollect(this, 500, {
            viewModel.requestPreCalculate(amount, type)
        }) {
            onSuccess = success@{
                // An answer for an amount that has since been changed is dropped.
                if (requestId != preCalculateRequestId) return@success
                var isError = true
                // Both fee and vat must be present and non-empty for a preview to be shown. The
                // "0" comparison adds nothing, because "0" is already non-empty. With fee "0" and
                // vat "", isError stays true and the hint is blanked.
                if ((!it?.fee.isNullOrEmpty() || "0" == it?.fee) && (!it?.vat.isNullOrEmpty() || "0" == it?.vat)) {
                    isError = false
                }

                val resultStr = "Fee: ${it?.fee?.let { fee -> fee.toAmount() }} VAT: ${it?.vat?.let { vat -> vat.toAmount() }} Total: ${it?.totalAmount?.let { totalAmount -> totalAmount.toAmount() }}"
                binding.lyTransferAmount.vTransferAmount.apply {
                    updateHint(if (isError) "" else resultStr)
                }

                checkingBtnEnable()
            }
            onError = error@{
                if (requestId != preCalculateRequestId) return@error
                // 展示错误信息
                binding.lyTransferAmount.vTransferAmount.updateHint("")
                // The error handling is posted to the layout's message queue, so it runs after
                // this callback returns rather than inside it. It receives the fragment and the
                // server exception.
                binding.lyTransferAmount.root.post(TransferPreCalculateRunnable(this@TransferToBusinessFragment, it))
                checkingBtnEnable()
            }
        }
    }

    /**
     * 更新按钮可用状态
     */
    private fun updateBtnEnable(enable: Boolean) {
        binding.tvPositive.apply {
            isEnabled = enable
        }
    }

    /**
     * 切换beneficiary加载状态
     */
    private fun updateBeneficiaryLoading(isLoading: Boolean) {
        binding.lyAccountNumber.lyBeneficiary.apply {
            // The title and progress bar share one visibility, so the title appears only while
            // loading.
            tvBeneficiaryTitle.visibility = if (isLoading) View.VISIBLE else View.GONE
            pbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
            if (isLoading) {
                // The previous beneficiary text is hidden while loading, and its tag is reset so
                // the button stays disabled until the lookup confirms.
                tvBeneficiary.visibility = View.GONE
                tvBeneficiary.tag = 0
            }
        }

    }

    /**
     * 根据账号和查询结果，更新beneficiary的显示
     */
    private fun updateAccountBeneficiary() {
        val content = binding.lyAccountNumber.vAccountNumber.getString()
        // The beneficiary text is visible only when the account has exactly 10 characters, the
        // param holds a non-empty account and the tag is 1.
        val visible = content?.length == 10 && !transferSubmitParam.payeeAccountNo.isNullOrEmpty() &&
            binding.lyAccountNumber.lyBeneficiary.tvBeneficiary.tag == 1
        binding.lyAccountNumber.lyBeneficiary.tvBeneficiary.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 更新beneficiary，失败时的提示
     */
    private fun updateBeneficiaryError(errorMsg: String?) {
        // Clearing the loading state first lets the error text replace the progress indicator.
        updateBeneficiaryLoading(false)

        // The name and avatar are cleared so a failed lookup can't carry a previous payee's data
        // into the submit preview.
        transferSubmitParam.payeeAccountName = null
        transferSubmitParam.avatar = null
        binding.lyAccountNumber.lyBeneficiary.tvBeneficiary.apply {
            updateErrorHint(errorMsg ?: "")
            this.visibility = View.VISIBLE
            this.tag = 0
        }
    }

    /**
     * 显示BALANCE
     */
    private fun updateBalance(balanceAmount: Long?, isShow: Boolean) {
        // The balance is formatted from its Long value via toString and toAmount; a null balance
        // yields a null string, and the label is then left unchanged.
        val balanceStr = balanceAmount?.run { this.toString().toAmount() }
        if (!balanceStr.isNullOrEmpty()) {
            binding?.lyTransferAmount?.tvAmount?.updateResultHint("Balance: ", balanceStr)
        }

        val content = binding?.lyTransferAmount?.vTransferAmount?.getHitErrorText()
        binding?.lyTransferAmount?.tvAmount?.let {
            // Three conditions must all hold: the caller asks to show it, the balance is known,
            // and the amount field has no error text.
            val visible = isShow && !balanceStr.isNullOrEmpty() && content?.isEmpty() == true
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * 更新错误结果显示
     */
    private fun TextView?.updateErrorHint(content: String) {
        // A non-empty error hides the balance line, and an empty one allows it. The balance update
        // runs even when the receiver is null; only the text writing below is skipped.
        updateBalance(balanceAmount, content.isNullOrEmpty())
        this?.buildSpannableString {
            append(content) {
                setForegroundColor(R.color.base_color_function_error)
            }
        }
    }

    // 显示带前缀的结果提示
    private fun TextView?.updateResultHint(hint: String, text: String?) {
        // The prefix is drawn in a secondary text colour, and the value follows in the view's
        // default colour; a null value becomes an empty string.
        this?.buildSpannableString {
            append(hint) {
                setForegroundColor(R.color.base_color_text_03)
            }

            append(text.orEmpty())
        }
    }

    /**
     * 切换数字键盘显示
     */
    private fun updateShowCalculateKeypad(isShow: Boolean) {
        if (isShow) {
            // Showing is delayed by 500 ms, while hiding happens at once. A hide issued inside
            // that window does not cancel the pending show, so the keypad can still appear after
            // it.
            binding.lyNumberKeyboard.root.postDelayed({
                //隐藏之后这里要在恢复
                binding.lyNumberKeyboard.root.visibility = View.VISIBLE
            }, 500)
        } else {
            binding.lyNumberKeyboard.root.apply {
                visibility = View.GONE
            }
        }
    }

    companion object {
        @JvmStatic
        fun showPreCalculateError(fragment: TransferToBusinessFragment, it: ServerException) = with(fragment) {
            binding.lyTransferAmount.vTransferAmount.updateHitError(it.message)
            updateBalance(balanceAmount, false)
        }
    }
}
