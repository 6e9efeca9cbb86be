/*
 * Maps a cart entry's integer type code to its display label: 1 gives "Item" and 2 gives "Keypad".
 */
package com.jalrevo.module.api.item.model

enum class CartItemTypeEnum(var key: Int, var value: String) {
    TYPE_ITEM(1, "Item"),
    TYPE_KEYPAD(2, "Keypad");

    companion object {
        /**
         * Null, or any code with no entry such as 0, falls through and returns an empty string.
         */
        fun getCartItemType(key: Int?): String {
            var title = ""
            if (key == null) {
                return title
            }
            when (key) {
                TYPE_ITEM.key -> {
                    title = TYPE_ITEM.value
                }
                TYPE_KEYPAD.key -> {
                    title = TYPE_KEYPAD.value
                }
            }
            return title
        }
    }
}
