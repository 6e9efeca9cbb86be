/*
 * Drives the sign-up screen, where the user enters a mobile number, an SMS code for the
 * "REGISTER_OTP" purpose and a password, and must tick two agreement checkboxes before
 * registering. Text watchers on all three inputs recompute whether the sign-up button is enabled
 * after every edit. A click checks both checkboxes, then passes through a one-time data-permission
 * gate whose consent is persisted in MMKV before SignUpViewModel.signUp runs. A page-tracking
 * proxy is configured in onCreate and fed the pause, resume and stop lifecycle events.
 */
package com.jalrevo.module.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton

import androidx.core.content.ContextCompat

import device.DeviceModeHelper

import com.didi.drouter.annotation.Router
import app.dialog.actions.ClickDispatcher
import com.jalrevo.lib.base.extension.hideKeyboard
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.track.proxy.ActivityProxy
import com.jalrevo.module.api.webview.IWebViewService
import com.jalrevo.module.base.databinding.ModuleBaseMobileEdtBinding
import com.jalrevo.module.base.databinding.ModuleBaseSmsEdtBinding
import com.jalrevo.module.base.extension.getColorCompat
import com.jalrevo.module.base.extension.showAlertDialog
import com.jalrevo.module.base.widget.MobileInputView
import com.jalrevo.module.login.R
import com.jalrevo.module.login.databinding.ModuleLoginActivitySignUpBinding
import com.jalrevo.module.login.databinding.ModuleLoginSignEnterPwdBinding
import com.jalrevo.module.login.viewmodel.SignUpViewModel
import com.tencent.mmkv.MMKV

import linktext.ClickableLinkSpan
import linktext.LinkTextBuilder
import linktext.LinkTouchMovementMethod

import service.ServiceLocator
import com.jalrevo.module.compliance.ui.CheckedChangeRouter

import java.util.ArrayList

@Router(path = "/sign")
class SignUpActivity : XActivity<SignUpViewModel, ModuleLoginActivitySignUpBinding>() {
	
	/**
	 * Recomputed as "both boxes ticked" whenever either checkbox handler runs, so a change to one
	 * box folds in the current state of the other.
	 */
	private var agreeOn: Boolean = false
	
	lateinit private var trackProxy: ActivityProxy
	lateinit var passWordBinding: ModuleLoginSignEnterPwdBinding
	lateinit var smsViewBinding: ModuleBaseSmsEdtBinding
	private lateinit var mobileBinding: ModuleBaseMobileEdtBinding
	
	/**
	 * Assigned only inside the mobile validity listener, with the latest mobile string it reports.
	 */
	lateinit var phoneNum: String
	
	/**
	 * Reads both checkboxes directly at click time. The form values are read only inside the
	 * permission callback, so they reflect what is typed when the user finally consents, which may
	 * be after a dialog.
	 */
	private fun onSignUpClick(
		view: View,
	) {
		binding.signUpBtn.hideKeyboard()
		val immediately = binding.cbPrivacyPolicyAgreeOn.isChecked && binding.agreeOn.isChecked()
			if (immediately) {
				checkAndShowPermissionDialog {
					val code = smsViewBinding.inputEdt.getText().toString()
					val pwd = passWordBinding.pwdInputEdtView.editText.getText().toString()
					viewModel.signUp(phoneNum, code, pwd, null, null)
				}
			}else{
				showToast("Please read and agree to the registration agreement.")
			}
	
	}
	
	/**
	 * For example, ticking this box while the privacy box is unticked still leaves agreeOn false.
	 */
	private fun onAgreeChanged(buttonView: CompoundButton, isChecked: Boolean) {
		agreeOn = isChecked && binding.cbPrivacyPolicyAgreeOn.isChecked
	}
	

	private fun onLoginClick(
		view: View,
	) {
		ServiceLocator.navigate(this, "/login")
	}
	
