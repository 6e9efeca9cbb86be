/*
 * Pairs a total amount string with an optional list of transaction rows.
 */
package com.jalrevo.module.cash.model

data class TransactionModel (var totalAmount:String) {
    var list: List<TransactionItemModel> ?= null
}
