/*
 * Small label helpers: append a colon once, join a name with a bracketed code, and test for an
 * ASCII first letter.
 */
package com.jalrevo.module.base.extension

internal fun String.addEndColon() = if (!this.endsWith(":")) "$this:" else this

internal fun formatNameWithCode(name: String?, code: String?, prefix: String = ""): String {
    var result = ""

    if (name?.isNotEmpty() == true) {
        result += name
    }
    if (code?.isNotEmpty() == true) {
        // Name "A" with code "7" gives "A(7)", while a code with no name gives just "7".
        result += if (result.isEmpty()) code else "($code)"
    }
    if (result.isNotEmpty()) {
        return prefix + result
    }
    return result
}

internal fun String?.isLetter(): Boolean {
    if (this == null) return false
    if (isEmpty()) return false
    val firstChar = this[0]
    return firstChar in 'a'..'z' || firstChar in 'A'..'Z'
}
