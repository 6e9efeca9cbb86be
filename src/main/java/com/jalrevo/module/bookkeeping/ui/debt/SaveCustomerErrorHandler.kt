/*
 * Responds to a server error by launching, with loading shown, a request that saves a customer
 * from the stored mobile and full name.
 */
package com.jalrevo.module.bookkeeping.ui.debt

import com.jalrevo.lib.base.http.launchNetWithLoadingAndCollect
import com.jalrevo.lib.net.exception.ServerException

internal class SaveCustomerErrorHandler(
    private val activity: NewDebtActivity,
    private val mobile: String,
    private val fullName: String,
    private val action: (Long) -> Unit,
) : (ServerException) -> Unit {
    /**
     * The error is not inspected, so any ServerException leads to the same save request.
     */
    override fun invoke(error: ServerException) {
        activity.launchNetWithLoadingAndCollect(
            { saveCustomerRequest(mobile, activity, fullName) },
            SaveCustomerCallbackSetup(activity, action)
        )
    }
}
