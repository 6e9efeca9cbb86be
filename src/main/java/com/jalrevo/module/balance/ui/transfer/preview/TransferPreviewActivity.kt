/*
 * Runs a transfer preview screen. It shows the payee header, a breakdown of amount, fee, VAT and
 * total calculated by the server, and the available balance, then submits the transfer. On start
 * it sends up to four requests: employee role, balance, verify-limit config and pre-calculation.
 * The role reply sets isAdmin, and the pre-calculation fills the list and writes its figures back
 * into transferSubmitParam, which every later submission reads. A non-admin click submits and
 * opens the result screen; an admin click either submits and then opens a review dialog, or asks
 * for a PIN, submits and approves in one chain. Callers show the progress dialog, and the success
 * or error branch further down the chain hides it.
 */
package com.jalrevo.module.balance.ui.transfer.preview

import amount.AmountCompareUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.base.http.launchNetAndCollect
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XFragmentActivity
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.api.balance.ITransferService
import com.jalrevo.module.api.balance.model.BalanceQueryModel
import com.jalrevo.module.api.balance.model.ConfigModel
import com.jalrevo.module.api.balance.param.TransferSubmitParam
import com.jalrevo.module.api.employee.service.IEmployeeService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.binder.transfer.TransferPreviewItemBinder
import com.jalrevo.module.balance.binder.transfer.TransferPreviewTotalItemBinder
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityTransferPreviewBinding
import com.jalrevo.module.balance.model.transfer.TransferPreCalculateModel
import com.jalrevo.module.balance.model.transfer.TransferPreviewItemModel
import com.jalrevo.module.balance.model.transfer.TransferPreviewTotalItemModel
import com.jalrevo.module.balance.model.transfer.TransferSubmitModel
import com.jalrevo.module.balance.viewmodel.TransferViewModel
import com.jalrevo.module.balance.widget.dialog.TransferEnterPinDialog
import com.jalrevo.module.balance.widget.dialog.TransferReviewDialog
import com.jalrevo.module.base.extension.formAccountNumWithDivision
import com.jalrevo.module.base.extension.formatNameWithCode
import com.jalrevo.module.base.extension.spiltPhoneNumWithDivision
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.base.extension.toAmountInThousands
import com.jalrevo.module.base.util.permission.RolePermissionAccessUtil
import app.resource.CacheRegistry
import imageloader.AvatarImageLoader
import service.ServiceLocator
import toast.ToastUtils
import app.util.AppUtils2

@Router(path = "/transfer/preview")
class TransferPreviewActivity : XFragmentActivity<TransferViewModel, ModuleBalanceActivityTransferPreviewBinding>() {
    /**
     * Backing list for the adapter set up in initRecycleView; showContent appends to it and then
     * notifies, so both must refer to this same instance.
     */
    private val items = ArrayList<Any>()
    var transferSubmitParam: TransferSubmitParam? = null
    /**
     * Threshold compared with the transfer amount in handleAdmin; this default stays in force
     * until requestConfig replaces it, and also when the config reply carries no value.
     */
    private var transferVerifyLimitAmount: String = "2000000000000"
    /**
     * Stays false until requestAdmin's reply arrives, so a click made before then follows the
     * non-admin path.
     */
    private var isAdmin: Boolean = false
    /**
     * Kept so the requestAdmin callback can relabel the button when the role reply arrives after
     * the pre-calculation.
     */
    private var preCalculateModel: TransferPreCalculateModel? = null

    override fun initVM(): TransferViewModel {
        return ViewModelProvider(this)[TransferViewModel::class.java]
    }

