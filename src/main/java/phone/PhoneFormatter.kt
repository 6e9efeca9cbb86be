package phone

import com.jalrevo.module.base.extension.formatPhoneNum

/**
 * Phone numbers as the API takes them: the country code ("0234") before the 11-digit local number.
 */
object PhoneFormatter {

    @JvmStatic
    fun format(phone: String?): String = phone?.formatPhoneNum() ?: ""

    /** "+234", "234" or "0234" as "0234". */
    @JvmStatic
    fun formatCountryCode(countryCode: String?): String {
        val digits = countryCode?.filter { it.isDigit() }?.trimStart('0') ?: ""
        return if (digits.isEmpty()) "" else "0$digits"
    }
}
