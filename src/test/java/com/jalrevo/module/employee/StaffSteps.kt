package com.jalrevo.module.employee

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.module.base.widget.InfoEditView
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.backend.Store
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.module.base.config.AppConfig
import com.jalrevo.module.employee.api.EmployeeApi
import com.jalrevo.module.employee.api.EmployeeRoleApi
import com.jalrevo.module.api.employee.model.EmployeeModel
import com.jalrevo.module.employee.param.EmployeeAddParam
import com.jalrevo.module.employee.param.PageByRoleCodeParam
import com.jalrevo.module.employee.param.SearchRoleParam
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.main.SignedIn
import com.jalrevo.module.main.ui.activity.MainActivity
import com.jalrevo.module.main.ui.activity.ServicesActivity
import com.jalrevo.module.main.ui.activity.SplashActivity
import com.jalrevo.lib.net.suspend.ResultState
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLooper
import com.jalrevo.module.user.ui.UserPinValidateActivity
import com.jalrevo.module.base.widget.pin.PinEntryView
import service.ServiceLocator

/** A business owner signed in on this phone, the app from its start, and staff added through the app's own API. */
object StaffSteps {
    const val PIN = "2580"
    val store: Store get() = AccountSteps.backend.store()
    lateinit var phone: String
    lateinit var merchant: Store.Merchant

    /** Signed up (as Ada Obi) and in; the business PIN set through the user module's API. */
    fun owner(): Store.Merchant {
        AccountSteps.backend
        phone = SignedIn.merchant()
        merchant = store.merchantOf(phone)
        AccountSteps.setPin(phone, merchant.businessId, PIN)
        return merchant
    }

    /** Splash (which caches the signed-in user's role menu) hands over to Home. */
    fun home(): MainActivity {
        AppConfig.isFirstLaunch = false
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return AccountSteps.awaitNext(MainActivity::class.java)
    }

    /** The code of the business's role named [name]. */
    fun role(name: String): String = runBlocking {
        val roles = ApiProvider.Holder.instance.create(EmployeeRoleApi::class.java)
            .requestRoleList(SearchRoleParam().apply { businessId = merchant.businessId })
        (roles as ResultState.Success).data.entry!!.first { it.roleName == name }.roleCode!!
    }

    private var count = 0

    /** A phone number no other test has used. */
    fun newPhone() = "0807" + (1_000_000 + System.nanoTime() % 8_000_000 + count++)

    /** A staff member added to the business with the role [roleName]; returns the employee id. */
    fun staff(first: String, last: String, mobile: String, roleName: String): String = runBlocking {
        val added = ApiProvider.Holder.instance.create(EmployeeApi::class.java).requestInsertEmployee(EmployeeAddParam(role(roleName)).apply {
            firstName = first
            lastName = last
            this.mobile = mobile
            businessId = merchant.businessId
        })
        (added as ResultState.Success).data.entry!!.result!!
    }

    /** The view showing [text] under [root], or null. */
    fun find(root: View, text: String): View? = com.jalrevo.module.main.Screens.text(root, text)

    fun shows(activity: Activity, text: String) = find(activity.window.decorView, text)?.isShown == true

    /** How many shown views under [activity] show [text]. */
    fun count(activity: Activity, text: String) = all(activity.window.decorView).count { it is TextView && it.isShown && it.text.toString() == text }

    fun all(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else listOf(view)

    /** The form field titled [label] on [activity] tapped, as a finger would, and [text] typed into it. */
    fun fill(activity: Activity, label: String, text: String) {
        val field = generateSequence(find(activity.window.decorView, label)) { it.parent as? View }.filterIsInstance<InfoEditView>().first()
        val edit = field.findViewById<EditText>(R.id.edt_content)
        AccountSteps.click(edit)
        check(edit.isFocusableInTouchMode) { "the field \"$label\" takes no typing" }
        field.updateContent(text)
    }

    /** Clicks the list row (a RecyclerView item) showing [text] under [root]. */
    fun row(root: View, text: String) {
        val inList = { t: View -> generateSequence(t) { it.parent as? View }.any { it.parent is RecyclerView } }
        var v: View = all(root).firstOrNull { it is TextView && it.text.toString() == text && inList(it) }
            ?: throw AssertionError("no row \"$text\"")
        while (v.parent !is RecyclerView) v = v.parent as View
        AccountSteps.click(v)
    }

    /**
     * Home's services page (/main/services), its entry [entry] tapped, then the screen that opens. The services
     * page ends there, and its DRouter page router with it (a later test's services page registers its own).
     */
    fun <T : Activity> fromServices(home: Activity, entry: String, next: Class<T>): T {
        open(home, "/main/services")
        val app = Shadows.shadowOf(RuntimeEnvironment.getApplication())
        AccountSteps.waitFor("the services page") { app.peekNextStartedActivity() != null }
        val services = Robolectric.buildActivity(ServicesActivity::class.java, app.nextStartedActivity).setup()
        AccountSteps.waitFor("the service menu") { shows(services.get(), entry) }
        row(services.get().window.decorView, entry)
        return AccountSteps.awaitNext(next).also { services.pause().stop().destroy() }
    }

    /** Opens the route as the app's own navigation does. */
    fun open(from: Activity, path: String) = ServiceLocator.navigate(from, path)

    /** The business's staff holding the role [roleName], as the staff list pages them. */
    fun staffOf(roleName: String): List<EmployeeModel> =
        ApiProvider.Holder.instance.create(EmployeeApi::class.java).requestPageByRoleCode(PageByRoleCodeParam(role(roleName), 1))
            .observable.blockingFirst().entry.orEmpty()

    /** The PIN gate [host] opened for a result (the user module's /pin/validate): the PIN typed, its answer handed back. */
    fun enterPin(host: Activity) {
        var started: ShadowActivity.IntentForResult? = null
        AccountSteps.waitFor("the PIN gate") {
            started = Shadows.shadowOf(host).nextStartedActivityForResult
            started?.intent?.component?.className == UserPinValidateActivity::class.java.name
        }
        val intent = started!!.intent
        val controller = Robolectric.buildActivity(UserPinValidateActivity::class.java, intent).setup()
        val gate = controller.get()
        AccountSteps.waitFor("the PIN field") { all(gate.window.decorView).any { it is PinEntryView } }
        all(gate.window.decorView).filterIsInstance<PinEntryView>().first().setText(PIN)
        AccountSteps.waitFor("the PIN gate to close") { gate.isFinishing }
        Shadows.shadowOf(host).receiveResult(intent, Shadows.shadowOf(gate).resultCode, Shadows.shadowOf(gate).resultIntent ?: Intent())
        ShadowLooper.idleMainLooper()
        controller.pause().stop().destroy()
    }
}
