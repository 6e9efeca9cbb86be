/*
 * Lets the user change the login password using three inputs: current, new and confirmation. Text
 * watchers on all three keep the change button enabled only while no field is empty. A click goes
 * through onChangeClick, which checks that the new and confirm values match before changePwd
 * encrypts the current and new passwords and sends them. The activity closes when the server
 * reports success.
 */
package com.jalrevo.module.user.ui

import callback.HttpCallback
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.jalrevo.lib.base.widget.highlight.ViewClickDispatcher
import app.util.AppUtils2
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.user.R
import com.jalrevo.module.user.api.UserApi
import com.jalrevo.module.user.databinding.ModuleUserPwdSettingBinding
import com.jalrevo.module.user.param.UserProfileParam
import io.reactivex.disposables.Disposable

@Router(path = "/setting/pwd")
class UserPwdSettingActivity : XActivity<BaseViewModel, ModuleUserPwdSettingBinding>() {

    override fun initData(params: Bundle?) {
        super.initData(params)
        binding.titleBar.setLeftTitle("Change Password")
        // The click is handed to ViewClickDispatcher with this activity rather than to a direct
        // lambda.
        binding.changeBtn.setOnClickListener(ViewClickDispatcher(this))
        binding.pwdInputEdt.editText.addTextChangedListener(TextChange())
        // Each field is capped at 20 characters, and the same setup repeats for the other two
        // inputs.
        binding.pwdInputEdt.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        binding.pwdInputEdt.setHint(resources.getString(R.string.module_base_password))
        binding.pwdNewInputEdt.editText.addTextChangedListener(TextChange())
        binding.pwdNewInputEdt.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        binding.pwdNewInputEdt.setHint(resources.getString(R.string.module_user_new_password))
        binding.pwdConfirmEdt.editText.addTextChangedListener(TextChange())
        binding.pwdConfirmEdt.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        binding.pwdConfirmEdt.setHint(resources.getString(R.string.module_user_confirm_password))
    }

    override fun onCreateViewBinding(): ModuleUserPwdSettingBinding {
        return ModuleUserPwdSettingBinding.inflate(layoutInflater)
    }

    /**
     * One watcher is created per field; only the after-change callback matters, and it re-checks
     * the button state on every edit.
     */
    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            checkingBtnEnable()
        }
    }

    private fun checkingBtnEnable() {
        // The button is enabled only if all three fields hold text; for example, current "a", new
        // "" and confirm "b" leaves it disabled. The content of the fields is not compared here,
        // so matching waits for the click.
        var stateOk = binding.pwdInputEdt.editText.text.isNotEmpty()
        stateOk = binding.pwdNewInputEdt.editText.text.isNotEmpty() && stateOk
        stateOk = binding.pwdConfirmEdt.editText.text.isNotEmpty() && stateOk
        binding.changeBtn.isEnabled = stateOk
    }

    private fun changePwd() {
        showProgressDialog()
        val param = UserProfileParam()
        // The confirmation value is never sent; it is only compared locally.
        param.oldPassword =
            AppUtils2.rsaEncrypt(binding.pwdInputEdt.editText.text.toString())
        param.newPassword =
            AppUtils2.rsaEncrypt(binding.pwdNewInputEdt.editText.text.toString())
        ApiProvider.Holder.instance.create(UserApi::class.java).changePassword(param).execute(this, object : HttpCallback<CommonEntry<BooleanModel>>() {
            override fun onSubscribe(disposable: Disposable) {
            }

            override fun onSuccess(entry: CommonEntry<BooleanModel>) {
                super.onSuccess(entry)
                hideProgressDialog()
                entry.also {
                    // The server message is shown as a success toast whatever isSuccess says; only
                    // a success reply closes the screen.
                    showSuccessToast(it.message)
                    if (it.isSuccess) {
                        finish()
                    }
                }
            }

            override fun onError(e: ServerException) {
                super.onError(e)
                hideProgressDialog()
                showErrorToast(e.message)
            }
        })
    }

    /**
     * Compares the new password with its confirmation only; the current password is not compared
     * here.
     */
    private fun checkValid(passWord: String, confirmPwd: String): Boolean {
        if (passWord != confirmPwd) {
            showToast("The two passwords do not match, please check it.")
            return false
        }
        return true
    }

    companion object {
        @JvmStatic
        fun onChangeClick(activity: UserPwdSettingActivity, view: View) {
            if (!activity.checkValid(
                    activity.binding.pwdNewInputEdt.editText.text.toString(),
                    activity.binding.pwdConfirmEdt.editText.text.toString()
                )
            ) return
            activity.changePwd()
        }
    }
}
