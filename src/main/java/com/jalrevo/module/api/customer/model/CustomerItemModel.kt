/*
 * Holds one customer row for list diffing and decides at construction whether that row is usable.
 * areItemsTheSame compares every field, fullName joins the names through formatName, and
 * isCustomerInvalid checks the id, the first name and the length of the normalised phone via
 * formatPhoneNum.
 */
package com.jalrevo.module.api.customer.model

import com.jalrevo.lib.base.widget.pagingKtx.adapter.DifferData
import com.jalrevo.module.api.extension.formatName

data class CustomerItemModel(
    val businessId: String? = null,
    var customerId: Long? = null,
    val emailAddress: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var phoneNumber: String? = null,
) : DifferData {

    /**
     * This is evaluated once when the object is built and does not follow later writes to
     * customerId, firstName or phoneNumber unless it is reassigned.
     */
    var isInvalid: Boolean = isCustomerInvalid()

    override fun areItemsTheSame(data: DifferData): Boolean {
        return if (data is CustomerItemModel) {
            data.businessId == businessId &&
                    data.customerId == customerId &&
                    data.emailAddress == emailAddress &&
                    data.firstName == firstName &&
                    data.lastName == lastName &&
                    data.phoneNumber == phoneNumber
        } else false
    }

    val fullName: String
        get() = formatName(firstName, lastName)


    /**
     * 判断 Customer 是否无效
     *
     * 判定依据：
     * 1. 必须存在 customerId
     * 2. 必须存在 firstName
     * 3. 必须存在 phoneNumber
     * 4. 格式化（去除空格、补 0 或去掉前 4 位、再加国家码）后，字符长度需等于 15
     *
     * @return true 表示无效，false 表示有效
     */
    fun isCustomerInvalid(): Boolean {
        if (customerId == null) return true
        if (firstName.isNullOrEmpty()) return true

        val phone = phoneNumber ?: return true
        if (phone.isEmpty()) return true

        val formatted = phone.formatPhoneNum()

        // For example, "803 123 4567" becomes ten characters once the spaces are gone, gains a
        // leading 0, and with 0234 in front reaches 15, so it is valid.
        return formatted.length != 15
    }
    fun String.formatPhoneNum(countryCode: String = "0234"): String {
        if (this.isEmpty()) return ""

        var formatted = this.replace(" ", "")

        // Over eleven, the first four are dropped. Then ten characters get a leading 0. Eleven stay
        // as they are.
        if (formatted.length > 11) {
            // A twelve-character input drops to eight here, skips the 0 step and ends at 12
            // characters, so it is invalid; a fourteen-character input keeps its last ten, gains
            // the 0 and passes.
            formatted = formatted.substring(4, formatted.length)
        }
        if (formatted.length == 10) {
            formatted = "0$formatted"
        }

        return "$countryCode$formatted"
    }

}
