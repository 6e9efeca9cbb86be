package com.jalrevo.module.main

import com.jalrevo.business.Backend
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.param.SignUpParam
import com.jalrevo.module.base.config.AppConfig
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import service.ServiceLocator
import app.util.AppUtils2 as AppUtils

/**
 * A merchant signed up through the backend replacement with the app's own login API, and the session
 * stored as the login screen stores it (token, user, business id).
 */
object SignedIn {
    private var count = 0

    fun merchant(): String {
        val phone = "0803" + (1000000 + System.nanoTime() % 1000000 + count++)
        val api = ApiProvider.Holder.instance.create(LoginApi::class.java)
        api.sendOtp(phone, "PHONE_NUMBER", "REGISTER_OTP").observable.blockingFirst()
        val user = api.signUp(SignUpParam().apply {
            account = phone
            otp = Backend.start().lastOtp(phone)
            firstName = "Ada"
            lastName = "Obi"
            password = AppUtils.rsaEncrypt("Secret123")
        }).observable.blockingFirst().entry!!
        serialize("sp_token", user.token)
        ServiceLocator.get(IUserService::class.java).setUser(user)
        ServiceLocator.get(IMerchantService::class.java).setMerchantId(user.merchantId)
        AppConfig.isFirstLaunch = false
        return phone
    }

    /** A sale recorded as the bookkeeping screen records one (paid in cash). */
    fun sale(amount: Long, customer: String) {
        val merchantId = ServiceLocator.get(IMerchantService::class.java).getMerchantModel()!!.businessId
        val body = """{"merchantId":"$merchantId","totalAmount":$amount,"payMethod":1,"orderType":3,""" +
            """"customerName":"$customer","customerPhone":"0807${customer.hashCode() % 10000000}"}"""
        ApiProvider.Holder.instance.okHttpClient!!.newCall(
            Request.Builder().url(System.getProperty("jalrevo.api.host") + "/trade/saas/order/submitOrder")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        ).execute().close()
    }
}
