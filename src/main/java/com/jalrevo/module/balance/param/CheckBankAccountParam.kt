/*
 * Bank account check input; throwEx defaults to true when omitted.
 */
package com.jalrevo.module.balance.param

data class CheckBankAccountParam(
    val bankAccountNo: String,
    val bankCode: String,
    val throwEx: Boolean = true
) {
}
