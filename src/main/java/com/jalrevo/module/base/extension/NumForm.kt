/*
 * Extension functions that turn Long and Int values into display strings: grouped two-decimal
 * numbers, abbreviated naira amounts and abbreviated counts. Money values are treated as
 * hundredths, so they are divided by 100 before a scale band is chosen. Amounts under one million
 * go to the string helpers toAmountInThousands or toAmountInThousandsWithoutPrefix instead. Each
 * call builds its own DecimalFormat, so no formatter state is shared.
 */
package com.jalrevo.module.base.extension

import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * The pattern groups thousands and always shows two decimals, e.g. 1234567 gives 1,234,567.00,
 * with separators from the default locale.
 */
fun Long.form(): String {
    val format = "#,##0.00"
    val mDecimalFormat = DecimalFormat()
    mDecimalFormat.applyPattern(format)
    return mDecimalFormat.format(this)
}

/**
 * Example: -250000000 gives an absamount of 2500000.0, which falls in the million band, so the
 * result is the naira sign, then "-", then 2.50M; RoundingMode.DOWN truncates instead of rounding.
 */
fun Long.formMoney(): String {
    val naira = "\u20A6"
    val sign = if (this < 0) "-" else ""
    val mDecimalFormat = DecimalFormat()
    mDecimalFormat.roundingMode = RoundingMode.DOWN
    mDecimalFormat.applyPattern("0.00")

    var absamount = abs(this) / 100.00
    return if (absamount < 1_000_000) {
        (this.toString()).toAmountInThousands()
    } else if (absamount >= 1_000_000 && absamount < 1_000_000_000) {
        //百万
        "$naira$sign" + mDecimalFormat.format(absamount / 1_000_000) + "M"
    } else if (absamount >= 1_000_000_000 && absamount < 1_000_000_000_000) {
        //十亿
        "$naira$sign" + mDecimalFormat.format(absamount / 1_000_000_000) + "B"
    } else if (absamount >= 1_000_000_000_000.00) {
        //万亿
        "$naira$sign" + mDecimalFormat.format(absamount / 1_000_000_000_000) + "T"
    } else {
        naira + sign + mDecimalFormat.format(absamount / 1_000_000_000_000) + "T"
    }
}

/**
 * Uses the same bands as formMoney but leaves out the currency sign, e.g. 250000000 gives 2.50M.
 */
fun Long.formMoneyWithoutPrefix(): String {
    val sign = if (this < 0) "-" else ""
    val mDecimalFormat = DecimalFormat()
    mDecimalFormat.roundingMode = RoundingMode.DOWN
    mDecimalFormat.applyPattern("0.00")

    var absamount = abs(this) / 100.00
    return if (absamount < 1_000_000) {
        (this.toString()).toAmountInThousandsWithoutPrefix()
    } else if (absamount >= 1_000_000 && absamount < 1_000_000_000) {
        //百万
        "$sign" + mDecimalFormat.format(absamount / 1_000_000) + "M"
    } else if (absamount >= 1_000_000_000 && absamount < 1_000_000_000_000) {
        //十亿
        "$sign" + mDecimalFormat.format(absamount / 1_000_000_000) + "B"
    } else if (absamount >= 1_000_000_000_000.00) {
        //万亿
        "$sign" + mDecimalFormat.format(absamount / 1_000_000_000_000) + "T"
    } else {
        sign + mDecimalFormat.format(absamount / 1_000_000_000_000) + "T"
    }
}

/**
 * Integer division truncates, so 15999 gives 15K and 2500000 gives 2M; negative values fall into
 * the first branch and print unchanged.
 */
fun Long.formQuantity(): String {
    return if (this < 10_000) {
        this.toString()
    } else if (this in 10_000..999_999) {
        //千
        "" + this / 1_000 + "K"
    } else if (this in 1_000_000..999_999_999) {
        //百万
        "" + this / 1_000_000 + "M"
    } else if (this in 1_000_000_000..999_999_999_999) {
        //十亿
        "" + this / 1_000_000_000 + "B"
    } else if (this >= 1_000_000_000_000) {
        //万亿
        "" + this / 1_000_000_000_000 + "T"
    } else {
        "" + this / 1_000_000_000_000 + "T"
    }
}

/**
 * Int counterpart of Long.form, using the same grouped two-decimal pattern.
 */
fun Int.form(): String {
    val format = "#,##0.00"
    val mDecimalFormat = DecimalFormat()
    mDecimalFormat.applyPattern(format)
    return mDecimalFormat.format(this)
}
