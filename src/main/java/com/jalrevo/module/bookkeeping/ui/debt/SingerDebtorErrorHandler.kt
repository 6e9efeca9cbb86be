/*
 * On a server error, clears the owed amount in the activity's debt hint row and redraws only that
 * row.
 */
package com.jalrevo.module.bookkeeping.ui.debt

import com.jalrevo.lib.net.exception.ServerException

internal class SingerDebtorErrorHandler(
    private val activity: NewDebtActivity
) : (ServerException) -> Unit {
    override fun invoke(error: ServerException) {
        activity.apply {
            debtHintItemModel.owedAmount = ""
            adapter.notifyItemChanged(debtHintItemPosition)
        }
    }
}
