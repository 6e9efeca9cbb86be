package com.jalrevo.module.login.ui

import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.api.user.model.UserModel
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.awaitNext
import com.jalrevo.module.login.AccountSteps.backend
import com.jalrevo.module.login.AccountSteps.click
import com.jalrevo.module.login.AccountSteps.dialogButton
import com.jalrevo.module.login.AccountSteps.type
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.login.ui.guide.GuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class SignUpActivityTest {

    /** Guide → Sign up: phone and its code, password, both agreements, consent; then step one of opening the account. */
    @Test
    fun registersThenOpensStepOne() {
        AccountSteps.launch(firstLaunch = true)
        click(awaitNext(GuideActivity::class.java).binding.tvSignUp)
        val sign = awaitNext(SignUpActivity::class.java)
        val b = sign.binding
        type(b.mobileInputView.findViewById(R.id.mobile_edt), "08031230012")
        click(b.smsInputView.binding.sendBtn)
        waitFor("the sign-up code") { backend.lastOtp("08031230012") != null }
        type(b.smsInputView.editText, backend.lastOtp("08031230012")!!)
        assertFalse("no password yet", b.signUpBtn.isEnabled)
        type(b.pwdInputEdtView.editText, "secret123")
        click(b.signUpBtn)
        assertNull("agreements not ticked", backend.store().userByPhone("08031230012"))

        click(b.agreeOn)
        click(b.cbPrivacyPolicyAgreeOn)
        click(b.signUpBtn)
        click(dialogButton("Agree"))
        val one = awaitNext(OpenMMOStepOneActivity::class.java)
        assertTrue(one.intent.extras!!.getBoolean("param_open_mmo_from_sign_up"))
        assertTrue(sign.isFinishing)
        val user = deserialize("sp_user", UserModel::class.java)
        assertEquals(backend.store().userByPhone("08031230012").userId, user?.userId)
    }
}
