/*
 * Shows a completed transaction's amount and type, collects a mobile number and sends the receipt
 * to it by SMS. initData reads the amount, both order ids and the order type from the launch
 * Bundle, then calls initView, which needs those fields already set. The input listener turns the
 * send button on and off. onSendClick calls the view model's sendTicketSms in a coroutine and,
 * when the result carries an entry, opens the result screen with the formatted number and closes
 * this page.
 */
package com.jalrevo.module.cash.ui.receipt

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.page.impl.PageStatusImpl
import com.jalrevo.module.api.cash.ICashService
import com.jalrevo.module.api.main.IMainService
import com.jalrevo.module.base.enum_.OrderTypeEnum
import com.jalrevo.module.base.extension.formatPhoneNum
import com.jalrevo.module.base.util.amount.AmountFormatUtils
import com.jalrevo.module.base.widget.MobileInputView
import com.jalrevo.module.cash.R
import com.jalrevo.module.cash.databinding.ModuleCashActivityReceiptEditBinding
import com.jalrevo.module.cash.viewmodel.TransactionViewModel

import service.ServiceLocator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**发送短信小票页面
 * */
@Router(path = "/receipt/edit")
class ReceiptEditActivity : XActivity<TransactionViewModel, ModuleCashActivityReceiptEditBinding>() {

    companion object {
        const val requestCode: Int = 100
    }

    private var phoneNum: String? = ""
    lateinit var amount: String
    lateinit var orderId: String
    lateinit var bizOrderNo: String
    /**
     * Chooses the header prefix: "Cash" when true, "POS" otherwise.
     */
    var orderTypeCash: Boolean = false

    private fun initView() {
        PageStatusImpl().setStatusBar(this, binding.vStatusBar)
        // Clicks are disabled for 2 seconds after each click
        val tvTitle = binding.tvTitle
        // Leaves for the main screen and finishes this page; the button stays unclickable for 2000
        // ms so a quick second tap cannot start the main screen twice.
        tvTitle.setOnClickListener {
            tvTitle.isClickable = false
            ServiceLocator.getService(IMainService::class.java).startMain(this)
            finish()
            tvTitle.postDelayed({ tvTitle.isClickable = true }, 2000L)
        }
        //设置头部金额与状态
        binding.vHeader.tvStatus.text = (if (orderTypeCash) "Cash" else "POS") + " " + resources.getString(
            R.string.receipt_title_transaction_complete
        )
        // The Bundle key marks this as an amount in cents, which AmountFormatUtils turns into
        // display text.
        binding.vHeader.tvAmount.text = AmountFormatUtils.formatAmountCent(amount)

        //输入监听
        binding.mobileInputView.setOnMobileValidListener(object : MobileInputView.OnMobileValidListener {
            override fun onValid(isValid: Boolean, mobile: String) {
                // The send button is enabled only while the input view reports a valid number, so
                // onSendClick is reached only with a number that passed that check.
                binding.tvSendReceipt.isEnabled = isValid
                phoneNum = mobile
            }
        })

        //发送点击
        val tvSendReceipt = binding.tvSendReceipt
        tvSendReceipt.setOnClickListener {
            tvSendReceipt.isClickable = false
            onSendClick()
            tvSendReceipt.postDelayed({ tvSendReceipt.isClickable = true }, 2000L)
        }
    }

    /**点击发送短信*/
    internal fun onSendClick() {
        // Reads the number again from the input view and normalises it with formatPhoneNum, so the
        // same string goes to the server and to the result screen.
        val phoneNum = binding.mobileInputView.getPhoneNum().formatPhoneNum()
        // lifecycleScope cancels this request if the activity is destroyed before the reply
        // arrives.
        lifecycleScope.launch(Dispatchers.Main) {
            showProgressDialog()
            val result = viewModel.sendTicketSms(
                orderId,
                bizOrderNo,
                phoneNum
            )
            // With no entry in the result the page stays open, so the user can edit the number and
            // send again.
            if (result.entry != null) {
                ServiceLocator.getService(ICashService::class.java).startReceiptResult(this@ReceiptEditActivity, phoneNum)
                finish()
            }
        }
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Missing keys become empty strings, and a missing order type becomes -1, which
        // isOrderTypeCash then judges.
        amount = params?.getString("receipt_amount_cent") ?: ""
        orderId = params?.getString("pay_order_id") ?: ""
        bizOrderNo = params?.getString("biz_order_id") ?: ""
        val orderType = params?.getInt("order_type") ?: -1
        orderTypeCash = OrderTypeEnum.isOrderTypeCash(orderType)
        // Must come after the assignments above, because initView reads amount and orderTypeCash
        // and lateinit fields throw if read unset.
        initView()
    }

    override fun onCreateViewBinding(): ModuleCashActivityReceiptEditBinding {
        return ModuleCashActivityReceiptEditBinding.inflate(layoutInflater)
    }
}
