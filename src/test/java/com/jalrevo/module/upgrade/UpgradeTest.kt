package com.jalrevo.module.upgrade

import android.content.Intent
import android.view.View
import com.jalrevo.business.Backend
import com.jalrevo.module.main.Screens.closeAll
import com.jalrevo.module.main.Screens.fromSplash
import com.jalrevo.module.main.Screens.open
import com.jalrevo.module.main.Screens.tap
import com.jalrevo.module.main.Screens.until
import com.jalrevo.module.main.SignedIn
import com.jalrevo.module.main.ui.activity.MainActivity
import com.jalrevo.module.upgrade.dialog.UpgradeDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The version check Home makes (IUpgradeService.checkVersion): an optional or a forced update dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.jalrevo.business.XAppHost::class)
class UpgradeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @After
    fun close() = closeAll()

    private fun homeWithRelease(latest: String, minimum: String): UpgradeDialog {
        SignedIn.merchant()
        Backend.start().store().release(latest, minimum)
        val home = open(MainActivity::class.java, fromSplash())
        until { ShadowDialog.getLatestDialog() is UpgradeDialog }
        return ShadowDialog.getLatestDialog() as UpgradeDialog
    }

    @Test
    fun newerVersionOffersUpdateThatOpensTheStore() {
        val dialog = homeWithRelease("2.4.0", "2.0.0")
        val binding = dialog.binding!! as com.jalrevo.module.upgrade.databinding.ModuleUpgradeDialogBinding
        assertEquals("version:2.4.0", binding.version.text)
        assertEquals(View.VISIBLE, binding.ignoreBtn.visibility)
        // the dialog keeps its layout's 300 dp width
        assertEquals((300 * dialog.context.resources.displayMetrics.density).toInt(), binding.root.width)
        tap(binding.updateBtn)
        val store = shadowOf(dialog.context.applicationContext as android.app.Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("details?id=com.jalrevo.business"))
        tap(binding.ignoreBtn)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun versionBelowMinimumForcesUpdate() {
        val dialog = homeWithRelease("2.5.0", "2.4.0")
        val binding = dialog.binding!! as com.jalrevo.module.upgrade.databinding.ModuleUpgradeDialogBinding
        assertEquals(View.GONE, binding.ignoreBtn.visibility)
        assertEquals("Update Now", binding.updateBtn.text)
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        Backend.start().store().release("2.3.1", "2.0.0")
    }
}
