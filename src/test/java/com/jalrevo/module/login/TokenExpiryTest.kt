package com.jalrevo.module.login

import android.content.Intent
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.login.AccountSteps.backend
import com.jalrevo.module.login.AccountSteps.click
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.login.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class TokenExpiryTest {

    /** A call answered 1010030007 (session over) clears the session and opens Login in a new task. */
    @Test
    fun expiredSessionOpensLogin() {
        val setting = AccountSteps.settings("08031230008")
        backend.store().expireSession(deserialize("sp_token", String::class.java))
        click(setting.binding.itemUserProfile.itemSetting)
        AccountSteps.awaitNext(com.jalrevo.module.user.ui.UserProfileActivity::class.java)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("Login") { app.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            app.nextStartedActivity.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertNull(deserialize("sp_token", String::class.java))
        assertNull(deserialize("sp_user", String::class.java))
    }
}
