/*
 * Runs the customer search for a debt by mobile and full name through the activity's bookkeeping
 * view model. It returns that result state unchanged.
 */
package com.jalrevo.module.bookkeeping.ui.debt

import com.jalrevo.lib.net.suspend.ResultState
import com.jalrevo.module.api.customer.model.CustomerItemModel
import com.jalrevo.module.api.customer.param.CustomerParam
import com.jalrevo.module.api.user.IMerchantService
import service.ServiceLocator

/**
 * It suspends, so it must be called from a coroutine.
 */
suspend fun searchCustomerForDebt(
    mobile: String,
    activity: NewDebtActivity,
    fullName: String
): ResultState<out List<CustomerItemModel>> {
    val customerParam = CustomerParam()
    val merchantService = ServiceLocator.get(IMerchantService::class.java)
    val merchantModel = merchantService.merchantModel
    customerParam.businessId = merchantModel?.businessId
    customerParam.phoneNumber = mobile
    return activity.bookkeepingViewModel.searchCustomerList(mobile, fullName)
}
