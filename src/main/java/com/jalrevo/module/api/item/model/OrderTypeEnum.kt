/*
 * Maps order type codes to display labels and tells whether a code is an account movement. Keys
 * are not in declaration order: debt is -1 and code 2 has no entry. getOrderType and
 * getOrderTypeTitle have identical branches, so both give the same label for every input.
 */
package com.jalrevo.module.api.item.model

enum class OrderTypeEnum(var key: Int, var value: String) {
    ORDER_TYPE_ALL(0, "All"),
    ORDER_TYPE_CHECKOUT(1, "Checkout"),
    ORDER_TYPE_ACCOUNT_MONEY_IN(3, "Money In"),
    ORDER_TYPE_ACCOUNT_MONEY_OUT(4, "Money Out"),
    ORDER_TYPE_ACCOUNT_MONEY_IN_DEBT(-1, "Debt");

    companion object {
        /**
         * Code 1 (checkout) has no branch here, so it returns an empty string just like null or an
         * unknown code.
         */
        fun getOrderType(key: Int?): String {
            var title = ""
            if (key == null) {
                return title
            }
            when (key) {
                ORDER_TYPE_ALL.key -> {
                    title = ORDER_TYPE_ALL.value
                }
                ORDER_TYPE_ACCOUNT_MONEY_IN.key -> {
                    title = ORDER_TYPE_ACCOUNT_MONEY_IN.value
                }
                ORDER_TYPE_ACCOUNT_MONEY_OUT.key -> {
                    title = ORDER_TYPE_ACCOUNT_MONEY_OUT.value
                }
                ORDER_TYPE_ACCOUNT_MONEY_IN_DEBT.key -> {
                    title = ORDER_TYPE_ACCOUNT_MONEY_IN_DEBT.value
                }
            }
            return title
        }

        /**
         * Same branches as getOrderType; for example 4 gives "Money Out" and 1 gives "".
         */
        fun getOrderTypeTitle(key: Int?): String {
            var title = ""
            if (key == null) {
                return title
            }
            when (key) {
                ORDER_TYPE_ALL.key -> {
                    title = ORDER_TYPE_ALL.value
                }
                ORDER_TYPE_ACCOUNT_MONEY_IN.key -> {
                    title = ORDER_TYPE_ACCOUNT_MONEY_IN.value
                }
                ORDER_TYPE_ACCOUNT_MONEY_OUT.key -> {
                    title = ORDER_TYPE_ACCOUNT_MONEY_OUT.value
                }
                ORDER_TYPE_ACCOUNT_MONEY_IN_DEBT.key -> {
                    title = ORDER_TYPE_ACCOUNT_MONEY_IN_DEBT.value
                }
            }
            return title
        }

        /**
         * True only for 3 (money in) and 4 (money out); debt (-1), checkout, all and null give
         * false.
         */
        fun isPayTypeAccount(key: Int?): Boolean {
            if (key == null) {
                return false
            }
            if (key == ORDER_TYPE_ACCOUNT_MONEY_IN.key || key == ORDER_TYPE_ACCOUNT_MONEY_OUT.key) {
                return true
            }
            return false
        }
    }

}
