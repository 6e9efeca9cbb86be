package com.jalrevo.module.login.ui

import com.jalrevo.business.XAppHost
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.awaitNext
import com.jalrevo.module.login.AccountSteps.backend
import com.jalrevo.module.login.AccountSteps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import service.ServiceLocator

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class AccountInfoDetailActivityTest {

    /** After step one of opening the account, its detail shows the owner and the account number. */
    @Test
    fun showsOwnerAndAccountNumber() {
        AccountSteps.signIn("08031230009", "secret123")
        AccountSteps.home()
        AccountSteps.stepOneSaved("22334455669")

        ServiceLocator.navigate(RuntimeEnvironment.getApplication(), "/account/info/detail")
        val detail = awaitNext(AccountInfoDetailActivity::class.java)
        val accountNo = backend.store().merchantOf("08031230009").accountNo()
        waitFor("the account number") { detail.binding.tvAccountNumber.text.toString() == "Account No: $accountNo" }
        assertEquals("Ada Obi", detail.binding.tvName.text.toString())
        assertEquals("Female", detail.binding.tvGender.getContent())
    }
}
