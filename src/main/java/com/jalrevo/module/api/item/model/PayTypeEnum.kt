/*
 * Maps payment status codes to labels: 0 gives "ALL" in upper case, unlike the other enums' "All",
 * 1 gives "Partial Payment" and 2 gives "Full Payment".
 */
package com.jalrevo.module.api.item.model

enum class PayTypeEnum(var key: Int, var value: String) {

    PAY_TYPE_ALL(0, "ALL"),
    PAY_TYPE_PARTLY_PAID(1, "Partial Payment"),
    PAY_TYPE_FULLY_PAID(2, "Full Payment");

    companion object {
        fun getPayType(key: Int?): String {
            var title = ""
            if (key == null) {
                return title
            }
            // The branches list 2 before 1, but keys are distinct so order does not change the
            // result; null or another code gives "".
            when (key) {
                PAY_TYPE_ALL.key -> {
                    title = PAY_TYPE_ALL.value
                }
                PAY_TYPE_FULLY_PAID.key -> {
                    title = PAY_TYPE_FULLY_PAID.value
                }
                PAY_TYPE_PARTLY_PAID.key -> {
                    title = PAY_TYPE_PARTLY_PAID.value
                }
            }
            return title
        }
    }

}
