package com.jalrevo.module.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jalrevo.backend.BackendServer
import com.jalrevo.business.Backend
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.module.api.login.ILoginService
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.base.config.AppConfig
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.param.LoginParam
import com.jalrevo.module.login.param.SaveBusinessParam
import com.jalrevo.module.login.param.SignUpParam
import com.jalrevo.lib.net.suspend.ResultState
import kotlinx.coroutines.runBlocking
import com.jalrevo.module.main.Screens
import com.jalrevo.module.main.ui.activity.MainActivity
import com.jalrevo.module.main.ui.activity.SplashActivity
import com.jalrevo.module.user.api.UserApi
import com.jalrevo.module.user.param.PinParam
import com.jalrevo.module.user.ui.UserSettingActivity
import app.util.AppUtils2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import phone.PhoneFormatter
import service.ServiceLocator

/** Steps the login and user tests share: the start, waiting for answers, accounts on the backend. */
object AccountSteps {
    val backend: BackendServer get() = Backend.start()

    /** Screens.until with the looper's clock running 100 ms a round (five times the real one). */
    fun waitFor(what: String, done: () -> Boolean) = Screens.until(what, 100, done)

    /** The activity the app started last, created from its intent as Android would. */
    fun <T : Activity> next(cls: Class<T>): T {
        val intent: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits for the app to start [cls], then creates it. */
    fun <T : Activity> awaitNext(cls: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor(cls.simpleName) { app.peekNextStartedActivity()?.component?.className == cls.name }
        return next(cls)
    }

    /** The launcher: Splash on a fresh install ([firstLaunch]) or after it, without a session. */
    fun launch(firstLaunch: Boolean) {
        backend
        AppConfig.isFirstLaunch = firstLaunch
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
    }

    /** The start with a session: Splash hands over to Home. */
    fun home() {
        launch(firstLaunch = false)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("Home") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        app.nextStartedActivity
    }

    /** Signed in, from Home to the settings screen as the user service opens it. */
    fun settings(phone: String): UserSettingActivity {
        signIn(phone, "secret123")
        home()
        ServiceLocator.get(IUserService::class.java).startSetting(RuntimeEnvironment.getApplication())
        return awaitNext(UserSettingActivity::class.java)
    }

    /** Step one of opening the account saved (the owner's KYC), and the business synced. */
    fun stepOneSaved(bvn: String) {
        val merchants = ServiceLocator.get(IMerchantService::class.java)
        val saved = runBlocking {
            ApiProvider.Holder.instance.create(LoginApi::class.java).saveRegisterBusiness(SaveBusinessParam().apply {
                businessId = merchants.getMerchantModel()?.businessId
                firstName = "Ada"
                lastName = "Obi"
                gender = 2
                this.bvn = bvn
                birthdayStr = "01/02/1990"
                passportUrl = "https://files.example/passport.png"
            })
        }
        assertTrue(saved is ResultState.Success)
        merchants.syncMerchant()
        waitFor("the synced business") { merchants.getMerchantModel()?.businessLevel == 1 }
    }

    fun type(view: TextView, text: String) {
        view.text = text
        ShadowLooper.idleMainLooper()
    }

    fun click(view: View) = Screens.tap(view)

    /** The shown dialog's view with this text. */
    fun dialogButton(text: String): View {
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: error("no dialog")
        return Screens.text(dialog.window!!.decorView, text) ?: error("no \"$text\" in the dialog")
    }

    /** An account registered with the backend: its sign-up code, then the sign-up (names optional). */
    fun register(phone: String, password: String, firstName: String? = null, lastName: String? = null) {
        backend
        var sent = false
        ServiceLocator.get(ILoginService::class.java).sendOtp(null, PhoneFormatter.format(phone), "REGISTER_OTP",
            object : ILoginService.ILoginCallback {
                override fun onResult(status: Boolean, errorMsg: String?) {
                    sent = status
                }
            })
        waitFor("the sign-up code") { sent }
        val entry = ApiProvider.Holder.instance.create(LoginApi::class.java).signUp(SignUpParam().apply {
            account = PhoneFormatter.format(phone)
            otp = backend.lastOtp(phone)
            this.firstName = firstName
            this.lastName = lastName
            this.password = AppUtils2.rsaEncrypt(password)
            registerType = "PHONE_NUMBER"
        }).observable.blockingFirst()
        assertEquals(entry.message, true, entry.isSuccess)
    }

    /** Signed in on this phone as the login screen leaves it: token, user and business stored. */
    fun signIn(phone: String, password: String, firstName: String? = null, lastName: String? = null) {
        register(phone, password, firstName, lastName)
        val user = ApiProvider.Holder.instance.create(LoginApi::class.java).login(LoginParam().apply {
            account = PhoneFormatter.format(phone)
            this.password = AppUtils2.rsaEncrypt(password)
        }).nullableResponse.blockingFirst().entry
        serialize("sp_token", user?.token)
        ServiceLocator.get(IUserService::class.java).setUser(user)
        ServiceLocator.get(IMerchantService::class.java).setMerchantId(user?.merchantId)
    }

    /** The business PIN set through the user module's API, with the code the backend sent. */
    fun setPin(phone: String, businessId: String?, pin: String) {
        val api = ApiProvider.Holder.instance.create(UserApi::class.java)
        api.setPinOtp(PinParam().apply { merchantId = businessId }).observable.blockingFirst()
        val set = api.setPin(PinParam().apply {
            merchantId = businessId
            otp = backend.lastOtp(phone)
            bvn = "22212345678"
            this.pin = AppUtils2.rsaEncrypt(pin)
            scene = 1
        }).observable.blockingFirst()
        assertEquals(set.message, true, set.isSuccess)
    }
}
