/*
 * Shows a phone-number entry screen whose input counts as ready only at exactly 11 characters.
 */
package com.jalrevo.module.balance.ui.verify

import android.os.Bundle
import android.view.ViewGroup
import com.didi.drouter.annotation.Router
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityVerifyMobileBinding

/**
 * 打开原生验证手机页面
 */
@Router(path = "/verify/phone")
class VerifyPhoneActivity : VerifyActivity<ModuleBalanceActivityVerifyMobileBinding>() {


    override fun getVerifyCode() : String{
        return moduleBinding?.inputEdt?.text.toString()
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        binding.titleBar.setLeftTitle("Confirm Phone Number")
        // Attaches the shared text-change listener so edits to the number are reported as they
        // happen.
        moduleBinding?.inputEdt?.addTextChangedListener(TextChange())
    }

    /**
     * Only exact length is checked, not digits: "0801234567" (10 chars) fails, and an 11-character
     * entry passes whatever it contains.
     */
    override fun isActiveBtn(): Boolean {
        val verifyCode = getVerifyCode()
        return verifyCode.isNotEmpty() && 11 == verifyCode.length
    }

    override fun initContentBinding(container: ViewGroup): ModuleBalanceActivityVerifyMobileBinding {
        return ModuleBalanceActivityVerifyMobileBinding.inflate(layoutInflater, container)
    }
}
