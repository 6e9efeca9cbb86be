/*
 * Plain class, so equality is by reference; every field starts null.
 */
package com.jalrevo.module.balance.param

class InterbankDetailParam {

    var orderId: String? = null

    //商户
    var merchantId: String? = null

    var payId: String? = null
}
