/*
 * Carries the approval outcome for a transfer order; every field is nullable and mutable.
 */
package com.jalrevo.module.balance.model.transfer

data class TransferApproveModel(var orderNo: String? = null) {
    var result: String? = null
    var status: String? = null
    var remark: String? = null
    var payId: String? = null
    var payStatus: String? = null
}
