/*
 * Payee lookup holder; data-class equality and copy include only type, not the payee fields.
 */
package com.jalrevo.module.balance.param.transfer

/**
 * @description 转账 payee信息查询参数
 */
data class TransferPayeeAccountInfoParam(var type: Int? = null) {
    var payeeBankAccountNo: String? = null
    var payeeBankCode: String? = null
    var payeeId: String? = null
}
