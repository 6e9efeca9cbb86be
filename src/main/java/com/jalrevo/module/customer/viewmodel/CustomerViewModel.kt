/*
 * Sends a customer's mobile number and names, with an optional customer id, to the CustomerApi
 * under the current merchant's business id, behind a suspending call. saveCustomer suspends,
 * builds a CustomerParam, shows a progress dialog and observes the request's callback. It resumes
 * with the returned resultData only when the response carries one. A missing business id, a server
 * error or an empty result cancel the continuation instead, so the caller gets a
 * CancellationException and no value.
 */
package com.jalrevo.module.customer.viewmodel

import callback.HttpCallback
import android.app.Application
import com.jalrevo.lib.base.extension.resumeWhenActive
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.api.customer.api.CustomerApi
import com.jalrevo.module.api.customer.param.CustomerParam
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.customer.entry.CustomerEntry
import com.jalrevo.module.customer.repository.CustomerRepository
import io.reactivex.disposables.Disposable
import service.ServiceLocator
import kotlinx.coroutines.suspendCancellableCoroutine

class CustomerViewModel(application: Application) : BaseViewModel(application) {

    private var repository: CustomerRepository = CustomerRepository()

    suspend fun saveCustomer(
        mobile: String,
        firstName:String,
        lastName:String,
        customerId: Long? = null
    ): Long {
        // The value is returned only through resumeWhenActive in onSuccess; any other outcome
        // cancels the call, so the caller's remaining steps are skipped.
        return suspendCancellableCoroutine { cont ->
            //商户信息
            val merchantInfo = ServiceLocator.get(IMerchantService::class.java).getMerchantModel()
            // With no merchant model or no business id, no request is sent and no dialog is shown;
            // the call is cancelled at once.
            val businessId = merchantInfo?.businessId
            if (businessId != null) {
                // The dialog shown here is hidden again in both onError and onSuccess.
                showProgressDialog()
                val param = CustomerParam().apply {
                    this.businessId = businessId
                    // customerId is assigned only when non-null, so a null leaves the
                    // CustomerParam default in place.
                    customerId?.let {
                        this.customerId = customerId
                    }

                    // Both names are non-null parameters, so these blocks always assign them.
                    firstName.let {
                        this.firstName = firstName
                    }
                    lastName.let {
                        this.lastName = lastName
                    }
                    this.phoneNumber = mobile
                }
                ApiProvider.Holder.instance.create(CustomerApi::class.java).saveCustomer(param)
                    .observe(lifecycleOwner, object : HttpCallback<CommonEntry<CustomerEntry>>() {
                        override fun onError(e: ServerException?) {
                            super.onError(e)
                            hideProgressDialog()
                            showErrorToast(e?.message)
                            // The continuation is cancelled only while it is still waiting for a
                            // result.
                            if (cont.isActive) {
                                cont.cancel()
                            }
                        }

                        // Overridden without calling super; the Disposable handle is not kept.
                        override fun onSubscribe(handle: Disposable) {
                        }

                        override fun onSuccess(t: CommonEntry<CustomerEntry>?) {
                            super.onSuccess(t)
                            hideProgressDialog()
                            // Example: an entry whose resultData is 42 resumes the caller with 42.
                            // An entry with null resultData shows t.message as a toast and is then
                            // cancelled below. A null t or null entry shows no toast but is still
                            // cancelled below.
                            t?.entry?.let { entry ->
                                entry.resultData?.let {
                                    cont.resumeWhenActive(it)
                                } ?: run {
                                    showErrorToast(t.message)

                                }
                            }
                            // After a successful resume, resultData is non-null, so this check
                            // does not cancel.
                            if (t?.entry?.resultData == null && cont.isActive) {
                                cont.cancel()
                            }


                        }
                    })


            } else if (cont.isActive) {
                // This branch is reached only when businessId is null.
                cont.cancel()
            }

        }
    }
}
