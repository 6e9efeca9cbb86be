/*
 * Holds incoming and outgoing money totals as nullable Long values, both null by default.
 */
package com.jalrevo.module.transaction.model

data class TransactionMoneyTotalModel(
    // 入账金额
    var moneyIn: Long? = null,
    // 出账金额
    var moneyOut: Long? = null,
)
