/*
 * Maps integer order type codes to display labels. Code 1 is cash and code 2 is labelled
 * "Purchase".
 */
package com.jalrevo.module.base.enum_

enum class OrderTypeEnum(var key:Int, var value:String) {

    ORDER_TYPE_CASH(1,"Cash"),
    ORDER_TYPE_BANK_CARD(2,"Purchase");

    companion object {
        /**
         * Returns the empty string for null or any code other than 1 and 2.
         */
        fun getOrderType(orderType: Int?): String {
            var result = ""
            orderType?.let {
                when (it) {
                    ORDER_TYPE_CASH.key -> {
                        result = ORDER_TYPE_CASH.value
                    }
                    ORDER_TYPE_BANK_CARD.key -> {
                        result = ORDER_TYPE_BANK_CARD.value
                    }
                }
            }
            return result
        }

        /**
         * Null never equals key 1, so a null type is not cash.
         */
        fun isOrderTypeCash(orderType: Int?):Boolean{
            return ORDER_TYPE_CASH.key == orderType
        }

    }
}
