/*
 * Turns a save-customer result into a customer id for the given action. Any other value is stored
 * as the id and passed on. A result of -1 starts a network search with a loading indicator, using
 * mobile and fullName, and the first match supplies the id.
 */
package com.jalrevo.module.bookkeeping.ui.debt

import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.module.api.customer.param.CustomerParam
import com.jalrevo.module.api.user.IMerchantService
import com.jalrevo.module.base.model.ResultDataModel
import service.ServiceLocator

internal class SaveCustomerResultCallback(
    private val activity: NewDebtActivity,
    private val action: (Long?) -> Unit,
    private val mobile: String,
    private val fullName: String
) : (ResultDataModel?) -> Unit {
    override fun invoke(resultDataModel: ResultDataModel?) {
        // A null result does nothing, so the action is never called.
        if (resultDataModel != null) {
            if (resultDataModel.resultData == -1L) {
                activity.launchNetWithLoadingAndCollect({
                    val customerParam = CustomerParam()
                    val merchantService = ServiceLocator.get(IMerchantService::class.java)
                    val merchantModel = merchantService.merchantModel
                    customerParam.businessId = merchantModel?.businessId
                    customerParam.phoneNumber = mobile
                    activity.bookkeepingViewModel.searchCustomerList(mobile, fullName)
                }) {
                    onSuccess = { listModel ->
                        if (listModel != null && listModel.isNotEmpty()) {
                            // A null customer id becomes 0. An empty search calls nothing.
                            activity.customerId = listModel[0].customerId ?: 0L
                            action(activity.customerId)
                        }
                    }
                }
            } else {
                // Any value other than -1 is taken as the id, including 0.
                activity.customerId = resultDataModel.resultData
                action(activity.customerId)
            }
        }
    }
}
