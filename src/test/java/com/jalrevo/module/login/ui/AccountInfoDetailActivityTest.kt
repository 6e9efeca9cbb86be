package com.jalrevo.module.login.ui

import com.jalrevo.business.XAppHost
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.awaitNext
import com.jalrevo.module.login.AccountSteps.backend
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.param.SaveBusinessParam
import kotlinx.coroutines.runBlocking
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
        val merchants = ServiceLocator.get(IMerchantService::class.java)
        val saved = runBlocking {
            ApiProvider.Holder.instance.create(LoginApi::class.java).saveRegisterBusiness(SaveBusinessParam().apply {
                businessId = merchants.getMerchantModel()?.businessId
                firstName = "Ada"
                lastName = "Obi"
                gender = 2
                bvn = "22334455669"
                birthdayStr = "01/02/1990"
                passportUrl = "https://files.example/passport.png"
            })
        }
        assertTrue(saved is ResultState.Success)
        merchants.syncMerchant()
        waitFor("the synced business") { merchants.getMerchantModel()?.businessLevel == 1 }

        ServiceLocator.navigate(RuntimeEnvironment.getApplication(), "/account/info/detail")
        val detail = awaitNext(AccountInfoDetailActivity::class.java)
        val accountNo = backend.store().merchantOf("08031230009").accountNo()
        waitFor("the account number") { detail.binding.tvAccountNumber.text.toString() == "Account No: $accountNo" }
        assertEquals("Ada Obi", detail.binding.tvName.text.toString())
        assertEquals("Female", detail.binding.tvGender.getContent())
    }
}
