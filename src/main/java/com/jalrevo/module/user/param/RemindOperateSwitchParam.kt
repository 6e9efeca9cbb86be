/*
 * Request body for turning a merchant's debt reminder switch on or off.
 */
package com.jalrevo.module.user.param

class RemindOperateSwitchParam {
    var merchantId: String? = null //商户号

    var switchStatus: Boolean? = null //操作状态
}
