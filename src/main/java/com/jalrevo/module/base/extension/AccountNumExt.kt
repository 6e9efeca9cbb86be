/*
 * String helpers that format account numbers. They can insert a display gap after the fifth digit,
 * strip spaces back out, or mask all but the last four characters.
 */
package com.jalrevo.module.base.extension

import app.log.LogHelper

/**
 * 格式化样式: 1234567891 -> 12345 67891
 */
fun String.formAccountNumWithDivision(): String {
    if(this.isEmpty()){
        return ""
    }
    // Existing spaces are removed first, so formatting an already-gapped number gives the same
    // result again.
    val  digits = if(this.contains(" ")){
        this.replace(" ", "")
    } else {
        this
    }
    var result = ""
    var index = 0
    // Only one space is ever added, after the fifth character. A five-character input therefore
    // ends with a trailing space: "12345" becomes "12345 ".
    digits.forEachIndexed { _, c ->
        index++
        result += c
        if (index == 5) {
            result += " "
        }
    }

    LogHelper.debug("AccountNum", "origin = $this , result = $result , length = ${result.length}")
    return result
}

/**
 * 格式化样式: 1234 5678 91 -> 1234567891
 */
fun String.formatAccountNum(): String {
    if(this.isEmpty()){
        return ""
    }
    return this.replace(" ", "")
}

/**
 * 格式化样式: 1234*****6789 -> ****6789
 */
fun String?.formatAccountNumWithDesensitization(): String {
    // Length is read before the null check so that a null receiver gives 0.
    val length = this?.length ?: 0
    if(this.isNullOrEmpty()){
        return ""
    }
    var result = this
    // Strings shorter than four characters are returned unmasked, so "123" stays "123" while
    // "12345678" becomes "****5678".
    if(length >= 4){
        result = "****"+this.substring(length - 4, length)
    }
    return result
}
