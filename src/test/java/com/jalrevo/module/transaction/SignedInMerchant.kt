package com.jalrevo.module.transaction

import androidx.fragment.app.Fragment
import call.Call2
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.module.api.user.IUserService
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.waitFor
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

    /** The page a container shows (its DRouter page stack commits it on the main looper). */
    inline fun <reified T : Fragment> page(crossinline fragments: () -> List<Fragment>): T {
        waitFor(T::class.java.simpleName) { fragments().any { it is T } }
        return fragments().filterIsInstance<T>().single()
    }
}
