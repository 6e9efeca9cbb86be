/*
 * Integer codes for transaction order types, numbered 1 through 13 with no gaps or repeats. They
 * are plain Int constants, not an enum, so any Int compiles where a code is expected.
 */
package com.jalrevo.module.api.transaction.annotation

/**
 * Only the companion constants are used. The class holds no state, so it is never needed as an
 * instance.
 */
class TransactionOrderType {
    companion object {
        const val PURCHASE: Int = 1

        const val FUND: Int = 2
        const val MONEY_IN_CASH_BOOKKEEPING: Int = 3
        const val MONEY_IN_POS_BOOKKEEPING: Int = 4
        const val MONEY_IN_TRANSFER_BOOKKEEPING: Int = 5

        const val TRANSFER: Int = 6
        const val WITHDRAW: Int = 7
        const val MONEY_OUT_POS_BOOKKEEPING: Int = 8
        const val MONEY_OUT_CASH_BOOKKEEPING: Int = 9
        const val MONEY_OUT_TRANSFER_BOOKKEEPING: Int = 10
        const val INTERBANK_TRANSFER: Int = 11
        const val JALREVO_TRANSFER: Int = 12

        //transfer to jalrevo payment
        const val JALREVO_PAY_WITH_TRANSFER: Int = 13
    }
}
