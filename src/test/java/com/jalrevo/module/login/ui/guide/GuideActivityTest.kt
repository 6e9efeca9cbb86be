package com.jalrevo.module.login.ui.guide

import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.awaitNext
import com.jalrevo.module.login.AccountSteps.click
import com.jalrevo.module.login.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class GuideActivityTest {

    /** A fresh install opens the guide: its banner page, then Login hands over to the login screen. */
    @Test
    fun firstLaunchShowsBannerThenLogin() {
        AccountSteps.launch(firstLaunch = true)
        val guide = awaitNext(GuideActivity::class.java)
        val b = guide.binding
        assertEquals(1, b.vBanner.adapter.realCount)
        AccountSteps.waitFor("the banner page") { b.vBanner.findViewById<TextView?>(R.id.tv_guide) != null }
        val page = b.vBanner.findViewById(R.id.tv_guide) as TextView
        assertEquals(guide.getString(R.string.module_login_guide_step_1), page.text.toString())
        click(b.tvLogin)
        awaitNext(LoginActivity::class.java)
        assertTrue(guide.isFinishing)
    }
}
