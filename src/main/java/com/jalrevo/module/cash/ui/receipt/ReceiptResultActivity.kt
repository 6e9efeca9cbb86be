/*
 * Confirms that an SMS receipt was sent, then lets the user close the page. initData reads the
 * phone number and an optional message from the launch Bundle before calling initView, which reads
 * both. A non-empty message replaces the default "sent to" text.
 */
package com.jalrevo.module.cash.ui.receipt

import android.annotation.SuppressLint
import android.os.Bundle

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.base.widget.page.impl.PageStatusImpl
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.cash.databinding.ModuleCashActivityReceiptResultBinding

/**短信小票发送成功页面
 * */
@Router(path = "/receipt/result")
class ReceiptResultActivity : XActivity<BaseViewModel, ModuleCashActivityReceiptResultBinding>() {

    private lateinit var phoneNum: String
    private lateinit var message: String

    /**设置下一步点击*/
    @SuppressLint("SetTextI18n")
    private fun initView() {
        PageStatusImpl().setStatusBar(this, binding.vStatusBar)
        binding.tvHint.apply {
            // An empty or absent message falls back to the default text, which ends with the phone
            // number on a second line.
            if (message.isEmpty()) {
                text = "Receipt successfully sent \nto: $phoneNum"
            } else {
                text = message
            }
        }

        // Clicks are disabled for 2 seconds after each click
        val tvConfirm = binding.tvConfirm
        // Finishing returns to whatever lies below this page, because ReceiptEditActivity finishes
        // itself after opening it.
        tvConfirm.setOnClickListener {
            tvConfirm.isClickable = false
            finish()
            tvConfirm.postDelayed({ tvConfirm.isClickable = true }, 2000L)
        }
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        phoneNum = params?.getString("receipt_phone_num") ?: ""
        // An absent key gives an empty string, which selects the default hint text in initView.
        message = params?.getString("export_statement_message") ?: ""
        initView()
    }

    override fun onCreateViewBinding(): ModuleCashActivityReceiptResultBinding {
        return ModuleCashActivityReceiptResultBinding.inflate(layoutInflater)
    }
}
