/*
 * POS payment order; pin stays outside equals, hashCode and toString.
 */
package com.jalrevo.module.balance.param

data class PayPosParam(
    val itemId: String,
    val orderType: Int,
    val orderAmount: Long,
    val groupNo: String = "",

    ) {
    var pin: String? = null
}
