/*
 * Wraps one nullable Boolean result flag, which is null unless set.
 */
package com.jalrevo.module.transaction.model

data class TransactionNewCashModel(
    var result: Boolean? = null,
)
