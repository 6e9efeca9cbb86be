/*
 * Turns amount strings into display text. Cent values are divided by 100 through
 * AmountCompareUtils.divide, rendered by format with a DecimalFormat pattern, and optionally given
 * comma grouping by amountInThousands and a prefix. Whole-unit values go the other way, multiplied
 * by 100 into integer cent strings. Most errors are printed and come back as an empty string, and
 * amountFormat is the shared default pattern.
 */
package com.jalrevo.module.base.util.amount

import amount.AmountCompareUtils

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 分转金额格式化2位小数点
 */
object AmountFormatUtils {

    /**
     * Always keeps two decimals and has no grouping, so 1234.5 becomes "1234.50". Default
     * arguments are read at each call, so reassigning this var changes the output of every later
     * call that omits format.
     */
    var amountFormat: DecimalFormat = DecimalFormat("##0.00")


    /**
     * 以分为单位显示金额(用于后台返回为分为单位)
     */
    fun formatAmountCent(amount: String?, prefix: String? = "", format: DecimalFormat = amountFormat): String {
        return try {
            // A null prefix is concatenated as the text "null". Any exception from the division is
            // printed and yields "" with no prefix.
            prefix + format(AmountCompareUtils.divide(amount, "100"), format = format)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 以分为单位显示金额(用于后台返回为分为单位)
     */
    fun formatAmountCentInThousands(amount: String?, prefix: String? = "", format: DecimalFormat = amountFormat): String {
        return try {
            // amountInThousands re-parses the already formatted string, keeps its decimal count
            // and adds commas. If format returned "", the grouped result is "0".
            prefix + amountInThousands(format(AmountCompareUtils.divide(amount, "100"), format = format))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 以分为单位显示金额(用于后台返回为分为单位) 不添加金额前缀
     */
    fun formatAmountCentInThousandsWithoutPrefix(amount: String?, format: DecimalFormat = amountFormat): String {
        return try {
            amountInThousands(format(AmountCompareUtils.divide(amount, "100"), format = format)) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 以分为单位显示金额(用于后台返回为分为单位)
     */
    fun div100(value: String?): String {
        // Unlike the methods above, exceptions thrown by AmountCompareUtils.divide are not caught here.
        return format(AmountCompareUtils.divide(value, "100"))
    }

    /**
     * 按指定格式格式化金额，空值按"0.00"处理，出错时返回""
     */
    fun format(value: String?, format: DecimalFormat = amountFormat): String {
        // Null or empty input is treated as zero, so the default pattern gives "0.00". Non-numeric
        // text makes BigDecimal throw and yields "".
        val tempAmount = if (value == null || value == "") "0.00" else value
        return try {
            format.format(BigDecimal(tempAmount))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * “元”转“分”后按整数格式输出
     */
    fun formatToCent(value: String?): String {
        val format = DecimalFormat("##0")
        val monetaryAmount = try {
            // Null or empty input skips the multiply, and format then treats the resulting "" as
            // zero, so this method returns "0" where toCent returns "".
            if (value != null && !value.isEmpty()) AmountCompareUtils.moneyFormat.format(BigDecimal(value).multiply(BigDecimal("100"))) else ""
        } catch (e: Exception) {
            e.printStackTrace();""
        }
        return format(monetaryAmount, format)
    }

    /**
     * 按原有小数位数加千分位分隔符
     */
    private fun amountInThousands(value: String): String {
        val df = if (value.indexOf(".") > 0) {
            // Counts the digits after the point: "1234.5" gives 1 and the pattern "###,##0.0", so
            // the output is "1,234.5". More than two digits are rounded to two.
            val decimals = value.length - value.indexOf(".") - 1
            if (decimals == 0) {
                DecimalFormat("###,##0.")
            } else if (decimals == 1) {
                DecimalFormat("###,##0.0")
            } else {
                DecimalFormat("###,##0.00")
            }
        } else {
            DecimalFormat("###,##0")
        }
        var d = 0.0
        try {
            d = value.toDouble()
        } catch (e: Exception) {

        }
        return df.format(d)
    }

    /**
     * 本方法实现：小数后面有0时不显示，可适用于部分页面的显示
     */
    fun formatStripTrailingZeros(value: String?): String {
        val tempAmount = if (value == null || value == "") "0" else value
        return try {
            // "12.500" becomes "12.5". toPlainString keeps "100" from coming out as 1E+2 after
            // stripping.
            val stripTrailingZeros = BigDecimal(tempAmount).stripTrailingZeros()
            val formatValue = stripTrailingZeros.toPlainString()
            if (formatValue == "0.00") {
                "0"
            } else {
                formatValue
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * “元”转“分”
     */
    fun toCent(value: String?): String {
        val df = DecimalFormat("##0")
        return try {
            // DecimalFormat rounds half-even by default, so "12.345" becomes 1234.5 cents and
            // prints "1234".
            if (value != null && !value.isEmpty()) df.format(BigDecimal(value).multiply(BigDecimal("100"))) else ""
        } catch (e: Exception) {
            e.printStackTrace();""
        }
    }
}
