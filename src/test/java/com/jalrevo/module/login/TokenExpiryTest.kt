package com.jalrevo.module.login

import android.content.Intent
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.login.AccountSteps.backend
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.login.ui.LoginActivity
import com.jalrevo.module.user.ui.UserSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import service.ServiceLocator

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class TokenExpiryTest {

    /** A call answered 1010030007 (session over) clears the session and opens Login in a new task. */
    @Test
    fun expiredSessionOpensLogin() {
        AccountSteps.signIn("08031230008", "secret123")
        AccountSteps.home()
        backend.store().expireSession(deserialize("sp_token", String::class.java))
        ServiceLocator.get(IUserService::class.java).startSetting(RuntimeEnvironment.getApplication())
        // the settings screen asks for its reminder switch at once
        AccountSteps.awaitNext(UserSettingActivity::class.java)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("Login") { app.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            app.nextStartedActivity.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertNull(deserialize("sp_token", String::class.java))
        assertNull(deserialize("sp_user", String::class.java))
    }
}
