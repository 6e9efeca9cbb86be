/*
 * Holds the reference number and the posted and transaction dates as strings, each defaulting to
 * empty.
 */
package com.jalrevo.module.balance.model

data class StatementDetailFooterModel(
    var referenceNumber: String? = "",
    var postedDate: String? = "",
    var transactionDate: String? = ""
)
