package com.jalrevo.module.user.ui

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.awaitNext
import com.jalrevo.module.login.AccountSteps.backend
import com.jalrevo.module.login.AccountSteps.click
import com.jalrevo.module.login.AccountSteps.type
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.user.api.UserApi
import com.jalrevo.module.user.param.PinParam
import app.util.AppUtils2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import service.ServiceLocator

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class UserPinSetActivityTest {

    /** The page on top of a fragment container. */
    private fun Activity.top() = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.last().requireView()

    /** A PIN-gated action with no PIN yet: BVN and SMS code, PIN twice, then the PIN asked for and handed back. */
    @Test
    fun setsThenValidatesThePin() {
        val host = AccountSteps.settings("08031230006")
        var result: Pair<Boolean, String>? = null
        ServiceLocator.get(IMerchantService::class.java).checkAndSetPinAndValid(host, object : IMerchantService.IPinCallback {
            override fun onResult(status: Boolean, pin: String) {
                result = status to pin
            }
        })
        val set = awaitNext(UserPinSetActivity::class.java)
        waitFor("the code page") { set.findViewById<TextView>(R.id.bvn_edt) != null }
        val otpPage = set.top()
        val next = otpPage.findViewById(R.id.next_btn) as TextView
        click(otpPage.findViewById(R.id.send_btn))
        waitFor("the PIN code") { backend.lastOtp("08031230006") != null && backend.sentTexts().last().contains("pin otp") }
        type(otpPage.findViewById(R.id.input_edt), backend.lastOtp("08031230006")!!)
        assertFalse("no BVN yet", next.isEnabled)
        type(otpPage.findViewById(R.id.bvn_edt), "22334455667")
        click(next)
        waitFor("the new PIN page") { set.top() != otpPage }
        click(set.top().findViewById(R.id.pinView))
        type(set.top().findViewById(R.id.pinView) as EditText, "2580")
        waitFor("the confirm page") { (set.top().findViewById(R.id.pin_input_title) as TextView).text == "Confirm PIN" }
        click(set.top().findViewById(R.id.pinView))
        type(set.top().findViewById(R.id.pinView) as EditText, "2580")
        waitFor("the PIN set") { set.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(set).resultCode)

        shadowOf(host).receiveResult(set.intent, Activity.RESULT_OK, null)
        enterPinToValidate(host, "2580")
        assertEquals(true to "2580", result)
        val check = ApiProvider.Holder.instance.create(UserApi::class.java).validatePin(PinParam().apply {
            merchantId = ServiceLocator.get(IMerchantService::class.java).getMerchantModel()?.businessId
            pin = AppUtils2.rsaEncrypt("2580")
            scene = 1
        }).observable.blockingFirst()
        assertTrue(check.message, check.isSuccess)
    }

    /** A PIN-gated action when the PIN is already set: the PIN is asked for and the action runs with it. */
    @Test
    fun invokesTheActionWithTheEnteredPin() {
        val host = AccountSteps.settings("08031230013")
        AccountSteps.setPin("08031230013", ServiceLocator.get(IMerchantService::class.java).getMerchantModel()?.businessId, "4826")
        var entered: String? = null
        ServiceLocator.get(IMerchantService::class.java).checkAndSetPinAndInvoke(host) { entered = it }
        enterPinToValidate(host, "4826")
        assertEquals("4826", entered)
    }

    /** Enters [pin] on the validate screen that [host] opened and hands its result back to [host]. */
    private fun enterPinToValidate(host: Activity, pin: String) {
        val validate = awaitNext(UserPinValidateActivity::class.java)
        waitFor("the PIN page") { validate.findViewById<EditText>(R.id.pinView) != null }
        click(validate.findViewById(R.id.pinView))
        type(validate.findViewById(R.id.pinView) as EditText, pin)
        assertTrue(validate.isFinishing)
        shadowOf(host).receiveResult(validate.intent, shadowOf(validate).resultCode, shadowOf(validate).resultIntent)
    }
}
