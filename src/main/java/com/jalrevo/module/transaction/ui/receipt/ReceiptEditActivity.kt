/*
 * Shows a screen where a completed transaction's receipt can be sent by SMS to a phone number. The
 * router opens it with extras that initData copies into fields before it calls initView. initView
 * fills the header and the phone input, and it enables the send button only while the input holds
 * a valid number. A tap reads the number from the input and asks ReceiptViewModel to send the
 * receipt for bizOrderNo. The screen closes only when the server reports success.
 */
package com.jalrevo.module.transaction.ui.receipt

import android.os.Bundle
import android.view.View
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.page.impl.PageStatusImpl
import com.jalrevo.module.api.item.model.PayMethodEnum
import com.jalrevo.module.base.extension.formatPhoneNum
import com.jalrevo.module.base.extension.spiltPhoneNum
import com.jalrevo.module.base.extension.toAmountInThousands
import com.jalrevo.module.base.widget.MobileInputView
import com.jalrevo.module.transaction.databinding.ModuleTransactionActivityReceiptEditBinding
import com.jalrevo.module.transaction.viewmodel.ReceiptViewModel

@Router(path = "transaction/receipt/edit")
class ReceiptEditActivity : XActivity<ReceiptViewModel, ModuleTransactionActivityReceiptEditBinding>() {

    override fun onCreateViewBinding(): ModuleTransactionActivityReceiptEditBinding {
        return ModuleTransactionActivityReceiptEditBinding.inflate(layoutInflater)
    }

    private var payMethod: Int? = null

    lateinit var amount: String

    lateinit var bizOrderNo: String

    private var phoneNum: String? = ""

    override fun initData(params: Bundle?) {
        super.initData(params)
        amount = params?.getString("receipt_amount_cent").orEmpty()
        bizOrderNo = params?.getString("biz_order_id").orEmpty()
        // Both a null bundle and a missing key give 0, because Bundle.getInt returns 0 when the
        // key is absent.
        payMethod = params?.getInt("receipt_pay_method") ?: 0
        phoneNum = params?.getString("receipt_phone_num").orEmpty()
        // This call must follow the assignments, because initView reads payMethod, amount and
        // phoneNum.
        initView()
    }


    private fun initView() {
        PageStatusImpl().setStatusBar(this, binding.lyHeader.vStatusBar)

        binding.lyHeader.tvStatus.text = "${PayMethodEnum.getPayMethod(payMethod)} Transaction Completed"
        binding.lyHeader.tvAmount.text = amount.toAmountInThousands()
        binding.mobileInputView.setShowClear(false);
        binding.mobileInputView.setOnMobileValidListener(object : MobileInputView.OnMobileValidListener {
            override fun onValid(isValid: Boolean, mobile: String) {
                phoneNum = mobile
                binding.tvSend.isEnabled = isValid
            }
        })
        binding.mobileInputView.setHint("phone number")
        updatePhoneNum(phoneNum)
        // Sets the starting state from whatever updatePhoneNum put into the input, so a valid
        // prefilled number can be sent at once.
        binding.tvSend.isEnabled = !binding.mobileInputView.isInvalid()
        val tvSend: View = binding.tvSend
        // Ignore repeated taps for two seconds after a click
        tvSend.setOnClickListener {
            tvSend.isClickable = false
            onSendClick()
            // Clickability comes back after two seconds whether or not the request has finished.
            tvSend.postDelayed({ tvSend.isClickable = true }, 2000L)
        }
    }

    private fun onSendClick() {
        val num = binding.mobileInputView.getPhoneNum().formatPhoneNum()
        showProgressDialog()
        launchNetWithLoadingAndCollect({
            viewModel.sendTicketSms(bizOrderNo, num)
        }) {
            setOnSuccess {
                hideProgressDialog()
                // A null body or an isResult other than true counts as failure, and the screen
                // stays open so the user can retry.
                if (it != null && it.isResult == true) {
                    showToast("Send successful")
                    finish()
                } else {
                    showToast("Failed to send")
                }
            }
            setOnError {
                showToast(it.message)
                hideProgressDialog()
            }
        }
    }

    /**
     * A null number leaves the input untouched; if splitting or setting the number throws, the
     * trace is printed and the input keeps its current text.
     */
    private fun updatePhoneNum(phoneNum: String?) {
        if (phoneNum != null) {
            try {
                binding.mobileInputView.setPhoneNum(phoneNum.spiltPhoneNum());
            } catch (ex: Exception) {
                ex.printStackTrace();
            }
        }
    }

}
