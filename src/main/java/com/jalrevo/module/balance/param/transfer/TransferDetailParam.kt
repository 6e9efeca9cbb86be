/*
 * Fixed merchantId with settable payment ids; as a plain class it compares by reference.
 */
package com.jalrevo.module.balance.param.transfer

class TransferDetailParam(val merchantId: String?) {
    var payId: String? = null
    var payOrderId: String? = null
}
