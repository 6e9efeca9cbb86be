/*
 * Equality and copy see only orderNo; the five body fields start null.
 */
package com.jalrevo.module.api.balance.param

data class WithdrawApproveModel(
    var orderNo: String? = null,
) {
    var status: String? = null
    var payStatus: String? = null
    var payId: String? = null
    var result: String? = null
    var remark: String? = null
}
