package com.jalrevo.module.transaction

import call.Call2
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.login.AccountSteps
import retrofit2.http.Body
import retrofit2.http.POST
import service.ServiceLocator

/** A merchant signed in through the backend replacement (AccountSteps), with orders booked on its API. */
object SignedInMerchant {

    private interface Orders {
        @POST("/trade/saas/order/submitOrder")
        fun submit(@Body order: Map<String, @JvmSuppressWildcards Any?>): Call2<CommonEntry<Map<String, Any?>>>
    }

    val merchantId: String? get() = ServiceLocator.get(IUserService::class.java).getUserFromLocal().merchantId

    fun signIn(phone: String) = AccountSteps.signIn(phone, "secret123")

    /** Books an order (amounts in cents) as the bookkeeping screens do; returns its number. */
    fun order(vararg fields: Pair<String, Any?>): String =
        ApiProvider.Holder.INSTANCE.create(Orders::class.java)
            .submit(mapOf("merchantId" to merchantId, *fields)).observable.blockingFirst().entry!!["bizOrderNo"] as String
}
