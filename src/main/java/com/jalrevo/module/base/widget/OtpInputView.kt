/*
 * Wraps an OTP layout of a text field and a send button. setData or setPinData choose between an
 * account-and-business-type request through the login service and a merchant-and-scene request
 * through the user service. The send click runs whatever action setSendAction supplies. A
 * successful request starts a 60-second countdown that keeps the button disabled and shows the
 * seconds left, then re-enables it as a resend button. Detaching the view cancels the countdown.
 */
package com.jalrevo.module.base.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import com.jalrevo.lib.base.ui.XActivity
import com.jalrevo.module.api.login.ILoginService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.base.databinding.ModuleBaseOtpEdtBinding
import com.jalrevo.module.base.extension.SwitchClickListener
import phone.PhoneFormatter
import service.ServiceLocator

class OtpInputView : RelativeLayout {

    private var binding: ModuleBaseOtpEdtBinding? = null

    private var account: String? = null
    private var bizType: String? = null
    private var scene = 0
    private var merchantId: String? = null
    private var pin = false

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs only when the view is inflated from XML, so a view built in code keeps a null
        // binding and every binding?. access below does nothing or returns null.
        binding = ModuleBaseOtpEdtBinding.inflate(LayoutInflater.from(context), this)
        binding?.let { initView(it) }
    }

    /**
     * Whichever of setData and setPinData is called last decides the pin flag; neither one clears
     * the other's fields.
     */
    fun setData(account: String?, bizType: String?) {
        pin = false
        this.bizType = bizType
        this.account = account
    }

    fun setPinData(merchantId: String?, scene: Int) {
        pin = true
        this.merchantId = merchantId
        this.scene = scene
    }

    fun setSendAction(action: (() -> Unit)? = null) {
        binding?.sendBtn?.setOnClickListener(SwitchClickListener(action, 1))
    }


    /**
     * True for any non-null, non-empty string, including one made only of spaces; null and empty
     * give false.
     */
    private fun checkValid(account: String?): Boolean {
        return !TextUtils.isEmpty(account)
    }

    /**
     * The host context must be an XActivity, or the cast throws ClassCastException. The callback
     * hides the progress dialog on either outcome and shows the service's message as a toast on
     * failure.
     */
    private fun sendOtp(account: String, bizType: String) {
        (context as XActivity<*, *>).showProgressDialog()
        val loginService = ServiceLocator.getService(ILoginService::class.java)
        val phone = PhoneFormatter.format(account)
        loginService?.sendOtp(context as XActivity<*, *>,
            phone,
            bizType,
            object : ILoginService.ILoginCallback {
                override fun onResult(status: Boolean, errorMsg: String?) {
                    (context as XActivity<*, *>).hideProgressDialog()
                    if (status) {
                        startCountDown()
                    } else {
                        (context as XActivity<*, *>).showErrorToast(errorMsg)
                    }
                }

            })
    }

    /**
     * Same flow as sendOtp, but keyed by merchant id and scene through the user service instead of
     * a formatted phone number.
     */
    private fun sendPinOtp(merchantId: String?, scene: Int) {
        (context as XActivity<*, *>).showProgressDialog()
        val userService = ServiceLocator.getService(IUserService::class.java)
        userService.setOtp(
            context as XActivity<*, *>,
            merchantId,
            scene,
            object : IUserService.IPinOtpCallback {
                override fun onResult(status: Boolean, errorMsg: String?) {
                    (context as XActivity<*, *>).hideProgressDialog()
                    if (status) {
                        startCountDown()
                    } else {
                        (context as XActivity<*, *>).showErrorToast(errorMsg)
                    }
                }

            }
        )
    }

    @Suppress("EmptyFunctionBlock")
    private fun initView(binding: ModuleBaseOtpEdtBinding) {

    }

    val editText: EditText?
        get() = binding?.edtOtp

    private var countDownTimer: CountDownTimer? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }

    /**
     * The timer is created on the first call, and later calls start that same instance again.
     */
    fun startCountDown() {
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(TIME_TOTAL, TIME_INTERVAL) {
                // The button is disabled on every tick, so updateSendEnable(true) during the
                // countdown lasts only until the next tick. Integer division shows whole seconds:
                // with 42_700 ms left, the button reads "42s".
                override fun onTick(millisUntilFinished: Long) {
                    binding?.sendBtn?.isEnabled = false
                    binding?.sendBtn?.text = "${millisUntilFinished / 1000}s"
                }

                override fun onFinish() {
                    binding?.sendBtn?.text = "Resend OTP"
                    binding?.sendBtn?.isEnabled = true
                }
            }
        }
        countDownTimer?.start()
    }

    fun updateSendEnable(enable: Boolean) {
        binding?.sendBtn?.isEnabled = enable
    }

    companion object {
        private const val TIME_TOTAL = 60_000L
        private const val TIME_INTERVAL = 1000L

        @JvmStatic
        fun dispatchSendClick(action: (() -> Unit)?, view: View) {
            action?.invoke()
        }
    }
}
