/*
 * Builds customer requests for the current merchant and sends them through TradeApi, returning the
 * outcome as a ResultState via requestState. Both methods read the merchant's businessId from
 * IMerchantService. They fill a CustomerParam with the full name in firstName, an empty lastName,
 * a formatted phone number and an optional customerId. savaAndQueryCustomer saves the customer and
 * also sends an email. searchCustomerList looks customers up with the same fields but no email.
 */
package com.jalrevo.module.bookkeeping.viewmodel

import android.app.Application
import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.lib.net.suspend.requestState
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.customer.param.CustomerParam
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.extension.formatPhoneNum
import com.jalrevo.module.base.model.ResultDataModel
import com.jalrevo.module.base.viewmodel.XViewModel
import com.jalrevo.module.bookkeeping.api.TradeApi
import com.jalrevo.module.bookkeeping.repository.OrderRepository
import service.ServiceLocator

class BookkeepingViewModel(application: Application) : XViewModel(application) {
    private val repository = OrderRepository()

    suspend fun savaAndQueryCustomer(
        mobile: String,
        fullName: String?,
        email: String? = null,
        customerId: Long? = null,
    ): ResultState<ResultDataModel> {
        val merchantService =
            ServiceLocator.getService(IMerchantService::class.java)
        // If the merchant service has no merchant model, businessId is null and the request goes
        // out without a merchant.
        val merchantId = merchantService.getMerchantModel()?.businessId

        val request = CustomerParam()
            .apply {
                // customerId is set only when given; otherwise the field keeps CustomerParam's own
                // default.
                customerId?.let { this.customerId = it }
                this.businessId = merchantId
                this.firstName = fullName
                // The whole name goes into firstName, and lastName is always sent as an empty
                // string.
                this.lastName = ""
                this.emailAddress = email
                // The phone number is normalised with formatPhoneNum before it is sent.
                this.phoneNumber = mobile.formatPhoneNum()
            }

        // The suspend API call runs inside requestState, so the caller gets a ResultState instead
        // of the raw response.
        return requestState(block = {
            ApiProvider.Holder.instance.getService(TradeApi::class.java)
                .saveCustomerSuspend(request)
        })
    }

    /**
     * Builds the same request as savaAndQueryCustomer but without the email, and calls the search
     * endpoint.
     */
    suspend fun searchCustomerList(
        mobile: String,
        fullName: String?,
        customerId: Long? = null,
    ): ResultState<List<CustomerItemModel>> {
        val merchantService =
            ServiceLocator.getService(IMerchantService::class.java)
        val merchantId = merchantService.getMerchantModel()?.businessId

        val request = CustomerParam()
            .apply {
                customerId?.let { this.customerId = it }
                this.businessId = merchantId
                this.firstName = fullName
                this.lastName = ""
                this.phoneNumber = mobile.formatPhoneNum()
            }

        return requestState(block = {
            ApiProvider.Holder.instance.getService(TradeApi::class.java)
                .searchCustomerListSuspend(request)
        })
    }
}
