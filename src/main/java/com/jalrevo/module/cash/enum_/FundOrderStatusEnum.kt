/*
 * Maps integer fund-order status codes to display labels and answers status-group questions. Every
 * companion helper compares its nullable Int with the entries' key fields, so a null code always
 * yields an empty label or false.
 */
package com.jalrevo.module.cash.enum_

enum class FundOrderStatusEnum(var key: Int, var value: String) {

    ORDER_STATUS_ALL(-1, "All"),
    ORDER_STATUS_PENDING(1, "Pending"),
    ORDER_STATUS_COMPLETED(2, "Completed"),
    ORDER_STATUS_FAILED(3, "Failed"),
    ORDER_STATUS_CLOSED(4, "Closed");

    companion object {

        /**
         * Codes with no matching entry, such as 0 or 5, hit no when branch and return the empty
         * string, the same result as null.
         */
        fun getOrderStatus(orderStatus: Int?): String {
            if (orderStatus == null) {
                return ""
            }

            var status = ""
            when (orderStatus) {
                ORDER_STATUS_PENDING.key -> {
                    status = ORDER_STATUS_PENDING.value
                }
                ORDER_STATUS_COMPLETED.key -> {
                    status = ORDER_STATUS_COMPLETED.value
                }
                ORDER_STATUS_FAILED.key -> {
                    status = ORDER_STATUS_FAILED.value
                }
                ORDER_STATUS_CLOSED.key -> {
                    status = ORDER_STATUS_CLOSED.value
                }
                // getOrderStatus(-1) returns "All", but none of the boolean helpers match -1.
                ORDER_STATUS_ALL.key -> {
                    status = ORDER_STATUS_ALL.value
                }
            }
            return status
        }

        /**
         * The two groups overlap. Code 3 returns true here and in isOrderStatusFailedOrClosed.
         * Pending (1) returns false in both.
         */
        fun isOrderStatusCompletedOrFailed(orderStatus: Int?): Boolean {
            if (orderStatus == null) {
                return false
            }
            return orderStatus == ORDER_STATUS_COMPLETED.key
                    || orderStatus == ORDER_STATUS_FAILED.key
        }

        fun isOrderStatusFailedOrClosed(orderStatus: Int?): Boolean {
            if (orderStatus == null) {
                return false
            }
            return orderStatus == ORDER_STATUS_FAILED.key
                    || orderStatus == ORDER_STATUS_CLOSED.key
        }

        /**
         * Only code 2 counts as success. Failed and closed return false.
         */
        fun isOrderStatusSuccess(orderStatus: Int?): Boolean {
            if (orderStatus == null) {
                return false
            }
            return orderStatus == ORDER_STATUS_COMPLETED.key
        }
    }
}
