package com.jalrevo.module.transaction.ui.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.resource.CacheRegistry
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.business.Backend
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.module.api.employee.model.EmployeePermissionModel
import com.jalrevo.module.api.transaction.model.ServicesItemModel
import com.jalrevo.module.employee.StaffSteps
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.main.Screens.closeAll
import com.jalrevo.module.main.Screens.fromSplash
import com.jalrevo.module.main.Screens.open
import com.jalrevo.module.main.Screens.tap
import com.jalrevo.module.main.Screens.text
import com.jalrevo.module.main.Screens.texts
import com.jalrevo.module.main.Screens.until
import com.jalrevo.module.main.SignedIn
import com.jalrevo.module.main.ui.activity.MainActivity
import com.jalrevo.module.main.ui.activity.ServicesActivity
import com.jalrevo.module.transaction.ui.debts.DebtListActivity
import com.jalrevo.module.transaction.R
import com.jalrevo.module.transaction.SignedInMerchant.page
import com.jalrevo.module.transaction.model.TransactionModel
import com.tencent.mmkv.MMKV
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
import org.robolectric.shadows.ShadowToast

/** The Home tab (/main/home) from the start: today's money, the service shortcuts, the week's transactions, the buttons, the role states. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class HomeFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @After
    fun close() = closeAll()

    private fun home(): Pair<MainActivity, HomeFragment> {
        val main = open(MainActivity::class.java, fromSplash())
        return main to page { main.supportFragmentManager.fragments }
    }

    private fun startedIntent(screen: Activity) = (shadowOf(screen).nextStartedActivity
        ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)!!

    private fun started(screen: Activity) = startedIntent(screen).component!!.className

    @Test
    fun todayShortcutsTransactionsAndButtons() {
        val phone = SignedIn.merchant()
        SignedIn.sale(250000, "Bola Ade")
        val (main, home) = home()
        until { home.binding.lyHeader.tvMoneyInAmount.text == "2,500.00" }
        until { home.servicesAdapter.items.size == 4 }
        until { (home.binding.recyclerview.adapter as MultiTypeAdapter).items.any { it is TransactionModel } }

        // Balance asks for compliance first; once approved it opens the balance page
        val balance = { tap(texts(home.binding.lyServices.rvServices).first { it.text == "Balance" }.parent as View) }
        balance()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNotNull(text(ShadowDialog.getLatestDialog().window!!.decorView, home.getString(R.string.module_main_compliance_message)))
        ShadowDialog.getLatestDialog().dismiss()
        Backend.start().store().approveCompliance(Backend.start().store().merchantOf(phone).businessId)
        balance()
        until { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals("com.jalrevo.module.balance.ui.balance.BalanceAccountInfoActivity", started(main))

        tap(home.binding.lyServices.tvMore)
        val more = startedIntent(main)
        assertEquals("com.jalrevo.module.main.ui.activity.ServicesActivity", more.component!!.className)
        tap(home.binding.lyTitle.ivNotification)
        assertEquals("com.jalrevo.module.cash.ui.notification.NotificationActivity", started(main))
        tap(home.binding.lyTitle.tvBusinessName.parent as View)
        assertEquals("com.jalrevo.module.user.ui.UserSettingActivity", started(main))
        tap(home.binding.lyTitle.ivHeader)
        assertEquals("com.jalrevo.module.user.ui.UserSettingActivity", started(main))
        tap(home.binding.lyTitle.ivCustomerService)
        assertEquals("com.jalrevo.module.webview.ui.WebViewActivity", started(main))

        // "More" lists the services: Debts opens the debts page
        val services = open(ServicesActivity::class.java, more)
        until { text(services.window.decorView, "Debts") != null }
        tap(text(services.window.decorView, "Debts")!!.parent as View)
        assertEquals(DebtListActivity::class.java.name, started(services))
    }

    /** A cashier's shortcuts are those its role holds; End of day asks the cashier app, which a phone lacks. */
    @Test
    fun cashiersShortcutsHoldEndOfDay() {
        StaffSteps.owner()
        val phone = StaffSteps.newPhone()
        StaffSteps.staff("Bola", "Ade", phone, "Cashier")
        AccountSteps.signIn(phone, "Secret123")
        val main = StaffSteps.home()
        val home = page<HomeFragment> { main.supportFragmentManager.fragments }
        until { home.servicesAdapter.items.isNotEmpty() }
        assertTrue(home.servicesAdapter.items.none { (it as ServicesItemModel).menuName == "Balance" })
        tap(texts(home.binding.lyServices.rvServices).first { it.text == "End of day" }.parent as View)
        ShadowLooper.idleMainLooper()
        @Suppress("DEPRECATION")
        assertEquals("No transactions to settle today",
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
    }

    /** A role without the home page sees the hint; without a role menu, Retry asks the backend again and the page comes back. */
    @Test
    fun rolePermissionStates() {
        SignedIn.merchant()
        val (_, home) = home()
        val menu: List<EmployeePermissionModel> = deserialize(MMKV.defaultMMKV(), "sp_role_permission_list", MutableList::class.java)
        val hint = { id: Int -> text(home.requireView(), home.getString(id))?.takeIf { it.isShown } }
        serialize("sp_role_permission_list", menu.filter { it.code != "business_1001" })
        CacheRegistry.get<Boolean>("event_main_home_role_permission_update").post(true)
        until { hint(R.string.module_base_role_permission_page_hint) != null }
        assertEquals(View.GONE, home.binding.vRoot.visibility)

        serialize("sp_role_permission_list", null)
        CacheRegistry.get<Boolean>("event_main_home_role_permission_update").post(false)
        until { hint(R.string.module_main_role_permission_hint) != null }
        tap(text(home.requireView(), home.getString(R.string.module_base_retry))!!)
        until { home.binding.vRoot.visibility == View.VISIBLE && hint(R.string.module_main_role_permission_hint) == null }
    }
}
