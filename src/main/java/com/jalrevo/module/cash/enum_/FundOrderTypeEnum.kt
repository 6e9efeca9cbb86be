/*
 * Maps integer fund-order type codes 1 and 2 to display labels. getOrderType returns an empty
 * string for null or any other code.
 */
package com.jalrevo.module.cash.enum_

enum class FundOrderTypeEnum(var key: Int, var value: String) {

    ORDER_TYPE_CASH(1, "Cash"),
    ORDER_TYPE_BANK_CARD(2, "Purchase");

    companion object {

        fun getOrderType(orderType: Int?): String {
            if (orderType == null) {
                return ""
            }

            var type = ""
            when (orderType) {
                ORDER_TYPE_CASH.key -> {
                    type = ORDER_TYPE_CASH.value
                }
                ORDER_TYPE_BANK_CARD.key -> {
                    type = ORDER_TYPE_BANK_CARD.value
                }
            }
            return type
        }

        fun isOrderTypeCash(orderType: Int?): Boolean {
            // == between Int and Int? gives false for null, so no explicit null check is needed
            // here.
            return ORDER_TYPE_CASH.key == orderType
        }

    }
}
