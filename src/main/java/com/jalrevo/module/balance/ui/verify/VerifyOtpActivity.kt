/*
 * Shows an entry screen for a verification code, picks the hint text from the verify type passed
 * in the params, and counts any non-empty input as ready to submit.
 */
package com.jalrevo.module.balance.ui.verify

import android.os.Bundle
import android.view.ViewGroup
import com.didi.drouter.annotation.Router
import com.jalrevo.module.balance.R
import com.jalrevo.module.balance.databinding.ModuleBalanceActivityVerifyCodeBinding

@Router(path = "/verify/opt")
class VerifyOtpActivity : VerifyActivity<ModuleBalanceActivityVerifyCodeBinding>() {


    /**
     * Set from the "key_verify_type" extra; stays null only when no params Bundle was passed.
     */
    private var verifyType:Int?=null

    override fun getVerifyCode() : String{
        return moduleBinding?.inputEdt?.text.toString()
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        binding.titleBar.setLeftTitle("Confirm Verification Code")
        // A Bundle without this key returns 0 here, not null, so it falls through to the generic
        // hint below.
        verifyType = params?.getInt("key_verify_type")

        // The type picks the hint: 10 gives the bank-account text, 2 the bank-card text, and
        // anything else (for example 0 or null) the generic OTP text.
        if(verifyType!=null && verifyType == 10){

            moduleBinding?.otpTips?.text = resources.getString(R.string.otp_bank_account_tips)

        }else if(verifyType!=null && verifyType == 2) {

            moduleBinding?.otpTips?.text = resources.getString(R.string.otp_bank_card_tips)

        }else{

            moduleBinding?.otpTips?.text = resources.getString(R.string.otp_tips)

        }


        moduleBinding?.inputEdt?.addTextChangedListener(TextChange())
    }

    /**
     * No length rule: a single character is enough to make the input count as ready.
     */
    override fun isActiveBtn(): Boolean {
        return getVerifyCode().isNotEmpty()
    }

    override fun initContentBinding(container: ViewGroup): ModuleBalanceActivityVerifyCodeBinding {
       return ModuleBalanceActivityVerifyCodeBinding.inflate(layoutInflater, container)
    }
}
