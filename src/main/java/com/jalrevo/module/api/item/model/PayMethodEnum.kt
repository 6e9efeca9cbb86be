/*
 * Maps payment method codes to display labels. Codes are not contiguous: all is 0, cash is -1,
 * transfer is 2 and POS is 14.
 */
package com.jalrevo.module.api.item.model

enum class PayMethodEnum(var key: Int, var value: String) {
    PAY_METHOD_ALL(0, "All"),
    PAY_METHOD_CASH(-1, "Cash"),
    PAY_METHOD_POS(14, "POS"),
    PAY_METHOD_BANK_TRANSFER(2, "Transfer");

    companion object {
        /**
         * Null, or a code with no entry such as 1, returns an empty string.
         */
        fun getPayMethod(key: Int?): String {
            var title = ""
            if (key == null) {
                return title
            }
            when (key) {
                PAY_METHOD_ALL.key -> {
                    title = PAY_METHOD_ALL.value
                }
                PAY_METHOD_CASH.key -> {
                    title = PAY_METHOD_CASH.value
                }
                PAY_METHOD_POS.key -> {
                    title = PAY_METHOD_POS.value
                }
                PAY_METHOD_BANK_TRANSFER.key -> {
                    title = PAY_METHOD_BANK_TRANSFER.value
                }
            }
            return title
        }
    }

}