    override fun onCreateViewBinding(): ModuleBalanceActivityTransferPreviewBinding {
        return ModuleBalanceActivityTransferPreviewBinding.inflate(layoutInflater)
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Hidden again by either branch of requestPreCalculate.
        showProgressDialog()
        // The role and pre-calculation replies can arrive in either order; showContent labels the
        // button with isAdmin as it is then, and this callback relabels it to "Pay <total>" only
        // when the pre-calculation has already been stored and the user is an admin.
        requestAdmin { admin ->
            preCalculateModel?.let { if (admin) binding.tvPositive.text = "Pay ${it.totalAmount?.toAmount()}" }
        }
        requestBalance()
        requestConfig()
        params?.let {
            // A missing extra or one of another type gives null through the safe cast, and every
            // later read through transferSubmitParam then gives null.
            transferSubmitParam = it.getSerializable("param_transfer_submit_param") as? TransferSubmitParam
            // A missing key falls back to 1, so the bank layout is used.
            val receiverType = it.getInt("param_transfer_type", 1)
            binding.lyHeader.run {
                val accountName = transferSubmitParam?.payeeAccountName ?: ""
                // An empty or missing payee name hides the name line instead of showing a bare "To
                // ".
                if (accountName.isNotEmpty()) {
                    tvAccountName.text = "To ${transferSubmitParam?.payeeAccountName ?: ""}"
                }
                tvAccountName.isVisible = accountName.isNotEmpty()
                // 1: bank account, 2: phone number, anything else: account number
                when (receiverType) {
                    1 -> {
                        AvatarImageLoader.loadImage(ivLogo, transferSubmitParam?.bankLogoUrl, R.drawable.module_base_logo_round)
                        // Bank receivers show the bank logo and the bank name joined with the
                        // divided account number; the line is hidden when that joined text is
                        // empty.
                        val accountTypeAndCode = formatNameWithCode(
                            transferSubmitParam?.payeeBankName,
                            transferSubmitParam?.payeeAccountNo?.formAccountNumWithDivision()
                        )
                        tvAccountCode.text = accountTypeAndCode
                        tvAccountCode.isVisible = accountTypeAndCode.isNotEmpty()
                    }
                    else -> {
                        AvatarImageLoader.loadImage(ivLogo, transferSubmitParam?.avatar, R.drawable.module_base_logo_round)
                        // Type 2 formats the number as a phone number, any other type as an
                        // account number; visibility is decided from the raw number, not the
                        // formatted text.
                        tvAccountCode.text = if (receiverType == 2) {
                            transferSubmitParam?.payeeAccountNo?.spiltPhoneNumWithDivision() ?: ""
                        } else {
                            transferSubmitParam?.payeeAccountNo?.formAccountNumWithDivision() ?: ""
                        }
                        tvAccountCode.isVisible = !transferSubmitParam?.payeeAccountNo.isNullOrEmpty()
                    }
                }
            }
            // Sends the amount as entered; showContent later overwrites amount, fee, VAT and total
            // with the server's figures.
            requestPreCalculate(transferSubmitParam?.amount, receiverType)
        }
        // initView creates the lateinit adapter, which showContent needs before it can notify.
        initView()
    }

    private fun initView() {
        initRecycleView()
        val tvPositive = binding.tvPositive
        // Blocks repeated clicks for two seconds
        tvPositive.setOnClickListener {
            // A tap at 0 ms makes the button ignore taps until the posted runnable re-enables it
            // at 2000 ms, whether or not the request has finished by then.
            tvPositive.isClickable = false
            onPositiveClick()
            tvPositive.postDelayed({
                tvPositive.isClickable = true
            }, 2000L)
        }
    }

    fun onPositiveClick() {
        if (isAdmin) {
            handleAdmin()
        } else {
            showProgressDialog()
            // These fields were overwritten by showContent, so a successful pre-calculation
            // supplies the fee, VAT, amount and total sent here.
            requestSubmitTransfer(
                transferSubmitParam?.type,
                transferSubmitParam?.payeeBankCode,
                transferSubmitParam?.payeeAccountNo,
                transferSubmitParam?.payeeAccountName,
                transferSubmitParam?.fee,
                transferSubmitParam?.vat,
                transferSubmitParam?.amount,
                transferSubmitParam?.totalAmount,
                transferSubmitParam?.remark,
                transferSubmitParam?.blackBox,
                transferSubmitParam?.creatorId
            ) {
                // Non-admins only submit; the returned order id goes to the result screen and this
                // screen closes.
                hideProgressDialog()
                ServiceLocator.getService(ITransferService::class.java)?.startTransferResult(
                    this@TransferPreviewActivity,
                    payOrderId = it?.orderId,
                    type = transferSubmitParam?.type
                )
                finish()
            }
        }
    }

