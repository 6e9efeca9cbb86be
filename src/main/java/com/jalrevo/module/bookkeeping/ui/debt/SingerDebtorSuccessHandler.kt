/*
 * Copies a fetched owed amount into the activity's debt hint row, then redraws that row.
 */
package com.jalrevo.module.bookkeeping.ui.debt

import com.jalrevo.module.api.transaction.model.DebtsItemModel

internal class SingerDebtorSuccessHandler(
    private val activity: NewDebtActivity
) : (DebtsItemModel?) -> Unit {
    override fun invoke(data: DebtsItemModel?) {
        activity.apply {
            // A null response leaves owedAmount null, not empty.
            debtHintItemModel.owedAmount = data?.owedAmount
            adapter.notifyItemChanged(debtHintItemPosition)
        }
    }
}
