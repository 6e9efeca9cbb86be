/*
 * Row model for a customer's debt entry. It implements DifferData so list diffing can decide
 * whether an old row and a new row match.
 */
package com.jalrevo.module.api.transaction.model

import com.jalrevo.lib.base.widget.pagingKtx.adapter.DifferData
import com.jalrevo.module.api.extension.formatName

data class DebtsItemModel(
    var currencySymbol: String? = "", var customerId: String? = null, var merchantId: String? = "",
    var firstName: String? = "", var lastName: String? = "", var phoneNumber: String? = "", var owedAmount: String? = ""
) : DifferData {
    fun getFullName(): String = firstName.formatName(lastName)

    /**
     * 比较内容是否相等
     */
    override fun areItemsTheSame(
        data: DifferData
    ): Boolean {
        // All seven fields must be equal for a match, so a change in any one field makes the rows
        // differ; for example, owedAmount going from "10" to "12". Any other DifferData type
        // returns false.
        return if (data is DebtsItemModel) {
            data.currencySymbol == this.currencySymbol &&
            data.customerId == this.customerId &&
            data.merchantId == this.merchantId &&
            data.firstName == this.firstName &&
            data.lastName == this.lastName &&
            data.phoneNumber == this.phoneNumber &&
            data.owedAmount == this.owedAmount
        } else {
            false
        }
    }
}
