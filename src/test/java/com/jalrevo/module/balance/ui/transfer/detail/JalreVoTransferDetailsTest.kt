package com.jalrevo.module.balance.ui.transfer.detail

import app.util.AppUtils2
import com.jalrevo.business.R
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.balance.BalanceSteps
import com.jalrevo.module.balance.BalanceSteps.find
import com.jalrevo.module.balance.BalanceSteps.until
import com.jalrevo.module.balance.api.TransferApi
import com.jalrevo.module.balance.param.transfer.TransferApproveParam
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.param.LoginParam
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import phone.PhoneFormatter
import service.ServiceLocator

/** A JalreVo transfer received: its row in the payee's statement on the Balance tab opens the JalreVo transfer detail with the payer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class JalreVoTransferDetailsTest {

    @Test
    fun receivedTransferRowOpensItsDetail() {
        val payee = BalanceSteps.merchant()
        val payer = BalanceSteps.merchant(funds = 1_000_000)
        val api = ApiProvider.Holder.INSTANCE.create(TransferApi::class.java)
        val order = BalanceSteps.submitTransfer(payer, payee)
        runBlocking {
            api.requestApproveTransfer(TransferApproveParam(order.orderId).apply {
                approveType = "1"
                recordId = order.recordId
                pin = AppUtils2.rsaEncrypt(BalanceSteps.PIN)
            })
        }
        // The payee signs in on this phone.
        val user = ApiProvider.Holder.instance.create(LoginApi::class.java).login(LoginParam().apply {
            account = PhoneFormatter.format(payee.phoneNumber)
            password = AppUtils2.rsaEncrypt("Secret123")
        }).nullableResponse.blockingFirst().entry
        serialize("sp_token", user?.token)
        ServiceLocator.get(IUserService::class.java).setUser(user)
        ServiceLocator.get(IMerchantService::class.java).setMerchantId(user?.merchantId)

        val tab = BalanceSteps.balanceTab(BalanceSteps.home())
        until("the transfer received") { find(tab, "Received from ${payer.accountName()}") != null }
        BalanceSteps.row(tab, "Received from ${payer.accountName()}")
        val detail = BalanceSteps.awaitNext(JalreVoTransferDetailsActivity::class.java)
        until("the sender") { find(detail.window.decorView, "${payer.accountName()}(${payer.accountNo()})") != null }
    }
}
