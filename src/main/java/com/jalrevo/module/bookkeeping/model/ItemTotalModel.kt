/*
 * Holds one page of product items with paging state; only totalRecordSize, as the constructor
 * property, counts in data-class equality and copy.
 */
package com.jalrevo.module.bookkeeping.model

data class ItemTotalModel(
    var totalRecordSize: Long? = null
) {
    var timestamp: Int? = 0
    var success: Boolean? = false
    var requestId: String? = ""
    var pageSize: Int? = 0
    var pageIndex: Int? = 0
    var hasNext: Boolean? = false
    var entry: List<ProductItemModel>? = null
}
