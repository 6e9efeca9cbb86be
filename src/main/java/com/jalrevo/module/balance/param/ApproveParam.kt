/*
 * Approval request holder; equals, hashCode and copy cover only orderNo.
 */
package com.jalrevo.module.balance.param

data class ApproveParam(
    var orderNo: String? = null
) {
    var pin: String? = null
    var approveStatus: String? = null
    var remark: String? = null
}
