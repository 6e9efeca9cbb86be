/*
 * Implements IPushService, registered with DRouter, to tell the backend which Firebase Cloud
 * Messaging token belongs to the current user. bindUser and unBindUser resolve a token, fetching
 * it from FirebaseMessaging when none is given, and pass it to register or unRegister, which post
 * it through PushApi on the IO scheduler. The calls are fire-and-forget: nothing is returned and
 * no outcome is observed.
 */
package com.jalrevo.module.push

import com.didi.drouter.annotation.Service
import com.google.firebase.messaging.FirebaseMessaging
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.push.PushTokenCallback
import com.jalrevo.module.api.push.IPushService
import com.jalrevo.module.push.api.PushApi
import com.jalrevo.module.push.param.PushParam
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import app.log.LogHelper
import io.reactivex.schedulers.Schedulers

@Service(function = [IPushService::class])
class PushService : IPushService {

    private fun register(token: String) {
        LogHelper.log("Push", "uploadToken : $token")
        val param = PushParam()
        param.firebaseToken = token
        // All four callbacks are no-ops; the explicit empty error consumer keeps RxJava from
        // reporting an unhandled error, so a failed upload is dropped silently with no retry.
        ApiProvider.Holder.instance.create(PushApi::class.java)
            .register(param)
            .observable
            .subscribeOn(Schedulers.io())
            .subscribe(
                Functions.emptyConsumer(),
                Functions.emptyConsumer<Throwable>(),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
    }

    private fun unRegister(token: String) {
        val param = PushParam()
        param.firebaseToken = token
        ApiProvider.Holder.instance.create(PushApi::class.java)
            .unRegister(param)
            .observable
            .subscribeOn(Schedulers.io())
            .subscribe(
                Functions.emptyConsumer(),
                Functions.emptyConsumer<Throwable>(),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
    }

    /**
     * A null token starts an asynchronous fetch of the current FCM token and registers it when the
     * task completes; a supplied token, as PushModule's token listener passes, is registered
     * immediately.
     */
    override fun bindUser(fireBaseToken: String?) {
        if (fireBaseToken == null) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                PushTokenCallback(Consumer {
                    register(it)
                })
            )
        } else {
            register(fireBaseToken)
        }
    }

    /**
     * Always fetches the current token instead of taking one, so unregistering happens only after
     * that asynchronous fetch completes.
     */
    override fun unBindUser() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            PushTokenCallback(Consumer {
                unRegister(it)
            })
        )
    }
}
