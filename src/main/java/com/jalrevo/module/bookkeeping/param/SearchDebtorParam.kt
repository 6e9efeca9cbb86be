/*
 * Debtor search request by merchant, with limit fixed at 8 for every instance.
 */
package com.jalrevo.module.bookkeeping.param

data class SearchDebtorParam(
    var merchantId: String?
) {
    val limit = 8
}
