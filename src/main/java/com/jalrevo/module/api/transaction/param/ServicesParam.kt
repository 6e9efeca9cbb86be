/*
 * Carries a merchant id and a numeric type, which defaults to the quick-link code.
 */
package com.jalrevo.module.api.transaction.param

data class ServicesParam(
    val merchantId: String?,
    var type: Int? = TYPE_QUICK_LINK
) {
    companion object {
        const val TYPE_QUICK_LINK = 1
        const val TYPE_SERVICES = 2
    }
}
