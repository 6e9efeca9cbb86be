/*
 * Carries an optional time range, a status and a merchant filter for a transactions-amount query.
 */
package com.jalrevo.module.transaction.param

class TransactionsAmountParam {
    var startTime : Long? = null
    var endTime: Long? = null
    var orderStatus : Int? = null
    var merchantId : String? = null

    companion object {
        /**
         * Status codes numbered 1 through 4, readable without an instance.
         */
        const val PENDING = 1
        const val SUCCESS = 2
        /** Failed */
        const val FAILED = 3
        /** Closed */
        const val CLOSED = 4
    }
}
