/*
 * Configures a customer-list result callback so that its success case is handled by a
 * SaveCustomerSuccessListener.
 */
package com.jalrevo.module.bookkeeping.ui.debt

import com.jalrevo.lib.net.suspend.ResultCallback
import com.jalrevo.module.api.customer.model.CustomerItemModel

internal class SaveCustomerCallbackSetup(
    private val activity: NewDebtActivity,
    private val action: (Long) -> Unit,
) : (ResultCallback<List<CustomerItemModel>>) -> Unit {
    override fun invoke(cb: ResultCallback<List<CustomerItemModel>>) {
        // The activity and action are passed through to the success listener.
        cb.setOnSuccess(SaveCustomerSuccessListener(activity, action))
    }
}
