package com.jalrevo.module.user.ui

import com.jalrevo.business.XAppHost
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.awaitNext
import com.jalrevo.module.login.AccountSteps.click
import com.jalrevo.module.login.AccountSteps.type
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.param.LoginParam
import app.util.AppUtils2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import phone.PhoneFormatter

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class UserPwdSettingActivityTest {

    /** Settings → Change password: old, new and confirm; the new password logs in afterwards. */
    @Test
    fun changesThePassword() {
        val setting = AccountSteps.settings("08031230004")
        click(setting.binding.itemPassword.itemSetting)
        val pwd = awaitNext(UserPwdSettingActivity::class.java)
        val b = pwd.binding
        type(b.pwdInputEdt.editText, "secret123")
        type(b.pwdNewInputEdt.editText, "changed123")
        assertFalse("no confirmation yet", b.changeBtn.isEnabled)
        type(b.pwdConfirmEdt.editText, "changed123")
        click(b.changeBtn)
        waitFor("the change") { pwd.isFinishing }
        val login = ApiProvider.Holder.instance.create(LoginApi::class.java).login(LoginParam().apply {
            account = PhoneFormatter.format("08031230004")
            password = AppUtils2.rsaEncrypt("changed123")
        }).observable.blockingFirst()
        assertTrue(login.message, login.isSuccess)
    }
}
