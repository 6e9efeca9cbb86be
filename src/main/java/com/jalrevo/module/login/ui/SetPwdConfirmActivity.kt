/*
 * Drives the second reset-password step. It reads otp and account from the launch bundle, collects
 * the new password twice, and passes account, otp and password to SetPwdViewModel.resetPwd. Text
 * watchers enable the reset button only while both fields are non-empty. On click, checkValid then
 * requires each entry to be at least 8 characters and the two to match before the call is made.
 */
package com.jalrevo.module.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.login.databinding.ModuleLoginResetPwdConfirmBinding
import com.jalrevo.module.login.viewmodel.SetPwdViewModel
import service.ServiceLocator

@Router(path = "/reset/password/confirm")
class SetPwdConfirmActivity : XActivity<SetPwdViewModel, ModuleLoginResetPwdConfirmBinding>() {
    override fun onCreateViewBinding(): ModuleLoginResetPwdConfirmBinding? {
        return ModuleLoginResetPwdConfirmBinding.inflate(layoutInflater)
    }
    /**
     * Length is tested before equality, so "1234567" against "12345678" fails on length rather
     * than on mismatch. Only equal strings of 8 or more characters pass.
     */
    private fun checkValid(passWord:String,confirmPwd:String):Boolean{
        return when{
            passWord.length<8||confirmPwd.length<8->{
                showErrorToast("Your password must be at least 8 characters and include a letter and a number.")
                false
            }
            passWord!=confirmPwd->{
                showToast("The new password must not be the same as the original password.")
                false
            }
            else->true
        }
    }
    override fun initData(params: Bundle?) {
        super.initData(params)
        binding.titleBar.setLeftTitle("Reset Password")
        binding.titleBar.setRightClickListener("Login") {
            ServiceLocator.navigate(this, "/login")
        }
        // Either value is null when the bundle lacks it, and it is passed to resetPwd as is.
        val otp = params?.getString("otp")
        val account = params?.getString("account")
        binding.resetBtn.setOnClickListener {
            val pwd = binding.pwdInputEdt.editText.text.toString()
            if(!checkValid(pwd,binding.pwdConfirmEdt.editText.text.toString())){
                return@setOnClickListener
            }
            viewModel.resetPwd(account,otp,pwd)
        }

        binding.pwdInputEdt.editText.addTextChangedListener(TextChange())
        binding.pwdInputEdt.setHint("Enter password")
        binding.pwdConfirmEdt.editText.addTextChangedListener(TextChange())
        binding.pwdConfirmEdt.setHint("Confirm password")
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
    /**
     * Recomputed after every edit in either field, while the content rules are left to checkValid
     * on click.
     */
    private fun checkingBtnEnable(){
        val pwdFilled = binding.pwdInputEdt.editText.text.isNotEmpty()
        binding.resetBtn.isEnabled = pwdFilled&&binding.pwdConfirmEdt.editText.text.isNotEmpty()
    }
}