	/**
	 * The proxy is fully configured before onCreate(this) so the page view is recorded with its
	 * event id, attributes and duration settings.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		/*===============setting track of page - start ==============*/
		this.trackProxy = ActivityProxy()
		this.trackProxy.hook = true
		this.trackProxy.eventId = "businessAppRegistrationView"
		this.trackProxy.referrer = true
		this.trackProxy.recordDuration = true
		val attributes = ArrayList<String>()
		attributes.add("businessPage")
		val values = ArrayList<String>()
		values.add("AppRegistration")
		// Attribute and value lists are parallel by index, pairing "businessPage" with
		// "AppRegistration".
		this.trackProxy.attribute = attributes
		this.trackProxy.value = values
		this.trackProxy.onCreate(this)
		/*===============setting track of page - end ==============*/
	}
	
	override fun onCreateViewBinding() = ModuleLoginActivitySignUpBinding.inflate(layoutInflater)
	
	override fun initData(savedInstanceState: Bundle?) {
		super.initData(savedInstanceState)
		// The SMS, mobile and password bindings are bound against the same root, so they address
		// views in layouts included in the activity's own layout.
		smsViewBinding = ModuleBaseSmsEdtBinding.bind(binding.root)
		binding.mobileInputView.setOnMobileValidListener(object :
				MobileInputView.OnMobileValidListener {
			// Every validity report toggles the send-code button and hands the number to the SMS
			// view, so an invalid number also disables sending.
			override fun onValid(isValid: Boolean, mobile: String) {
				smsViewBinding.sendBtn.isEnabled = isValid
				phoneNum = mobile
				binding.smsInputView.setData(phoneNum, "REGISTER_OTP")
			}
		})
		mobileBinding = ModuleBaseMobileEdtBinding.bind(binding.root)
		// One watcher type on all three fields means any edit re-runs the same enable check.
		mobileBinding.mobileEdt.addTextChangedListener(TextChange())
		smsViewBinding.inputEdt.addTextChangedListener(TextChange())
		
		binding.agreeOn.setOnCheckedChangeListener(CheckedChangeRouter(this))
		
		binding.cbPrivacyPolicyAgreeOn.setOnCheckedChangeListener { _, isChecked ->
			agreeOn = isChecked && binding.agreeOn.isChecked
		}
		passWordBinding = ModuleLoginSignEnterPwdBinding.bind(binding.root)
		passWordBinding.pwdInputEdtView.editText.addTextChangedListener(TextChange())
		// Caps the password at 20 characters, so input beyond that length is rejected.
		passWordBinding.pwdInputEdtView.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
		passWordBinding.pwdInputEdtView.setHint("Enter your password")
		setAgreement()
		binding.signUpBtn.setOnClickListener { onSignUpClick(it) }
		binding.loginBtn.setOnClickListener(ClickDispatcher(this))
	}
	
	/**
	 * Runs the action at once when DeviceModeHelper reports enabled or the stored consent flag is
	 * true; otherwise it defers to the consent dialog, which stores the flag on agreement so later
	 * calls skip the dialog.
	 */
	private fun checkAndShowPermissionDialog(action: () -> Unit) {
		var isEnabled = false
		if (DeviceModeHelper.isEnabled()) {
			isEnabled = true
		}
		if (isEnabled) {
			action()
		} else {
			val agree = MMKV.defaultMMKV()
				.deserialize<Boolean>("sp_login_user_data_agree_permission", false)
			if (agree == true) {
				action()
			} else {
				showWebViewDialog(action)
			}
		}
	}
	
	/**
	 * Enables sign-up only when the mobile is non-empty, the SMS code has at least 6 characters
	 * and the password is non-empty. Example: mobile "0123", code "12345" and password "a" leave
	 * it disabled; changing the code to "123456" enables it.
	 */
	private fun checkingBtnEnable() {
		val emptyMobile = mobileBinding.mobileEdt.text.toString().isEmpty()
		var emptyEnable = !emptyMobile
		val emptyInputEt = smsViewBinding.inputEdt.text.toString().isEmpty()
		// the sms code needs at least 6 characters
		if (emptyInputEt || smsViewBinding.inputEdt.text.length < 6) {
			emptyEnable = false
		}
		val emptyPasswordET = passWordBinding.pwdInputEdtView.editText.text.isEmpty()
		emptyEnable = !emptyPasswordET && emptyEnable
		binding.signUpBtn.isEnabled = emptyEnable
		
	}
	
	/**
	 * Builds two link lines, each a shared prefix followed by a coloured clickable segment that
	 * opens its agreement page through IWebViewService.
	 */
	private fun setAgreement() {
		val enableBlue = ContextCompat.getColor(this, R.color.colorPrimary)
		//set url link
		val termsBuilder = LinkTextBuilder.with(this, "I have read and agreed to ")
		termsBuilder.prepare()
		termsBuilder.text = "Terms and Conditions"
		termsBuilder.linkColor = enableBlue
		termsBuilder.span = object :
			ClickableLinkSpan(enableBlue, enableBlue) {
			override fun onClick(widget: View) {
				val service = ServiceLocator.get(IWebViewService::class.java)
				service.startWeb(
					this@SignUpActivity,
					"https://agreement.docs.example/MerchantService.html"
				)
			}
		}
		termsBuilder.prepare()
		binding.urlLink.text = termsBuilder.spannable
		// A transparent highlight keeps a tapped link from being painted with the default
		// selection colour.
		binding.urlLink.highlightColor = getColorCompat(android.R.color.transparent)
		binding.urlLink.movementMethod = LinkTouchMovementMethod()
		
		
		val privacyBuilder = LinkTextBuilder.with(this, "I have read and agreed to ")
		privacyBuilder.prepare()
		privacyBuilder.text = "Privacy Policy"
		privacyBuilder.linkColor = enableBlue
		privacyBuilder.span = object :
			ClickableLinkSpan(enableBlue, enableBlue) {
			override fun onClick(widget: View) {
				val service = ServiceLocator.get(IWebViewService::class.java)
				service.startWeb(
					this@SignUpActivity,
					"https://agreement.docs.example/PrivacyPolicy.html"
				)
			}
		}
		privacyBuilder.prepare()
		binding.tvPrivacyPolicyUrlLink.text = privacyBuilder.spannable
		binding.tvPrivacyPolicyUrlLink.highlightColor = getColorCompat(android.R.color.transparent)
		binding.tvPrivacyPolicyUrlLink.movementMethod = LinkTouchMovementMethod()
	}
	
	/**
	 * Agree in the web dialog persists consent and runs the action. Not Now and close both open a
	 * confirmation alert whose positive button does the same; its quit button carries no action.
	 */
	private fun showWebViewDialog(action: () -> Unit) {
		val service: IWebViewService? = ServiceLocator.get(IWebViewService::class.java)
		val closeAction = {
			showAlertDialog(
				"",
				message = resources.getString(R.string.module_login_user_data_permission_not_now_message),
				positiveText = resources.getString(R.string.module_login_user_data_permission_agree),
				positiveAction = {
					serialize("sp_login_user_data_agree_permission", true)
					action()
				},
				negativeText = resources.getString(R.string.module_login_user_data_permission_quit)
			)
		}
		// With no IWebViewService registered, the safe call shows nothing and the action does not
		// run.
		service?.showWebViewDialog(
			context = this,
			url = "https://agreement.docs.example/business-agreement.html",
			title = "Permission",
			negativeText = "Not Now",
			negativeAction = { closeAction() },
			positiveText = "Agree",
			positiveAction = {
				serialize("sp_login_user_data_agree_permission", true)
				action()
			},
			closeAction = { closeAction() },
		)
	}
	
	/**
	 * Only afterTextChanged does work, so the enable check sees the final text of each edit.
	 */
	inner class TextChange : TextWatcher {
		
		override fun afterTextChanged(s: Editable?) {
			checkingBtnEnable()
		}
		
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
		
		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
		
	}
	
	
	/**
	 * Each lifecycle callback calls super first, then forwards the activity to the tracking proxy.
	 */
	override fun onPause() {
		super.onPause()
		this.trackProxy.onPause(this)
	}
	
	override fun onResume() {
		super.onResume()
		this.trackProxy.onResume(this)
	}
	
	override fun onStop() {
		super.onStop()
		this.trackProxy.onStop(this)
	}

	/**
	 * Static entry points take the activity as an explicit argument and forward to its private
	 * handlers.
	 */
	companion object {
		@JvmStatic
		fun onAgreeChanged(activity: SignUpActivity, buttonView: CompoundButton, isChecked: Boolean) {
			activity.onAgreeChanged(buttonView, isChecked)
		}

		@JvmStatic
		fun onLoginClick(activity: SignUpActivity, view: View) = activity.onLoginClick(view)
	}
}
