/*
 * Runs the login screen, which collects a mobile number and a password, plus an OTP once the view
 * model asks for one. Text watchers on these fields recompute whether the login button is enabled.
 * A login click first passes a consent check that is skipped in device mode; it then validates the
 * input and hands it to LoginViewModel.login. In initData the bindings must be set before the
 * listeners that read them can fire. The companion's static handlers take the activity as an
 * argument, so code outside the class can reach its private handlers.
 */
package com.jalrevo.module.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.jalrevo.lib.base.widget.highlight.ViewClickDispatcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.base.extension.hideKeyboard
import app.dialog.actions.ClickDispatcher
import com.jalrevo.module.analytics.ui.ObserverDispatcher
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.main.IMainService
import com.jalrevo.module.api.webview.IWebViewService
import com.jalrevo.module.base.databinding.ModuleBaseMobileEdtBinding
import com.jalrevo.module.base.databinding.ModuleBaseSmsEdtBinding
import com.jalrevo.module.base.extension.showAlertDialog
import com.jalrevo.module.base.widget.MobileInputView
import com.jalrevo.module.login.R
import com.jalrevo.module.login.databinding.ModuleLoginBinding
import com.jalrevo.module.login.viewmodel.LoginViewModel
import com.tencent.mmkv.MMKV
import device.DeviceModeHelper
import service.ServiceLocator
import kotlinx.coroutines.launch
import com.jalrevo.module.balance.ui.balance.BalanceLiveDataObserver

@Router(path = "/login")
class LoginActivity : XActivity<LoginViewModel, ModuleLoginBinding>() {

    /**
     * Bound in initData from the same root as the main binding, and read by the watchers and the
     * click handlers afterwards.
     */
    private lateinit var mobileBinding: ModuleBaseMobileEdtBinding

    private lateinit var smsViewBinding: ModuleBaseSmsEdtBinding

    /**
     * Is set by the mobile-valid listener or by onShowOtpChanged, and loginClick reads it, so one
     * of those must have run before a login click.
     */
    lateinit var phoneNum: String

    override fun initData(params: Bundle?) {
        super.initData(params)
        // Must be bound before the mobile-valid listener below can fire, because that listener
        // enables smsViewBinding.sendBtn.
        smsViewBinding = ModuleBaseSmsEdtBinding.bind(binding.root)
        binding.titleBar.hideLeft()
        binding.mobileInputView.setOnMobileValidListener(object : MobileInputView.OnMobileValidListener {
            override fun onValid(isValid: Boolean, mobile: String) {
                smsViewBinding.sendBtn.isEnabled = isValid
                phoneNum = mobile
                // Passes the current number and the "LOGIN_OTP" tag to the OTP view every time
                // validity changes, so the code is sent to the latest number.
                binding.smsInputView.setData(phoneNum, "LOGIN_OTP")
            }
        })
        mobileBinding = ModuleBaseMobileEdtBinding.bind(binding.root)
        // The watcher is attached before the saved number is restored, so the setText call below
        // already updates the login button state.
        mobileBinding.mobileEdt.addTextChangedListener(TextChange())
        (MMKV.defaultMMKV().deserialize("sp_login_mobile", String::class.java))?.let {
            if (it.isNotEmpty()) {
                mobileBinding.mobileEdt.setText(it)
            }
        }
        binding.pwdInputView.editText.addTextChangedListener(TextChange())
        // Caps password entry at 20 characters.
        binding.pwdInputView.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        binding.signUpBtn.setOnClickListener(this::signUpClick)
        binding.forgotPwdBtn.setOnClickListener(ClickDispatcher(this))
        binding.loginBtn.setOnClickListener(ViewClickDispatcher(this))

        if (!DeviceModeHelper.isEnabled()) {
            binding.signUpView.visibility = View.VISIBLE
        } else {
            // No sign-up view below the login button, so give it a bottom margin instead
            val layoutParams = binding.loginBtn.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_12)
            binding.loginBtn.layoutParams = layoutParams
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.showOtpView.observe(this, ObserverDispatcher(this))
        viewModel.checkRouter.observe(this, BalanceLiveDataObserver(this))
    }

    override fun onCreateViewBinding(): ModuleLoginBinding {
        return ModuleLoginBinding.inflate(layoutInflater)
    }

