/*
 * Shows a dialog where the user approves or rejects a pending transfer, using a PIN, an optional
 * OTP and a remark, and sends the decision through ITransferService. initView sets up the views
 * and click handlers, then calls requestConfig, which shows the root view and decides whether the
 * OTP group stays visible. The approve/reject radio choice is stored in isApprove and read later
 * by the confirm handler. On success the dialog posts an update event, runs approveAction and
 * dismisses itself. Every service call casts mContext to XActivity, so the dialog must be created
 * from an XActivity.
 */
package com.jalrevo.module.balance.widget.dialog

import amount.AmountCompareUtils
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.view.isVisible
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.balance.IBalanceService
import com.jalrevo.module.api.balance.ITransferService
import com.jalrevo.module.api.balance.model.ConfigModel
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceDialogTransferReviewBinding
import app.util.AppUtils2
import display.DensityUtils
import app.resource.CacheRegistry
import service.ServiceLocator
import toast.ToastUtils

class TransferReviewDialog(
    context: Context,
    private var orderNo: String?,
    private var recordId: String? = null,
    private var amount: String? = null,
    private var transferType: Int? = null,
    private var isCreatedAndReviewByAdmin: Boolean = false,
    private var approveAction: (() -> Unit)? = null,
) : BaseBindingDialog<ModuleBalanceDialogTransferReviewBinding>(context) {
    private var mContext: Context? = context
    /**
     * Starts as true, so confirm approves unless the reject button is picked; confirm sends "1"
     * when true and "0" otherwise.
     */
    private var isApprove: Boolean = true

    /**
     * Shows the progress dialog before the call and hides it in both result branches, whether the
     * call succeeded or failed.
     */
    private fun requestApproveTransfer(
        approveStatus: String?,
        orderNo: String? = null,
        batchNo: String? = null,
        pinCode: String? = null,
        approveComments: String? = null,
        otpNumber: String? = null,
    ) {
        (mContext as XActivity<*, *>).showProgressDialog()
        ServiceLocator.getService(ITransferService::class.java).requestApproveTransfer((mContext as XActivity<*, *>), orderNo, batchNo, approveStatus, pinCode, approveComments, otpNumber, object : IBalanceService.IBalanceCallback {
            override fun onResult(status: Boolean, errorMsg: String?) {
                if (status) {
                    // Posts true under this cache key so any observers of transfer updates can
                    // refresh.
                    CacheRegistry.getOrCreate("event_balance_update_transfer", Boolean::class.java)
                        .post(true)
                    // Runs the caller's callback before dismiss, while the dialog is still
                    // attached.
                    approveAction?.invoke()
                    dismiss()
                } else {
                    (mContext as XActivity<*, *>).showErrorToast(errorMsg)
                }
                (mContext as XActivity<*, *>).hideProgressDialog()
            }
        })
    }

    private fun requestConfig() {
        ServiceLocator.getService(IBalanceService::class.java)?.let {
            // The root view stays hidden until this callback runs, so the content appears only
            // after the config answer or error arrives.
            it.requestConfig((mContext as XActivity<*, *>)) { result: ConfigModel?, e: ServerException? ->
                if (e != null) {
                    // The OTP group stays as initView left it (shown), so the review can still go on.
                    (mContext as XActivity<*, *>).showErrorToast(e.message)
                    binding?.vRoot?.isVisible = true
                    return@requestConfig
                }
                // The OTP group stays visible only when AmountCompareUtils reports the transfer
                // amount and the configured value as the same amount, for example "100" and "100";
                // otherwise it is hidden.
                val isSameAmount =
                    AmountCompareUtils.isSameAmount(this.amount, result?.value)
                binding?.gpOtp?.isVisible = isSameAmount
                binding?.vRoot?.isVisible = true
            }
        }
    }
    private fun requestSendOtp(action: (() -> Unit)? = null) {
        ServiceLocator.getService(IBalanceService::class.java)?.let {
            // On success, action runs, which starts the OTP countdown. On failure a toast shows
            // only if the server sent a non-empty message.
            it.requestSendOtp((mContext as XActivity<*, *>), 1, object : IBalanceService.IBalanceCallback {
                override fun onResult(status: Boolean, errorMsg: String?) {
                    if (status) {
                        action?.invoke()
                    } else if (!errorMsg.isNullOrEmpty()) {
                        ToastUtils.showToast(errorMsg)
                    }
                }
            })
        }
    }

    /**
     * Only the width is changed here, to full screen with 16dp side padding; the height keeps the
     * window's own value. It is called again after the OTP section is shown or hidden.
     */
    private fun resetDialogHeight() {
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.decorView?.setPadding(DensityUtils.dp2px(16f), 0, DensityUtils.dp2px(16f), 0)
        window?.attributes = layoutParams
    }

    // Confirming an approval needs a PIN; rejecting does not
    private fun setConfirmBg(binding: ModuleBalanceDialogTransferReviewBinding) {
        // Example: reject checked with an empty PIN gives enabled; approve checked with an empty
        // PIN gives disabled.
        val isEnable =
            !(binding.rgApproveStatus.checkedRadioButtonId == R.id.rb_approve && binding.pwdInputEdt.getEditText().text.toString().isEmpty())
        binding.tvConfirm.isEnabled = isEnable
    }

    override fun initView(binding: ModuleBalanceDialogTransferReviewBinding) {
        resetDialogHeight()

        requestConfig()

        // When the reviewer is the admin who created the transfer, the radio group is hidden and
        // isApprove stays true, so confirm always approves and Cancel is the way to reject.
        if (isCreatedAndReviewByAdmin) {
            binding.gpApproveStatus.isVisible = false
            binding.vDivider.isVisible = false
        } else {
            binding.gpApproveStatus.isVisible = true
            binding.vDivider.isVisible = true
        }
        binding.rgApproveStatus.setOnCheckedChangeListener(DialogRadioListener(this, binding))

        val phoneNumber =
            ServiceLocator.getService(IUserService::class.java)?.getUserFromLocal()?.phoneNumber
        binding.tvOptTitle.text = "OTP (Phone Number: ${phoneNumber ?: ""})"
        // Visible by default; requestConfig may hide it once the config result arrives.
        binding.gpOtp.isVisible = true
        binding.otpInputView.setSendAction {
            requestSendOtp {
                binding.otpInputView.startCountDown()
            }
        }

        binding.pwdInputEdt.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Re-checks the confirm button after every PIN edit.
                setConfirmBg(binding)
            }
        })

        binding.tvCancel.setOnClickListener {
            // Blocks repeat taps for 2 seconds so one tap cannot send two requests.
            it.isClickable = false
            if (isCreatedAndReviewByAdmin) {
                // Rejects with status "0", passing recordId as the batch number and sending no
                // PIN, OTP or remark.
                requestApproveTransfer("0", orderNo, batchNo = recordId)
            } else {
                dismiss()
            }
            it.postDelayed({ it.isClickable = true }, 2000)
        }
        binding.tvConfirm.setOnClickListener {
            it.isClickable = false
            val status = if (isApprove) "1" else "0"
            val pwd = binding.pwdInputEdt.getEditText().text.toString().trim()
            // The PIN is trimmed and RSA-encrypted, so only the encrypted form is sent to the
            // server.
            val encPwd = AppUtils2.rsaEncrypt(pwd)
            // Unlike the PIN and remark, the OTP is sent without trimming.
            val otp = binding.otpInputView.editText?.text.toString()
            val remark = binding.edtRemark.text.toString().trim()
            // recordId goes in as batchNo here as well, matching the admin reject path.
            requestApproveTransfer(status, orderNo, recordId, encPwd, remark, otp)
            it.postDelayed({ it.isClickable = true }, 2000)
        }
    }

    companion object {
        @JvmStatic
        fun onApproveStatusChanged(dialog: TransferReviewDialog, binding: ModuleBalanceDialogTransferReviewBinding, group: RadioGroup?, checkedId: Int) = with(dialog) {
            // Runs first so the confirm button reflects the newly checked button: rejecting
            // re-enables it even when the PIN is empty.
            setConfirmBg(binding)

            if (checkedId == com.jalrevo.module.balance.R.id.rb_approve) {
                isApprove = true
                binding.clOpt.isVisible = true
            } else {
                isApprove = false
                binding.clOpt.isVisible = false
            }

            resetDialogHeight()
        }
    }
}
