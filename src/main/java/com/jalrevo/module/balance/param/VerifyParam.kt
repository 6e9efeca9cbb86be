/*
 * Holds a verification method and code; the payment order ID is optional and set separately.
 */
package com.jalrevo.module.balance.param

data class VerifyParam(

        val verifyMethod: Int,

        val verifyCode: String
) {

        var payOrderId: String? = null

}
