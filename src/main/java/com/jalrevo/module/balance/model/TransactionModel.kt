/*
 * Pairs a total amount, kept as text, with a nullable list of transaction entries.
 */
package com.jalrevo.module.balance.model

data class TransactionModel(
    var totalAmount: String
) {
    var list: List<TransactionItemModel>? = null
}
