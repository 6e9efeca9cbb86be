/*
 * Defines route path strings for the transaction module's home, list, detail, debt and receipt
 * screens. Four receipt and interbank entries lack the leading slash that the others carry, so
 * they differ from a slash-prefixed form of the same path.
 */
package com.jalrevo.module.api.transaction

interface TransactionPath {
    companion object {
        //首页
        const val PATH_HOME = "/main/home"

        /**
         * Nested under the /main/home prefix used by PATH_HOME.
         */
        const val PATH_HOME_TRANSACTIONS = "/main/home/transactions"

        //交易记录界面
        const val PATH_TRANSACTION = "/main/transaction"

        //欠款记录界面
        const val PATH_DEBTS = "/main/debts"

        //交易列表
        const val PATH_TRANSACTION_LIST = "/main/transaction/list"

        //欠款列表
        const val PATH_TRANSACTION_DEBT_LIST = "/main/transaction/debt/list"

        //所有交易列表：(所有分组列表)
        const val PATH_TRANSACTION_ALL_LIST = "/main/transaction/all/list"

        //交易详情
        const val PATH_TRANSACTION_DETAIL = "/main/transaction/detail"

        //结清欠款
        const val PATH_TRANSACTION_DEBT_RECEIPT_EDIT ="transaction/debt/receipt/edit"

        //收款
        const val PATH_TRANSACTION_RECEIPT = "transaction/receipt"

        //收款修改
        const val PATH_TRANSACTION_RECEIPT_EDIT ="transaction/receipt/edit"

        // 入账款详情 pay with transfer
        const val PATH_TRANSACTION_DETAIL_PAY_WITH_TRANSFER ="transaction/detail/interbank"
        /**
         * These three share the /main/transaction/debts prefix. Each value must stay distinct,
         * since equal strings would name the same route.
         */
        const val PATH_TRANSACTION_DEBTS_RECORD_ACTIVITY = "/main/transaction/debts/record"
        const val PATH_TRANSACTION_DEBTS_DETAIL_ACTIVITY = "/main/transaction/debts/detail/activity"
        const val PATH_TRANSACTION_DEBTS_MORE = "/main/transaction/debts/more"

    }
}
