package com.jalrevo.module.user.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.awaitNext
import com.jalrevo.module.login.AccountSteps.click
import com.jalrevo.module.login.AccountSteps.backend
import com.jalrevo.module.login.AccountSteps.type
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.user.api.UserApi
import com.jalrevo.module.user.param.PinParam
import app.util.AppUtils2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import service.ServiceLocator

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class UserPinChangeActivityTest {

    private fun pinParam(pin: String) = PinParam().apply {
        merchantId = ServiceLocator.get(IMerchantService::class.java).getMerchantModel()?.businessId
        this.pin = AppUtils2.rsaEncrypt(pin)
        scene = 1
    }

    /** With a PIN set, the change page takes the original PIN as its caller's extra and a new one twice; the PIN check other modules call then refuses the old PIN. */
    @Test
    fun changesThePin() {
        val host = AccountSteps.settings("08031230007")
        var sent = false
        ServiceLocator.get(IUserService::class.java).setOtp(host, pinParam("").merchantId, 1,
            object : IUserService.IPinOtpCallback {
                override fun onResult(status: Boolean, errorMsg: String?) {
                    sent = status
                }
            })
        waitFor("the PIN code") { sent }
        val set = ApiProvider.Holder.instance.create(UserApi::class.java).setPin(pinParam("1357").apply {
            otp = backend.lastOtp("08031230007")
            bvn = "22334455668"
        }).observable.blockingFirst()
        assertTrue(set.message, set.isSuccess)

        ServiceLocator.navigate(host, "/setting/pin/change", Bundle().apply { putString("original_pin", "1357") })
        val change = awaitNext(UserPinChangeActivity::class.java)
        fun pin() = change.supportFragmentManager.fragments.last().requireView().findViewById(R.id.pinView) as EditText
        fun title() = (change.supportFragmentManager.fragments.last().requireView().findViewById(R.id.pin_input_title) as TextView).text
        waitFor("the new PIN page") { change.supportFragmentManager.fragments.isNotEmpty() }
        click(pin())
        type(pin(), "8642")
        waitFor("the confirm page") { title() == "Confirm PIN" }
        click(pin())
        type(pin(), "8643")
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse("a second PIN that differs", change.isFinishing)
        click(pin())
        type(pin(), "8642")
        waitFor("the change") { change.isFinishing }

        // the check other modules make before a money action (IUserService.requestValidatePinSuspend)
        val checks = mutableListOf<Boolean?>()
        for (pin in listOf("1357", "8642")) {
            val before = checks.size
            runBlocking {
                ServiceLocator.get(IUserService::class.java).requestValidatePinSuspend(host, pin) { valid, _ -> checks += valid }
            }
            waitFor("the PIN check") { checks.size > before }
        }
        assertEquals(listOf(false, true), checks)
    }
}
