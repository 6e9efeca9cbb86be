/*
 * Copies a fetched debtor list into the activity's debtor item model and refreshes only that
 * adapter row.
 */
package com.jalrevo.module.bookkeeping.ui.debt

import com.jalrevo.module.api.transaction.model.DebtsItemModel

internal class DebtorListCallback(
    private val activity: NewDebtActivity
) : (List<DebtsItemModel>?) -> Unit {
    override fun invoke(list: List<DebtsItemModel>?) {
        // Cleared first, so a null result leaves the list empty.
        activity.debtDebtorItemModel.list.clear()
        if (list != null) {
            activity.debtDebtorItemModel.list.addAll(list)
        }
        activity.adapter.notifyItemChanged(activity.debtDebtorItemPosition)
    }
}