    /**
     * Each watched field gets its own instance, and every edit re-runs checkingBtnEnable.
     */
    inner class TextChange : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            checkingBtnEnable()
        }

    }

    /**
     * Enables login only when the mobile and password fields are non-empty and, if the OTP field
     * is visible, the code has at least 6 characters. For example, mobile "0812", password "a" and
     * a visible OTP of "123" leave the button disabled.
     */
    private fun checkingBtnEnable() {
        var enabled = mobileBinding.mobileEdt.text.toString().isNotEmpty()
        if (binding.smsInputView.visibility == View.VISIBLE && (binding.smsInputView.editText.text.isEmpty() || binding.smsInputView.editText.text.length < 6)) {
            enabled = false
        }
        if (binding.pwdInputView.editText.text.isEmpty()) {
            enabled = false
        }
        binding.loginBtn.isEnabled = enabled
    }

    /**
     * Click sign up to register
     */
    private fun signUpClick(view: View) {
        startUri("/sign")
    }

    /**
     * Reset password
     */
    private fun forgotPasswordClick(view: View) {
        val bundle = Bundle().apply {
            putString("mobile", mobileBinding.mobileEdt.text.toString())
        }
        ServiceLocator.navigate(this, "/reset/password", bundle)
    }

    /**
     * Login
     */
    private fun loginClick(view: View) {
        // Closes the keyboard before any consent dialog appears.
        binding.signUpBtn.hideKeyboard()
        checkAndShowPermissionDialog {
            val pwd = binding.pwdInputView.editText.text.toString()
            val sms = binding.smsInputView.editText.text.toString()
            if (checkValid(phoneNum, pwd, sms)) {
                viewModel.login(phoneNum, pwd, sms)
            }
        }
    }

    /**
     * Checks the phone number, then the OTP, then the password. The first failure shows a toast
     * and returns false, so only one error shows at a time.
     */
    fun checkValid(phoneNum: String, pwd: String, sms: String): Boolean {
        // A number of 11 characters or fewer is rejected, and 12 passes.
        if (phoneNum.length < 12) {
            showErrorToast("Your phone number must be at least 10 characters.")
            return false
        }
        // The OTP must be exactly 6 characters, but only while its field is shown.
        if (binding.smsInputView.visibility == View.VISIBLE && sms.length != 6) {
            showErrorToast("The OTP verification failed,please check it.")
            return false
        }
        if (pwd.length < 8) {
            showErrorToast("Your password must be at least 8 characters and include a letter and a number.")
            return false
        }
        return true
    }

    /**
     * Check and show permission dialog if needed
     */
    private fun checkAndShowPermissionDialog(action: () -> Unit) {
        // In device mode login proceeds at once. Otherwise the stored consent flag, which defaults
        // to false, decides whether the agreement dialog appears first.
        if (DeviceModeHelper.isEnabled()) {
            action()
        } else {
            val isAgree = MMKV.defaultMMKV().deserialize("sp_login_user_data_agree_permission", Boolean::class.javaObjectType, false)
            if (isAgree) {
                action()
            } else {
                showWebViewDialog(action)
            }
        }
    }

    /**
     * Show permission web view
     */
    private fun showWebViewDialog(action: () -> Unit) {
        // If the web view service is not found, nothing is shown and the login action does not
        // run. Both the "Not Now" callback and the last callback open a follow-up alert, which
        // still lets the user agree. Every agree path stores the flag as true before running the
        // action, so later logins skip this dialog.
        ServiceLocator.getService(IWebViewService::class.java)?.showWebViewDialog(
            this, "https://agreement.company.example/business-agreement.html",
            "Permission",
            "Not Now",
            {
                showAlertDialog(
                    "",
                    resources.getString(R.string.module_login_user_data_permission_not_now_message),
                    positiveText = resources.getString(R.string.module_login_user_data_permission_agree),
                    positiveAction = {
                        serialize("sp_login_user_data_agree_permission", true)
                        action()
                    },
                    negativeText = resources.getString(R.string.module_login_user_data_permission_quit),
                )
            },
            "Agree",
            {
                serialize("sp_login_user_data_agree_permission", true)
                action()
            },
            {
                showAlertDialog(
                    "",
                    resources.getString(R.string.module_login_user_data_permission_not_now_message),
                    positiveText = resources.getString(R.string.module_login_user_data_permission_agree),
                    positiveAction = {
                        serialize("sp_login_user_data_agree_permission", true)
                        action()
                    },
                    negativeText = resources.getString(R.string.module_login_user_data_permission_quit),
                )
            },
        )
    }

    companion object {
        @JvmStatic
        fun onCheckRouterChanged(activity: LoginActivity, value: Boolean?) {
            // The check runs in the activity's lifecycle scope, so it is tied to this activity's
            // lifetime. The main screen opens and login finishes only from inside the callback of
            // requestMerchantSuspend, and nothing happens if IMerchantService is not found.
            activity.lifecycleScope.launch {
                ServiceLocator.getService(IMerchantService::class.java)?.requestMerchantSuspend(activity) {
                    ServiceLocator.getService(IMainService::class.java).startMain(activity)
                    // Finishing removes the login screen, so pressing back from the main screen
                    // does not return here.
                    activity.finish()
                }
            }
        }

        @JvmStatic
        fun onLoginClick(activity: LoginActivity, view: View) {
            // Forwards to the private loginClick.
            activity.loginClick(view)
        }

        @JvmStatic
        fun onShowOtpChanged(activity: LoginActivity, show: Boolean): Unit = with(activity) {
            if (show) {
                if (binding.smsInputView.visibility == View.GONE) {
                    binding.smsInputView.visibility = View.VISIBLE
                    binding.smsInputView.editText.addTextChangedListener(TextChange())
                    phoneNum = mobileBinding.mobileEdt.text.toString()
                    smsViewBinding.sendBtn.isEnabled = phoneNum.isNotEmpty()
                    checkingBtnEnable()
                    smsViewBinding.sendBtn.performClick()
                }
            }
        }

        @JvmStatic
        fun onForgotPasswordClick(activity: LoginActivity, view: View) = activity.forgotPasswordClick(view)
    }
}
