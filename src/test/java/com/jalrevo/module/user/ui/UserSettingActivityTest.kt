package com.jalrevo.module.user.ui

import com.jalrevo.business.XAppHost
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.awaitNext
import com.jalrevo.module.login.AccountSteps.backend
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.login.ui.LoginActivity
import com.jalrevo.module.login.AccountSteps.click
import com.jalrevo.module.login.AccountSteps.dialogButton
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.user.api.UserApi
import com.jalrevo.module.user.param.RemindSwitchParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import service.ServiceLocator

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class UserSettingActivityTest {

    private fun reminderOn(): Boolean? = ApiProvider.Holder.instance.create(UserApi::class.java)
        .getRemindSwitch(RemindSwitchParam().apply {
            merchantId = ServiceLocator.get(IMerchantService::class.java).getMerchantModel()?.businessId
        }).observable.blockingFirst().entry?.isResult

    /** Settings: its rows, the debt reminder (it only turns on after Confirm), then logout back to Login. */
    @Test
    fun rowsAndReminderSwitch() {
        val setting = AccountSteps.settings("08031230003")
        val token = deserialize("sp_token", String::class.java)
        val b = setting.binding
        assertEquals("User profile", b.itemUserProfile.itemName.text.toString())
        assertEquals("Change password", b.itemPassword.itemName.text.toString())
        val switch = b.itemReminder.ivSwitch
        waitFor("the reminder state") { reminderOn() == false && !switch.isSelected }

        click(switch)
        click(dialogButton("Confirm"))
        waitFor("the reminder on") { switch.isSelected }
        assertEquals(true, reminderOn())
        click(switch)
        waitFor("the reminder off") { !switch.isSelected }
        assertEquals(false, reminderOn())

        click(b.itemAbout.itemSetting)
        awaitNext(AboutActivity::class.java).let {
            assertTrue(it.binding.appVersion.text.startsWith("Version "))
        }
        assertFalse(setting.isFinishing)

        click(b.tvLogout)
        awaitNext(LoginActivity::class.java)
        assertNull(deserialize("sp_token", String::class.java))
        assertFalse("session ended", backend.store().sessionsOf("08031230003").contains(token))
    }
}
