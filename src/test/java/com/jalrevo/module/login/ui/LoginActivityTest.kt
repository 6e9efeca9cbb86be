package com.jalrevo.module.login.ui

import android.view.View
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.awaitNext
import com.jalrevo.module.login.AccountSteps.backend
import com.jalrevo.module.login.AccountSteps.click
import com.jalrevo.module.login.AccountSteps.dialogButton
import com.jalrevo.module.login.AccountSteps.type
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.main.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class LoginActivityTest {

    /** Login on a new phone: consent, the server asks for an OTP, it is sent, then Home. */
    @Test
    fun passwordThenOtpOpensHome() {
        AccountSteps.register("08031230001", "secret123")
        backend.store().forgetDevices("08031230001")
        val signUpCode = backend.lastOtp("08031230001")
        AccountSteps.launch(firstLaunch = false)
        val login = awaitNext(LoginActivity::class.java)
        val b = login.binding
        type(b.mobileInputView.findViewById(com.jalrevo.business.R.id.mobile_edt), "08031230001")
        assertFalse("no password yet", b.loginBtn.isEnabled)
        type(b.pwdInputView.editText, "secret123")
        click(b.loginBtn)

        click(dialogButton("Agree"))
        assertEquals(true, deserialize("sp_login_user_data_agree_permission", Boolean::class.javaObjectType))
        waitFor("the OTP field") { b.smsInputView.visibility == View.VISIBLE }
        waitFor("the login code") { backend.lastOtp("08031230001") != signUpCode }
        assertFalse("no code yet", b.loginBtn.isEnabled)

        type(b.smsInputView.editText, backend.lastOtp("08031230001")!!.filter { it.isDigit() })
        click(b.loginBtn)
        awaitNext(MainActivity::class.java)
        assertTrue(login.isFinishing)
        assertEquals(backend.store().userByPhone("08031230001").merchantId,
            deserialize("sp_business_id", String::class.java))
    }
}
