/*
 * Lets the user send a debt receipt by SMS for one business order. initData reads the order id and
 * a prefilled phone number from the extras, asks for the SMS text to show and later send, then
 * sets up the phone input and the send button. Tapping send passes the order id, the formatted
 * number and the loaded text through the view model. A true isResult shows a toast and closes the
 * screen; anything else shows a failure toast. An observer on viewModel.result repeats the same
 * success and error handling.
 */
package com.jalrevo.module.transaction.ui.receipt

import android.os.Bundle

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.extension.formatPhoneNum
import com.jalrevo.module.base.extension.spiltPhoneNum
import com.jalrevo.module.base.model.ApiResult
import com.jalrevo.module.base.widget.MobileInputView
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.databinding.ModuleTransactionActivityDebtReceiptEditBinding
import com.jalrevo.module.transaction.viewmodel.ReceiptViewModel

@Router(path = "transaction/debt/receipt/edit")
class DebtReceiptEditActivity: XActivity<ReceiptViewModel, ModuleTransactionActivityDebtReceiptEditBinding>() {

    /**
     * Starts as the extras value and is then updated by the input's validity listener.
     */
    private var phoneNum: String? = ""

    /**
     * Reading this before initData assigns it throws; a missing extra makes it an empty string.
     */
    lateinit var bizOrderNo: String

    /**
     * Stays empty until the content request succeeds, and becomes null if the response carries no
     * text; it is sent as it stands.
     */
    private var content: String? = ""

    private fun initView() {
        binding.mobileInputView.setShowClear(false)
        binding.mobileInputView.setOnMobileValidListener(object :
            MobileInputView.OnMobileValidListener {
            override fun onValid(isValid: Boolean, mobile: String) {
                phoneNum = mobile
                binding.tvSend.isEnabled = isValid
            }
        })
        binding.mobileInputView.setHint(getString(R.string.module_base_phone_number_hint))
        updatePhoneNum(phoneNum)
        // Sets the first enabled state from the prefilled number instead of waiting for the
        // listener.
        binding.tvSend.isEnabled = !binding.mobileInputView.isInvalid()
        val tvSend = binding.tvSend
        // Ignore repeated taps for two seconds after a click
        tvSend.setOnClickListener {
            tvSend.isClickable = false
            onSendClick()
            tvSend.postDelayed({
                tvSend.isClickable = true
            }, 2000L)
        }
    }

    private fun onSendClick() {
        // Reads the number from the input view rather than the phoneNum field.
        val mobile = binding.mobileInputView.getPhoneNum().formatPhoneNum()
        showProgressDialog()
        launchNetWithLoadingAndCollect({
            viewModel.sendTicketSmsDebt(bizOrderNo, mobile, content)
        }) {
            setOnSuccess { result ->
                hideProgressDialog()
                // A null result, or an isResult that is false or null, counts as a failure.
                if (result != null && result.isResult == true) {
                    showToast("Send successful")
                    finish()
                }else{
                    showToast("Failed to send")
                }
            }
            setOnError {
                showToast(it.message)
                hideProgressDialog()
            }
        }
    }

    private fun requestDebtSmsContent(bizOrderNo: String? = null) {
        launchNetWithLoadingAndCollect({
            viewModel.searchDebtSmsContent(bizOrderNo)
        }) {
            setOnSuccess { result ->
                binding.tvContent.text = result?.result ?: ""
                content = result?.result
            }
            // Errors while loading the SMS content are ignored
            setOnError {
            }
        }
    }

    private fun updatePhoneNum(phoneNum: String?) {
        // Only null is skipped, so an empty string still reaches setPhoneNum.
        if (phoneNum == null) return
        try {
            binding.mobileInputView.setPhoneNum(phoneNum.spiltPhoneNum())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // Missing extras become empty strings, and both requests still go out with them.
        bizOrderNo = extras?.getString("biz_order_id") ?: ""
        phoneNum = extras?.getString("receipt_phone_num") ?: ""
        // Runs before the views are wired, so a tap before it returns sends content as an empty
        // string.
        requestDebtSmsContent(bizOrderNo)
        initView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Only BooleanModel data is acted on; any other success data just hides the dialog.
        viewModel.result.observe(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    hideProgressDialog()
                    val data = result.t
                    if(data is BooleanModel){
                        if (data.isResult == true) {
                            showToast("Send successful")
                            finish()
                        }else{
                            showToast("Failed to send")
                        }
                    }
                }
                is ApiResult.Error -> {
                    showToast(result.msg)
                    hideProgressDialog()
                }
                else -> {}
            }
        }
    }

    override fun onCreateViewBinding(): ModuleTransactionActivityDebtReceiptEditBinding {
        return ModuleTransactionActivityDebtReceiptEditBinding.inflate(layoutInflater)
    }

}
