/*
 * Describes one page of transactions: page size, page index, total count and the item list, all
 * nullable.
 */
package com.jalrevo.module.transaction.model

class TransactionsResponseModel {
    // 每页条数
    var pageSize: Int? = null

    // 第几页
    var pageIndex: Int? = null

    // 总条数
    var totalCount: Int? = null

    // 列表集合
    var list: List<TransactionModel>? = null
}
