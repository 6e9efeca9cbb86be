/*
 * Uses the first customer of a search result as the activity's customer id and passes it on.
 */
package com.jalrevo.module.bookkeeping.ui.debt

import com.jalrevo.module.api.customer.model.CustomerItemModel

internal class SaveCustomerListCallback(
    private val activity: NewDebtActivity,
    private val action: (Long?) -> Unit
) : (List<CustomerItemModel>?) -> Unit {
    override fun invoke(list: List<CustomerItemModel>?) {
        // Null or empty lists skip both steps.
        if (list != null && list.isNotEmpty()) {
            activity.customerId = list[0].customerId ?: 0L
            action(activity.customerId)
        }
    }
}
