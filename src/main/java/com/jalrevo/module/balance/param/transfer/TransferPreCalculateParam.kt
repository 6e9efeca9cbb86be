/*
 * Pre-calculation request whose countryCode defaults to "NG"; only countryCode drives data-class
 * equality and copy, so amount and payee fields are ignored there.
 */
package com.jalrevo.module.balance.param.transfer

/**
 * @description 转账预计算参数
 */
data class TransferPreCalculateParam(var countryCode: String? = "NG") {
    var amount: String? = null
    var appSource: String? = null
    var payeeAccountName: String? = null
    var payeeAccountNo: String? = null
    var payeeBankCode: String? = null
    var type: Int? = null
    var merchantId: String? = ""
}
