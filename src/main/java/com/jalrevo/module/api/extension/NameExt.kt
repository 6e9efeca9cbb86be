/*
 * Builds display strings from an optional first and last name, treating null and empty parts
 * alike.
 */
package com.jalrevo.module.api.extension

/**
 * 名字格式化
 */
fun formatName(
    firstName: String?,
    lastName: String?
): String {
    val first = if (firstName.isNullOrEmpty()) {
        ""
    } else {
        firstName
    }
    return if (!lastName.isNullOrEmpty()) {
        // Adds the space only when both parts exist: ("Ann", "Lee") gives "Ann Lee" and (null,
        // "Lee") gives "Lee".
        val space = if (first.isNotEmpty()) " " else ""
        first + space + lastName
    } else first
}

fun formatNameForShort(
    firstName: String?,
    lastName: String?
): String {
    // Takes the first character of each present part, so ("Ann", "Lee") gives "AL" and two missing
    // parts give an empty string.
    return ((if (!firstName.isNullOrEmpty()) firstName.substring(0, 1) else "") +
            if (!lastName.isNullOrEmpty()) lastName.substring(0, 1) else "")
}

/**
 * formatName with the first name as receiver.
 */
@JvmName("formatNameOf")
fun String?.formatName(lastName: String?): String = formatName(this, lastName)
