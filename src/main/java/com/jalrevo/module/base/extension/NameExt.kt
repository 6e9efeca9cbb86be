package com.jalrevo.module.base.extension

/**
 * 格式化用户姓名显示
 * 规则：
 * - 如果两个名字都存在，返回 First Last（用空格分隔）
 * - 如果只有一个存在，返回存在的那个
 * - 如果都不存在，返回空字符串
 */
fun formatName(firstName: String?, lastName: String?): String {
    // Null and empty names are treated alike, but a whitespace-only name is kept and shown as-is.
    val first = firstName?.takeIf { it.isNotEmpty() } ?: ""
    val last = lastName?.takeIf { it.isNotEmpty() } ?: ""
    
    return when {
        first.isNotEmpty() && last.isNotEmpty() -> "$first $last"
        first.isNotEmpty() -> first
        last.isNotEmpty() -> last
        else -> ""
    }
}

/**
 * 用于头像首字母显示（取 First 和 Last 的首字母）
 */
fun formatNameForShort(firstName: String?, lastName: String?): String {
    // The isNotEmpty guard keeps substring(0, 1) from throwing; a missing name adds nothing, so
    // (null, "Ade") gives "A".
    val first = firstName?.takeIf { it.isNotEmpty() }?.substring(0, 1) ?: ""
    val last = lastName?.takeIf { it.isNotEmpty() }?.substring(0, 1) ?: ""
    return first + last
}

/**
 * formatNameForShort with the first name as receiver.
 */
@JvmName("formatNameForShortOf")
fun String?.formatNameForShort(lastName: String?): String = formatNameForShort(this, lastName)
