package com.jalrevo.module.balance.exception

/**
 * Error codes for the balance module, kept as compile-time constants.
 */
object BalanceErrorCode {
    //virtual Account not open
    const val CODE_BALANCE_ACCOUNT_NOT_EXITST = 1040010005
}
