/*
 * Wraps a transaction's pay history; the list and its entries may be null.
 */
package com.jalrevo.module.transaction.model.detail

import com.jalrevo.module.api.transaction.model.PayHistoryModel

data class TransactionDetailTransactionHistoryModel(
    var payHistory: List<PayHistoryModel?>? = null
)
