/*
 * Drives the first reset-password screen, where the user enters a mobile number and an OTP and the
 * next button passes both to SetPwdViewModel.checkOtp. A mobile value in the launch bundle
 * prefills the field. After that, the mobile input view's valid listener keeps phoneNum, the send
 * button and the SMS view's target in step with the typed number. Text watchers on both fields
 * enable the next button only while both are non-empty, and checkValid runs length checks on click
 * before any view-model call.
 */
package com.jalrevo.module.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.base.databinding.ModuleBaseMobileEdtBinding
import com.jalrevo.module.base.databinding.ModuleBaseSmsEdtBinding
import com.jalrevo.module.base.widget.MobileInputView
import com.jalrevo.module.base.widget.SmsInputView
import com.jalrevo.module.login.databinding.ModuleLoginResetPwdBinding
import com.jalrevo.module.login.viewmodel.SetPwdViewModel
import service.ServiceLocator

@Router(path = "/reset/password")
class SetPwdActivity : XActivity<SetPwdViewModel, ModuleLoginResetPwdBinding>() {
    override fun onCreateViewBinding(): ModuleLoginResetPwdBinding? {
        return ModuleLoginResetPwdBinding.inflate(layoutInflater)
    }
    private lateinit var mobileBinding: ModuleBaseMobileEdtBinding
    private lateinit var smsViewBinding: ModuleBaseSmsEdtBinding
    /**
     * Holds the number last set from the bundle or the mobile input listener; the next button
     * reads this rather than the edit text.
     */
    private lateinit var phoneNum: String

    /**
     * Rejects a phone under 12 characters or an OTP not exactly 6 long, and toasts only the first
     * failure. For example, a 12-character phone with a 6-character OTP passes.
     */
    private fun checkValid(phoneNum: String, sms: String): Boolean {
        if (phoneNum.length < 12) {
            showErrorToast("Your phone number must be at least 10 characters.")
            return false
        }
        if (sms.length != 6) {
            showErrorToast("The OTP verification failed,please check it.")
            return false
        }
        return true
    }

    override fun initData(params: Bundle?) {
        super.initData(params)
        binding.titleBar.setLeftTitle("Reset Password")
        binding.titleBar.setRightClickListener("Login") {
            ServiceLocator.navigate(this, "/login")
        }
        // Both bindings are bound against this screen's root view, so their fields can be read and
        // watched directly.
        mobileBinding = ModuleBaseMobileEdtBinding.bind(binding.root)
        smsViewBinding = ModuleBaseSmsEdtBinding.bind(binding.root)
        val mobile = params?.getString("mobile")
        if(!mobile.isNullOrEmpty()){
            mobileBinding.mobileEdt.text?.append(mobile)
            // Send stays disabled if the prefilled number fails the mobile input view's own check.
            smsViewBinding.sendBtn.isEnabled = !binding.mobileInputView.isInvalid()
            phoneNum = mobile
            // Tells the SMS view which number and OTP type to request a code for.
            binding.smsInputView.setData(phoneNum, "CHANGE_PASSWORD_OTP")
        }
        binding.mobileInputView.setOnMobileValidListener(object:MobileInputView.OnMobileValidListener{
            override fun onValid(isValid: Boolean, mobile: String) {
                smsViewBinding.sendBtn.isEnabled = isValid
                phoneNum = mobile
                binding.smsInputView.setData(phoneNum, "CHANGE_PASSWORD_OTP")
            }
        })
        mobileBinding.mobileEdt.addTextChangedListener(TextChange())
        smsViewBinding.inputEdt.addTextChangedListener(TextChange())
        binding.nextBtn.setOnClickListener {
            val sms = smsViewBinding.inputEdt.text.toString()
            val phone = phoneNum
            if (checkValid(phone, sms)) {
                viewModel.checkOtp(phone, sms)
            }
        }
    }

    /**
     * Runs after every edit in either field and returns the state it just set on the next button.
     */
    private fun checkingBtnEnable(): Boolean {
        val mobileFilled = mobileBinding.mobileEdt.text.toString().isNotEmpty()
        val smsFilled = smsViewBinding.inputEdt.text.toString().isNotEmpty()
        val enabled = smsFilled && mobileFilled
        binding.nextBtn.isEnabled = enabled
        return enabled
    }
    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            checkingBtnEnable()
        }
    }
}
