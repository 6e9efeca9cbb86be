/*
 * Turns a callback-based notification request into a suspend function: getNotificationList
 * enqueues the NotificationApi call against the view model's lifecycleOwner and suspends until the
 * HttpCallback reports back. Both outcomes hide the progress dialog and resume the coroutine with
 * a CommonEntry, and on failure an error toast is shown too. A failure resumes with a locally
 * built entry rather than an exception.
 */
package com.jalrevo.module.cash.viewmodel

import android.app.Application
import callback.HttpCallback
import com.jalrevo.lib.base.extension.resumeWhenActive
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.cash.api.NotificationApi
import com.jalrevo.module.cash.model.NotificationItemModel
import com.jalrevo.module.cash.param.NotificationParam
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.suspendCancellableCoroutine

class NotificationViewModel(application: Application) : BaseViewModel(application) {

    suspend fun getNotificationList(param: NotificationParam?) = suspendCancellableCoroutine<CommonEntry<List<NotificationItemModel>>> { cont ->
        ApiProvider.instance.getService(NotificationApi::class.java)
            .getNotificationList(param)
            .enqueue(lifecycleOwner,
                object : HttpCallback<CommonEntry<List<NotificationItemModel>>>() {
                    //不调用父类的订阅处理
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: ServerException) {
                        super.onError(e)
                        hideProgressDialog()
                        showErrorToast(e.message)
                        // This entry carries only the server message, so callers tell failure
                        // apart by its content.
                        val basicModelCommonEntry = CommonEntry<List<NotificationItemModel>>()
                        basicModelCommonEntry.setMessage(e.message)
                        cont.resumeWhenActive(basicModelCommonEntry)
                    }

                    override fun onSuccess(entry: CommonEntry<List<NotificationItemModel>>) {
                        super.onSuccess(entry)
                        hideProgressDialog()
                        cont.resumeWhenActive(entry)
                    }
                })
    }
}
