/*
 * Holds an optional owed amount, kept as a string, for a debt hint.
 */
package com.jalrevo.module.bookkeeping.model.bookkeeping

data class DebtHintItemModel(var owedAmount: String? = null)
