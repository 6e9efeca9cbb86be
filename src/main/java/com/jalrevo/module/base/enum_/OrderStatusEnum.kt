/*
 * Maps integer order status codes to display labels and tests codes against fixed status groups.
 * Each entry pairs a code with its label. The codes are not contiguous: they are 1 to 4, 11, 12
 * and -1 for "All". Every companion helper takes a nullable code and treats null as a non-match.
 */
package com.jalrevo.module.base.enum_

enum class OrderStatusEnum(var key:Int, var value:String) {

    ORDER_STATUS_ALL(-1,"All"),
    ORDER_STATUS_PENDING(1,"Pending"),
    ORDER_STATUS_COMPLETED(2,"Completed"),
    ORDER_STATUS_FAILED(3,"Failed"),
    ORDER_STATUS_CLOSED(4,"Closed"),
    ORDER_STATUS_SUBMITTED(11, "Submitted"),
    ORDER_STATUS_REJECTED(12, "Rejected");


    companion object {
        /**
         * Matches the code against each entry's key and returns that entry's label. Null or an
         * unknown code returns the empty string, so for example 11 gives "Submitted" and 5 gives
         * "".
         */
        fun getOrderStatus(orderStatus: Int?): String {
            var result = ""
            orderStatus?.let {
                when (it) {
                    ORDER_STATUS_PENDING.key -> {
                        result = ORDER_STATUS_PENDING.value
                    }
                    ORDER_STATUS_COMPLETED.key -> {
                        result = ORDER_STATUS_COMPLETED.value
                    }
                    ORDER_STATUS_FAILED.key -> {
                        result = ORDER_STATUS_FAILED.value
                    }
                    ORDER_STATUS_CLOSED.key -> {
                        result = ORDER_STATUS_CLOSED.value
                    }
                    ORDER_STATUS_SUBMITTED.key -> {
                        result = ORDER_STATUS_SUBMITTED.value
                    }
                    ORDER_STATUS_REJECTED.key -> {
                        result = ORDER_STATUS_REJECTED.value
                    }
                    ORDER_STATUS_ALL.key -> {
                        result = ORDER_STATUS_ALL.value
                    }
                }
            }
            return result
        }

        /**
         * True only for codes 3 (Failed) and 4 (Closed); null returns false early.
         */
        fun isOrderStatusFailedOrClosed(orderStatus: Int?):Boolean{
            orderStatus?:return false
            return when(orderStatus){
                ORDER_STATUS_FAILED.key ->true
                ORDER_STATUS_CLOSED.key ->true
                else ->false
            }
        }

        /**
         * True only for codes 2 (Completed) and 3 (Failed), so Failed belongs to both this group
         * and the Failed-or-Closed group.
         */
        fun isOrderStatusCompletedOrFailed(orderStatus: Int?):Boolean{
            orderStatus?:return false
            return when(orderStatus){
                ORDER_STATUS_FAILED.key ->true
                ORDER_STATUS_COMPLETED.key ->true
                else ->false
            }
        }

        /**
         * True only for code 2; null and every other code give false.
         */
        fun isOrderStatusSuccess(orderStatus: Int?): Boolean{
            orderStatus?: return false
            return orderStatus == ORDER_STATUS_COMPLETED.key
        }
    }
}
