package com.jalrevo.module.main.ui.activity.pos

import com.jalrevo.business.Backend
import com.jalrevo.module.main.Screens.closeAll
import com.jalrevo.module.main.Screens.fromSplash
import com.jalrevo.module.main.Screens.open
import com.jalrevo.module.main.Screens.posTerminal
import com.jalrevo.module.main.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On a POS terminal the start opens /pos/home, which shows the cash home page; back twice exits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.jalrevo.business.XAppHost::class)
class POSMainActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @After
    fun close() = closeAll()

    @Test
    fun posTerminalStartsOnCashHome() {
        posTerminal()
        SignedIn.merchant()
        val intent = fromSplash()
        assertEquals(POSMainActivity::class.java.name, intent.component!!.className)
        val pos = open(POSMainActivity::class.java, intent)
        assertEquals("/cash/home", pos.curPage)
        pos.onBackPressed()
        assertFalse(pos.isFinishing)
        pos.onBackPressed()
        assertTrue(pos.isFinishing)
    }
}
