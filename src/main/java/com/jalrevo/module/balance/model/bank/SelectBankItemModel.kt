package com.jalrevo.module.balance.model.bank

import com.jalrevo.module.base.extension.isLetter
import java.io.Serializable

open class SelectBankItemModel : Serializable {
    var bankCode: String? = null
    var bankName: String? = null
    var countryCode: String? = null
    var bankLogoUrl: String? = null
    var bankBackgroundUrl: String? = null
    /**
     * Defaults to -1; nothing in this class assigns another value.
     */
    var index: Int = -1

    // Upper-cased first letter of the bank name, or "#" when it does not start with a letter
    val group: String get() {
        // Only the first character is checked; a null bank name becomes an empty string here.
        val index = bankName?.take(1).orEmpty()
        return if (index.isLetter()) {
            index.uppercase()
        } else {
            "#"
        }
    }
}
