package com.jalrevo.module.main.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.business.Backend
import com.jalrevo.business.PosTerminal
import com.jalrevo.module.api.main.IMainService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.main.R
import com.jalrevo.module.main.Screens
import com.jalrevo.module.main.Screens.closeAll
import com.jalrevo.module.main.Screens.open
import com.jalrevo.module.main.Screens.text
import com.jalrevo.module.main.Screens.texts
import com.jalrevo.module.main.Screens.until
import com.jalrevo.module.main.SignedIn
import app.resource.CacheRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import service.ServiceLocator

/** Services (/main/services, opened as the POS "more" page): the backend's menu in groups, taps by menuCode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.jalrevo.business.XAppHost::class)
class ServicesActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @After
    fun close() = closeAll()

    private fun openServices(): ServicesActivity {
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IMainService::class.java).startPOSMore(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ServicesActivity::class.java.name, intent.component!!.className)
        return open(ServicesActivity::class.java, intent)
    }

    private fun tap(screen: ServicesActivity, entry: String) {
        val content = texts(screen.window.decorView).first { it.id == R.id.tv_content && it.text == entry }
        Screens.tap(content.parent as View)
    }

    @Test
    fun menuFromBackendInGroupsDispatchedByMenuCode() {
        SignedIn.merchant()
        val services = openServices()
        val root = services.window.decorView
        until { text(root, "Business information") != null }
        listOf("Money", "Transfer", "Business", "End of day").forEach { assertNotNull(it, text(root, it)) }
        // a role-permission update after the menu loaded (posted as MainActivity posts it) keeps the rows, not the empty state
        CacheRegistry.get<Boolean>("event_main_role_permission_update").post(true)
        ShadowLooper.idleMainLooper()
        assertTrue("menu rows shown", services.findViewById<RecyclerView>(R.id.rv_list).isShown)

        tap(services, "Business information")
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(text(dialog.window!!.decorView, services.getString(R.string.module_main_upgrade_message)))
        dialog.dismiss()

        services.findViewById<RecyclerView>(R.id.rv_list).scrollToPosition(2)
        until { texts(root).any { it.id == R.id.tv_content && it.text == "Settings" } }
        tap(services, "Settings")
        assertEquals("com.jalrevo.module.user.ui.UserSettingActivity",
            shadowOf(services).nextStartedActivity.component!!.className)
    }

    @Test
    fun posTerminalShowsBuiltInListWhenMenuFails() {
        PosTerminal.install(RuntimeEnvironment.getApplication())
        SignedIn.merchant()
        ServiceLocator.get(IMerchantService::class.java).setMerchantId("B-unknown")
        val services = openServices()
        val root = services.window.decorView
        until { text(root, "End of Day") != null }
        assertNotNull(text(root, "Balance"))
        assertNotNull(text(root, "Settings"))
    }
}
