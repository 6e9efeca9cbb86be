/*
 * Builds CustomerApi calls through ApiProvider for customer screens. getCustomerPage returns the
 * SuspendCall without running it and leaves execution to the caller. deleteCustomer instead
 * suspends and runs its call through safeApiCall, so the caller gets an ApiResult rather than the
 * raw call.
 */
package com.jalrevo.module.customer.repository

import com.jalrevo.lib.base.http.ApiProvider
import com.jalrevo.module.api.customer.api.CustomerApi
import com.jalrevo.module.api.customer.model.CustomerDeleteModel
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.customer.param.CustomerPageParam
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.http.entry.SuspendEntry
import com.jalrevo.module.base.http.suspend.SuspendCall
import com.jalrevo.module.base.model.ApiResult
import javax.inject.Inject
import network.safeApiCall

class CustomerRepository @Inject constructor() {
    fun getCustomerPage(param: CustomerPageParam): SuspendCall<SuspendEntry<List<CustomerItemModel>>> = ApiProvider.Holder.instance.create(CustomerApi::class.java).getCustomerPage(param)

    suspend fun deleteCustomer(param: CustomerDeleteModel): ApiResult<BooleanModel> = safeApiCall(
        ApiProvider.Holder.instance.create(CustomerApi::class.java).deleteCustomer(param)
    )
}
