/*
 * Holds a transaction detail's amount figures and pay status as strings and nullable ints.
 */
package com.jalrevo.module.transaction.model.detail

data class TransactionDetailItemAmountModel(
    val realPayAmount: String? = ""
) {
    var payStatus: Int? = null
    var payAmount: String? = ""
    var owedAmount: String? = ""

    companion object {
        const val TRANSACTION_PAY_STATUS_PAY_FULLY = 2
    }
}
