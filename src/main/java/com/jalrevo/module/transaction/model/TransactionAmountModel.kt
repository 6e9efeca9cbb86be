/*
 * Carries a total payment amount as a row the paging list can diff.
 */
package com.jalrevo.module.transaction.model

import com.jalrevo.lib.base.widget.pagingKtx.adapter.DifferData

data class TransactionAmountModel (
    // 合计
    var realPayAmount: String
) : DifferData{
    override fun areItemsTheSame(data: DifferData): Boolean {
        // Other DifferData types cast to null and never match; items match only when their amount
        // strings are equal.
        val transactionAmountModel = data as? TransactionAmountModel
        return transactionAmountModel?.realPayAmount == realPayAmount
    }
}
