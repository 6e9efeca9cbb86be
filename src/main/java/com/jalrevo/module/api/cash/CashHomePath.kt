/*
 * Route path strings for the cash screens, held in an interface companion object so that
 * ICashService, which extends this interface, exposes them to its own users as well.
 */
package com.jalrevo.module.api.cash

/**
 * Cash routes
 */
interface CashHomePath {
    companion object {
        const val PATH_CASH_HOME = "/cash/home"
        const val PATH_CASH_ADD_NOTE = "/note/add"
        const val PATH_CASH_QUICK_NOTES = "/note/quick"
        const val PATH_CASH_WITHDRAW_HISTORY = "/withdraw/history"
        const val PATH_CASH_RECEIPT = "/receipt"
        const val PATH_CASH_STATEMENT_LIST = "/statement"
        const val PATH_CASH_RECEIPT_EDIT = "/receipt/edit"
        const val PATH_CASH_RECEIPT_RESULT = "/receipt/result"
        const val PATH_CASH_EXPORT_STATEMENT = "/statement/export"
        const val PATH_CASH_TRANSACTION_DETAIL = "/transaction/detail"
        const val PATH_CASH_NOTIFICATION = "/notification"
        /**
         * Sits under /statement, not beside the /withdraw/history route.
         */
        const val PATH_CASH_WITHDRAW_DETAIL = "/statement/withdraw/detail"
    }
}
