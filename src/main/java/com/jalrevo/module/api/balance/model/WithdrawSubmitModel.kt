/*
 * Only orderNo, the constructor property, drives equals, hashCode and copy.
 */
package com.jalrevo.module.api.balance.model

data class WithdrawSubmitModel(
    var orderNo: String? = "",
) {
    var payId: String? = ""
    var status: String? = ""
}
