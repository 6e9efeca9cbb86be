/*
 * A title and content row for a transaction detail list, tagged with a string type picked from the
 * companion's constants, defaulting to TRANSACTION_TYPE_NORMAL.
 */
package com.jalrevo.module.api.cash.model

data class TransactionDetailItemModel(
    var title: String? = "",
    var content: String? = "",
    var type: String? = TRANSACTION_TYPE_NORMAL,
) {
    /**
     * Each constant's value equals its own name, so a logged or stored tag reads as the constant
     * that produced it.
     */
    companion object {
        const val TRANSACTION_TYPE_NORMAL = "TRANSACTION_TYPE_NORMAL"
        const val TRANSACTION_TYPE_LIGHT_TITLE = "TRANSACTION_TYPE_LIGHT_TITLE"
        const val TRANSACTION_TYPE_LIGHT_TITLE_WITH_COPY = "TRANSACTION_TYPE_LIGHT_TITLE_WITH_COPY"
        const val TRANSACTION_TYPE_SUB = "TRANSACTION_TYPE_SUB"
        const val TRANSACTION_TYPE_SUB_DISABLE = "TRANSACTION_TYPE_SUB_DISABLE"
        const val TRANSACTION_TYPE_SUB_WITH_STATE = "TRANSACTION_TYPE_SUB_WITH_STATE"
        const val TRANSACTION_TYPE_LIGHT_TITLE_MULTI_LINE = "TRANSACTION_TYPE_LIGHT_TITLE_MULTI_LINE"
        const val TRANSACTION_TYPE_LIGHT_TITLE_MULTI_LINE_WITHOUT_DIVIDER =
            "TRANSACTION_TYPE_LIGHT_TITLE_MULTI_LINE_WITHOUT_DIVIDER"
        const val TRANSACTION_TYPE_LIGHT_TITLE_BG_GRAY = "TRANSACTION_TYPE_LIGHT_TITLE_BG_GRAY"
        const val TRANSACTION_TYPE_SUB_HIGHLIGHT = "TRANSACTION_TYPE_SUB_HIGHLIGHT"
        const val TRANSACTION_TYPE_LIGHT_TITLE_WITHOUT_DIVIDER =
            "TRANSACTION_TYPE_LIGHT_TITLE_WITHOUT_DIVIDER"
        const val TRANSACTION_TYPE_SUB_WITHOUT_DIVIDER =
            "TRANSACTION_TYPE_SUB_WITHOUT_DIVIDER"
    }
}