    private fun handleAdmin() {
        // Amounts beyond the verify limit are submitted first and then reviewed
        if (AmountCompareUtils.isGreaterThanOrEqual(transferSubmitParam?.amount, transferVerifyLimitAmount)) {
            showProgressDialog()
            requestSubmitTransfer(
                transferSubmitParam?.type,
                transferSubmitParam?.payeeBankCode,
                transferSubmitParam?.payeeAccountNo,
                transferSubmitParam?.payeeAccountName,
                transferSubmitParam?.fee,
                transferSubmitParam?.vat,
                transferSubmitParam?.amount,
                transferSubmitParam?.totalAmount,
                transferSubmitParam?.remark,
                transferSubmitParam?.blackBox,
                transferSubmitParam?.creatorId
            ) {
                hideProgressDialog()
                // isAdmin is true here, because handleAdmin is reached only when isAdmin is set.
                checkAndSetPinAndCheckShowReviewDialog(it?.orderId, it?.recordId, isAdmin)
            }
        } else {
            // Below the limit a PIN is required; if the role lacks the permission, a toast is
            // shown and nothing is submitted.
            checkAndSetPinWithCallback {
                showEnterPinDialog { pin ->
                    showProgressDialog()
                    // Submission comes first because its reply provides the order id and record id
                    // that the approval needs.
                    requestSubmitTransfer(
                        transferSubmitParam?.type,
                        transferSubmitParam?.payeeBankCode,
                        transferSubmitParam?.payeeAccountNo,
                        transferSubmitParam?.payeeAccountName,
                        transferSubmitParam?.fee,
                        transferSubmitParam?.vat,
                        transferSubmitParam?.amount,
                        transferSubmitParam?.totalAmount,
                        transferSubmitParam?.remark,
                        transferSubmitParam?.blackBox,
                        transferSubmitParam?.creatorId
                    ) { submitModel ->
                        requestApproveTransfer(
                            "1",
                            submitModel?.orderId,
                            submitModel?.recordId,
                            AppUtils2.rsaEncrypt(pin),
                            ""
                        ) {
                            // Posts true under the "event_balance_update_transfer" key, so
                            // anything observing that key is told the transfer went through.
                            CacheRegistry.getOrCreate(
                                "event_balance_update_transfer",
                                Boolean::class.java
                            ).post(true)
                            ServiceLocator.getService(ITransferService::class.java)?.startTransferResult(
                                this@TransferPreviewActivity,
                                payOrderId = submitModel?.orderId,
                                type = transferSubmitParam?.type
                            )
                            hideProgressDialog()
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * action runs only when the PIN check reports success; without the permission a toast names
     * "Change PIN" and action never runs.
     */
    private fun checkAndSetPinWithCallback(action: (() -> Unit)? = null) {
        val service = ServiceLocator.getService(IMerchantService::class.java)
        if (RolePermissionAccessUtil.accessChangeBusinessPin()) {
            service.checkAndSetPin(this@TransferPreviewActivity, object : IMerchantService.IPinCallback {
                override fun onResult(isSuccess: Boolean, pin: String) {
                    if (isSuccess) action?.invoke()
                }
            })
        } else {
            ToastUtils.show(
                resources?.getString(
                    com.jalrevo.module.base.R.string.module_base_role_permission_hint,
                    "Change PIN"
                )
            )
        }
    }

    /**
     * Unlike checkAndSetPinWithCallback, a missing permission does not block here; it goes
     * straight to getIsAdmin, while a permitted user reaches it only after a successful PIN check.
     */
    private fun checkAndSetPinAndCheckShowReviewDialog(orderNo: String?, recordId: String?, isAdmin: Boolean?) {
        val service = ServiceLocator.getService(IMerchantService::class.java)
        if (RolePermissionAccessUtil.accessChangeBusinessPin()) {
            service.checkAndSetPin(this@TransferPreviewActivity, object : IMerchantService.IPinCallback {
                override fun onResult(isSuccess: Boolean, pin: String) {
                    if (isSuccess) getIsAdmin(orderNo, recordId, isAdmin)
                }
            })
        } else {
            getIsAdmin(orderNo, recordId, isAdmin)
        }
    }

    /**
     * The employee detail reply acts only as a gate: its model is ignored, and the dialog receives
     * the isAdmin argument passed in; an error shows a toast and no dialog.
     */
    private fun getIsAdmin(orderNo: String?, recordId: String?, isAdmin: Boolean?) {
        val userModel = ServiceLocator.getService(IUserService::class.java)?.getUserFromLocal()
        val employeeService = ServiceLocator.getService(IEmployeeService::class.java)
        employeeService.requestEmployeeDetail(
            this@TransferPreviewActivity,
            userId = userModel?.userId.toString()
        ) { _, error ->
            if (error != null) {
                ToastUtils.show(error.message)
            } else {
                showReviewDialog(orderNo, recordId, isAdmin)
            }
        }
    }

    /**
     * Amount and type come from transferSubmitParam; approving opens the result screen for orderNo
     * and closes this screen.
     */
    private fun showReviewDialog(orderNo: String?, recordId: String?, isAdmin: Boolean?) {
        TransferReviewDialog(
            context = this,
            orderNo = orderNo,
            recordId = recordId,
            amount = transferSubmitParam?.amount,
            transferType = transferSubmitParam?.type,
            isCreatedAndReviewByAdmin = isAdmin ?: false,
            approveAction = {
                ServiceLocator.getService(ITransferService::class.java)?.startTransferResult(
                    this@TransferPreviewActivity,
                    payOrderId = orderNo,
                    type = transferSubmitParam?.type
                )
                finish()
            }).show()
    }

    /**
     * On success the action is expected to hide the progress dialog itself; on failure this method
     * hides it and shows the server message.
     */
    private fun requestApproveTransfer(
        approveStatus: String?,
        orderNo: String? = null,
        recordId: String? = null,
        pin: String? = null,
        remark: String? = null,
        otp: String? = null,
        action: (() -> Unit)?
    ) {
        val service = ServiceLocator.getService(ITransferService::class.java)
        service.requestApproveTransfer(
            owner = this,
            orderNo = orderNo,
            recordId = recordId,
            approveStatus = approveStatus,
            pin = pin,
            remark = remark,
            otp = otp,
            callback = object : IBalanceService.IBalanceCallback {
                override fun onResult(isSuccess: Boolean, message: String?) {
                    if (isSuccess) {
                        action?.invoke()
                    } else {
                        hideProgressDialog()
                        ToastUtils.show(message)
                    }
                }
            })
    }

    /**
     * isAdmin becomes true only with no error and a role flag of exactly true, so a failed lookup
     * counts as non-admin; the field is set before action runs, so both see the same value.
     */
    private fun requestAdmin(action: ((Boolean) -> Unit)? = null) {
        val userModel = ServiceLocator.getService(IUserService::class.java)?.getUserFromLocal()
        val employeeService = ServiceLocator.getService(IEmployeeService::class.java)
        employeeService.requestEmployeeDetail(
            this@TransferPreviewActivity,
            userId = userModel?.userId.toString()
        ) { model, error ->
            isAdmin = (error == null && model?.isRoleTypeAdmin == true)
            action?.invoke(isAdmin)
        }
    }

    /**
     * The balance text changes only when the reply has no error and a model; otherwise the layout
     * keeps its current text.
     */
    private fun requestBalance() {
        ServiceLocator.getService(IBalanceService::class.java)?.let { service ->
            service.requestBalance(this@TransferPreviewActivity) { model: BalanceQueryModel?, error: ServerException? ->
                if (error == null && model != null) {
                    binding?.lyPaymentBalance?.tvAmount?.text = model.availableBalance?.toString()?.toAmountInThousands()
                }
            }
        }
    }

    /**
     * A null model or value, including on error, keeps the current limit.
     */
    private fun requestConfig() {
        ServiceLocator.getService(IBalanceService::class.java)?.let { service ->
            service.requestConfig(this@TransferPreviewActivity) { model: ConfigModel?, error: ServerException? ->
                transferVerifyLimitAmount = model?.value ?: transferVerifyLimitAmount
            }
        }
    }

    /**
     * Both branches hide the progress dialog shown in initData; success hands the model to
     * showContent.
     */
    private fun requestPreCalculate(amount: String? = null, type: Int? = null) {
        launchNetWithLoadingAndCollect({
            viewModel.requestPreCalculate(amount, type)
        }) {
            onSuccess = { model ->
                hideProgressDialog()
                showContent(model)
            }
            onError = {
                hideProgressDialog()
                ToastUtils.show(it.message)
            }
        }
    }

    /**
     * Builds a fresh TransferSubmitParam from the arguments instead of sending transferSubmitParam
     * itself.
     */
    private fun requestSubmitTransfer(
        type: Int? = null,
        payeeBankCode: String? = null,
        payeeAccountNo: String? = null,
        payeeAccountName: String? = null,
        fee: String? = null,
        vat: String? = null,
        amount: String? = null,
        totalAmount: String? = null,
        remark: String? = null,
        blackBox: String? = null,
        creatorId: String? = null,
        pin: String? = null,
        action: ((TransferSubmitModel?) -> Unit)? = null
    ) {
        val param = TransferSubmitParam()
        param.type = type
        param.payeeBankCode = payeeBankCode
        param.payeeAccountNo = payeeAccountNo
        param.payeeAccountName = payeeAccountName
        param.fee = fee
        param.vat = vat
        param.amount = amount
        param.totalAmount = totalAmount
        param.remark = remark
        param.blackBox = blackBox
        param.creatorId = creatorId

        // Callers show the progress dialog before calling; on error it is hidden here, on success
        // the action decides when to hide it.
        launchNetAndCollect({
            viewModel.requestSubmitTransfer(param)
        }) {
            onSuccess = { model ->
                action?.invoke(model)
            }
            onError = {
                ToastUtils.show(it.message)
                hideProgressDialog()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showContent(model: TransferPreCalculateModel?) {
        model?.let {
            preCalculateModel = it
            transferSubmitParam?.amount = it.amount
            transferSubmitParam?.fee = it.fee
            transferSubmitParam?.vat = it.vat
            transferSubmitParam?.totalAmount = it.totalAmount
            items.add(TransferPreviewItemModel(getString(R.string.module_balance_amount), it.amount?.toAmount()))
            items.add(TransferPreviewItemModel(getString(R.string.module_balance_fee), it.fee?.toAmount()))
            items.add(TransferPreviewItemModel(getString(R.string.module_balance_vat), it.vat?.toAmount()))
            items.add(TransferPreviewTotalItemModel(getString(R.string.module_balance_total), it.totalAmount?.toAmount()))
            adapter.notifyDataSetChanged()
            // The label depends on isAdmin at this moment; the requestAdmin callback in initData
            // relabels it if the role reply comes later.
            binding.tvPositive.text = if (isAdmin)
                "Pay ${it.totalAmount?.toAmount()}"
            else
                resources.getString(R.string.module_balance_submit)

            binding.tvPositive.visibility = View.VISIBLE
            binding.lyPaymentBalance.root.visibility = View.VISIBLE
            // A null or empty total leaves the button visible but disabled.
            binding.tvPositive.isEnabled = !it.totalAmount.isNullOrEmpty()
        }
    }

    /**
     * The entered PIN is passed on as typed; the caller in handleAdmin encrypts it before
     * approval.
     */
    private fun showEnterPinDialog(action: ((String?) -> Unit)?) {
        TransferEnterPinDialog.Builder(context = this)
            .setAction {
                action?.invoke(it)
            }
            .show(supportFragmentManager)
    }

    private fun initRecycleView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // The adapter is given this activity's items list, so rows appended in showContent appear
        // once it is notified.
        adapter = MultiTypeAdapter().apply {
            register(TransferPreviewItemModel::class.java, TransferPreviewItemBinder())
            register(TransferPreviewTotalItemModel::class.java, TransferPreviewTotalItemBinder())
            items = this@TransferPreviewActivity.items
        }
        binding.recyclerview.adapter = adapter
    }

    /**
     * Lateinit, so any access before initRecycleView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MultiTypeAdapter
}
