package com.jalrevo.module.login.ui

import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.awaitNext
import com.jalrevo.module.login.AccountSteps.backend
import com.jalrevo.module.login.AccountSteps.click
import com.jalrevo.module.login.AccountSteps.type
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.param.LoginParam
import app.util.AppUtils2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import phone.PhoneFormatter

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class SetPwdActivityTest {

    /** Forgot password from the login screen: the code checked, a new password set, back to login. */
    @Test
    fun otpThenNewPasswordReturnsToLogin() {
        val phone = "08031230002"
        AccountSteps.register(phone, "oldpass123")
        val signUpCode = backend.lastOtp(phone)
        AccountSteps.launch(firstLaunch = false)
        val login = awaitNext(LoginActivity::class.java)
        type(login.binding.mobileInputView.findViewById(R.id.mobile_edt), phone)
        click(login.binding.forgotPwdBtn)

        val reset = awaitNext(SetPwdActivity::class.java)
        val b = reset.binding
        assertEquals("080 3123 0002", b.mobileInputView.getPhoneNum())
        assertFalse("no code yet", b.nextBtn.isEnabled)
        click(b.smsInputView.binding.sendBtn)
        waitFor("the reset code") { backend.lastOtp(phone) != signUpCode }
        type(b.smsInputView.editText, backend.lastOtp(phone)!!)
        click(b.nextBtn)

        val confirm = awaitNext(SetPwdConfirmActivity::class.java)
        val c = confirm.binding
        assertFalse("no password yet", c.resetBtn.isEnabled)
        type(c.pwdInputEdt.editText, "newpass123")
        type(c.pwdConfirmEdt.editText, "newpass123")
        click(c.resetBtn)
        awaitNext(LoginActivity::class.java)
        assertTrue(confirm.isFinishing)
        val relogin = ApiProvider.Holder.instance.create(LoginApi::class.java).login(LoginParam().apply {
            account = PhoneFormatter.format(phone)
            password = AppUtils2.rsaEncrypt("newpass123")
        }).observable.blockingFirst()
        assertTrue(relogin.message, relogin.isSuccess)
    }
}
