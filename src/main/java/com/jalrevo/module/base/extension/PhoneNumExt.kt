package com.jalrevo.module.base.extension

import app.log.LogHelper

/**
 * Convert the mobile phone number entered by the user to a string in 0234 format
 */
internal fun String.formatPhoneNum(countryCode: String = "0234"): String {
    if (this.isEmpty()) return ""
    var text = this.replace(" ", "")
    // Over eleven, the first four are dropped. Then ten characters get a leading zero to reach 11,
    // e.g. "8031234567" becomes "08031234567", then "023408031234567".
    if (text.length > 11) {
        text = text.substring(4, text.length)
    }
    if (text.length == 10) {
        text = "0$text"
    }
    val phoneNum = "${countryCode}${text}"
    LogHelper.debug("PhoneNum", "origin = ${this},result = ${phoneNum} , length = ${phoneNum.length}")
    return phoneNum
}

/**
 * Split the phone number containing 0234 into a number of 11 digits
 */
internal fun String.spiltPhoneNum(): String {
    if (this.isEmpty()) return ""
    // Input without "0234" is returned as-is, spaces included.
    if (!this.contains("0234")) {
        return this
    }

    var phoneNum: String = this
    if (phoneNum.contains(" ")) {
        phoneNum = phoneNum.replace(" ", "")
    }

    // The first 4 characters are dropped wherever "0234" appears, e.g. "023408031234567" becomes
    // "08031234567".
    if (phoneNum.length > 11) {
        phoneNum = phoneNum.substring(4, phoneNum.length)
    }

    LogHelper.debug("PhoneNum", "origin = ${this} , result = ${phoneNum} , length = ${phoneNum.length}")
    return phoneNum
}


/**
 * Divide the phone number into 3 parts with spaces, the delimiter is a space
 */
internal fun String.spiltPhoneNumWithDivision(): String {
    if (this.isEmpty()) return ""
    val sb = StringBuilder()
    val phoneNum = spiltPhoneNum()
    //Old handling method, there are spaces in the middle
    var digits = phoneNum
    if (this.contains(" ")) {
        digits = phoneNum.replace(" ", "")
    }

    digits.forEachIndexed { index, char ->
        sb.append(char)
        // Spaces go after the 3rd and 7th characters, e.g. "08031234567" becomes "080 3123 4567".
        if ((index + 1) == 3 || (index + 1) == 7) { //Insert a space at index 3 and index 7
            sb.append(" ")
        }
    }
    val result = sb.toString()
    LogHelper.debug(
        "PhoneNum",
        "origin = ${this} , result = ${result} , length = ${result.length}"
    )
    return result
}
