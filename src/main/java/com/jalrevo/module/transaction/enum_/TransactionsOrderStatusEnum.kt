/*
 * Maps numeric order status codes to display labels; the companion lookup returns an empty string
 * for null, unknown codes and the Init code.
 */
package com.jalrevo.module.transaction.enum_

enum class TransactionsOrderStatusEnum private constructor(
    var key: Int,
    var value: String
) {
    ORDER_STATUS_INIT(0, "Init"),
    ORDER_STATUS_PENDING(1, "Pending"),
    ORDER_STATUS_COMPLETED(2, "Completed"),
    ORDER_STATUS_FAILED(3, "Failed"),
    ORDER_STATUS_CLOSED(4, "Closed"),
    ORDER_STATUS_SUBMITTED(5, "Submitted");


    companion object {
        /**
         * Example: 2 gives "Completed", 0 gives "" because ORDER_STATUS_INIT has no branch, and 9
         * falls to else.
         */
        fun getOrderStatus(orderStatus: Int?): String {
            orderStatus?.let {
                return when (it) {
                    ORDER_STATUS_PENDING.key -> ORDER_STATUS_PENDING.value
                    ORDER_STATUS_COMPLETED.key -> ORDER_STATUS_COMPLETED.value
                    ORDER_STATUS_FAILED.key -> ORDER_STATUS_FAILED.value
                    ORDER_STATUS_CLOSED.key -> ORDER_STATUS_CLOSED.value
                    ORDER_STATUS_SUBMITTED.key -> ORDER_STATUS_SUBMITTED.value
                    else -> ""
                }
            }
            // Reached only when orderStatus is null, since the let block always returns.
            return ""
        }
    }
}
