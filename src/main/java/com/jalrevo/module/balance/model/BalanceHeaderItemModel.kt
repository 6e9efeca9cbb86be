/*
 * Holds an account number with nullable Long total, available and settling amounts and a status.
 */
package com.jalrevo.module.balance.model

data class BalanceHeaderItemModel(var accountNo: String?) {

    /** 总额度 */
    var totalAmount: Long? = null

    /** 可用余额 */
    var availableAmount: Long? = null

    /** 清算中金额 */
    var settlingAmount: Long? = null


    /** 账户状态 */
    var accountStatus: Int? = null
}
