/*
 * Debtor lookup request keyed by merchant; phone and customerId start null and are set after
 * construction.
 */
package com.jalrevo.module.bookkeeping.param

data class SearchSingerDebtorParam(
    var merchantId: String?,
) {
    var phone: String? = null
    var customerId: String? = null
}
