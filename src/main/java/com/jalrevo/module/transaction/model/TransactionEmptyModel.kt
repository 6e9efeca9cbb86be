/*
 * Holds optional hint text for an empty list; it is null until set.
 */
package com.jalrevo.module.transaction.model

class TransactionEmptyModel {
    // 空列表提示语
    var tips: String? = null
}
