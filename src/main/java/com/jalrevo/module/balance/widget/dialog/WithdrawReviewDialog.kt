/*
 * Shows a review dialog for one withdrawal order and sends the decision through the
 * IWithdrawService taken from ServiceLocator. initView sets up the approve/reject group, the PIN
 * field and the two buttons. handleApproveStatusChanged and the PIN watcher both call
 * setConfirmBg, so Confirm is enabled only when the current choice has what it needs. Confirm
 * sends "1" or "0" from isApprove, with the RSA-encrypted PIN and the remark. A non-null result
 * posts true under isUpdateWithdraw and dismisses the dialog.
 */
package com.jalrevo.module.balance.widget.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup

import toast.ToastUtils
import display.DensityUtils

import app.resource.CacheRegistry
import app.util.AppUtils2

import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.lib.live.LiveActivity
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.balance.IWithdrawService
import com.jalrevo.module.api.balance.param.WithdrawApproveModel
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceDialogWithdrawHistoryReviewBinding

import service.ServiceLocator

/**
 * When isCreatedAndReviewByAdmin is true, the approve/reject group is hidden and Cancel submits a
 * rejection instead of just closing.
 */
class WithdrawReviewDialog(
    context: Context,
    orderNumber: String?,
    private var isCreatedAndReviewByAdmin: Boolean
) : BaseBindingDialog<ModuleBalanceDialogWithdrawHistoryReviewBinding>(context) {
    /**
     * Order number used by the three-argument requestApproveWithdraw; it may be null and is passed
     * on unchanged.
     */
    private var orderNo: String? = orderNumber
    private var mContext: Context? = null
    /**
     * Current choice, starting as approve; only handleApproveStatusChanged changes it, so while
     * the group is hidden and untouched Confirm sends "1".
     */
    private var isApprove = true

    init {
        mContext = context
    }

    private fun requestApproveWithdraw(
        approveStatus: String,
        orderNo: String? = null,
        pin: String? = null,
        remark: String? = null,
        action: ((WithdrawApproveModel?) -> Unit)?
    ) {
        val ctx = mContext
        // Returns with no request and no message unless the context is an XActivity; the service
        // call then receives the context cast to LiveActivity.
        if (ctx == null || ctx !is XActivity<*, *>) return
        ServiceLocator.get(IWithdrawService::class.java)
            .requestApproveWithdraw(
                mContext as LiveActivity<*>?,
                orderNo,
                approveStatus,
                pin,
                remark
            ) { responseModel: WithdrawApproveModel?, exception: ServerException? ->
                if (exception == null) {
                    // On success action gets the model, which may itself be null; on failure the
                    // server message is toasted and action is not called.
                    action?.invoke(responseModel)
                } else {
                    ToastUtils.show(exception.message)
                }
            }
    }

    private fun requestApproveWithdraw(
        approveStatus: String,
        pin: String?,
        remark: String?
    ) {
        // Only a non-null response counts as done; a null model with no exception leaves the
        // dialog open with no message.
        requestApproveWithdraw(approveStatus, orderNo, pin, remark) { response ->
            if (response != null) {
                // Posts true under the isUpdateWithdraw key so observers of that cache entry see
                // the change before the dialog closes.
                CacheRegistry.getOrCreate("isUpdateWithdraw", Boolean::class.javaPrimitiveType).post(true)
                dismiss()
            }
        }
    }

    private fun resetDialogHeight() {
        // Widens the window to MATCH_PARENT with 16dp horizontal padding on the decor view;
        // assigning the attributes back applies the new width.
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.decorView?.setPadding(DensityUtils.dp2px(16f), 0, DensityUtils.dp2px(16f), 0)
        window?.attributes = params
    }

    private fun setConfirmBg(binding: ModuleBalanceDialogWithdrawHistoryReviewBinding) {
        val isEnable: Boolean
        // Rejection needs nothing more and approval needs a PIN: approve checked with an empty
        // field disables Confirm, and switching to reject enables it. A single space counts as
        // non-empty here, though Confirm trims it before sending.
        if (binding.rgApproveStatus.checkedRadioButtonId != R.id.rb_approve) {
            isEnable = true
        } else {
            isEnable = binding.pwdInputEdt.getEditText().text.toString().isNotEmpty()
        }
        binding.tvConfirm.isEnabled = isEnable
    }

    override fun initView(binding: ModuleBalanceDialogWithdrawHistoryReviewBinding) {
        resetDialogHeight()
        if (isCreatedAndReviewByAdmin) {
            binding.gpApproveStatus.visibility = View.GONE
            binding.vDivider.visibility = View.GONE
        } else {
            binding.gpApproveStatus.visibility = View.VISIBLE
            binding.vDivider.visibility = View.VISIBLE
        }
        /**
         * 审核
         */
        binding.rgApproveStatus.setOnCheckedChangeListener(DialogRadioListener(this, binding))
        binding.pwdInputEdt.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setConfirmBg(binding)
            }
        })
        binding.tvCancel.let { tv ->
            tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Taps are blocked for 2000 ms against duplicate requests; the delayed post
                    // re-enables the button whatever the request outcome.
                    tv.isClickable = false
                    if (isCreatedAndReviewByAdmin) {
                        // Admin-created orders are rejected ("0") with no PIN or remark rather
                        // than merely closed.
                        requestApproveWithdraw("0", null, null)
                    } else {
                        dismiss()
                    }
                    tv.postDelayed({ tv.isClickable = true }, 2000L)
                }
            })
        }
        binding.tvConfirm.let { tv ->
            tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    tv.isClickable = false
                    val approve = if (isApprove) "1" else "0"
                    val pwd = binding.pwdInputEdt.getEditText().text.toString().trim()
                    val remark = binding.edtRemark.text.toString().trim()
                    // The PIN is trimmed before encryption, and only the RSA-encrypted string is
                    // sent.
                    requestApproveWithdraw(approve, AppUtils2.rsaEncrypt(pwd), remark)
                    tv.postDelayed({ tv.isClickable = true }, 2000L)
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun handleApproveStatusChanged(dialog: WithdrawReviewDialog, binding: ModuleBalanceDialogWithdrawHistoryReviewBinding, group: RadioGroup?, checkedId: Int) = with(dialog) {
            // setConfirmBg reads the group's checked id rather than isApprove, so running it
            // before isApprove is updated does not change its result.
            setConfirmBg(binding)
            if (checkedId == R.id.rb_approve) {
                isApprove = true
                // The clOpt section is shown only for approval.
                binding.clOpt.visibility = View.VISIBLE
            } else {
                isApprove = false
                binding.clOpt.visibility = View.GONE
            }
            // Re-applies the window attributes after clOpt's visibility changes.
            resetDialogHeight()
        }
    }
}
