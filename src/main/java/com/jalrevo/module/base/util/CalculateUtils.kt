/*
 * Evaluates calculator-style expressions held as strings and decides how typed keys may extend
 * them. exec completes a trailing percent or drops a dangling operator, resolves the last '('
 * group through calc, and recurses until no '(' is left. calc uses formatExp to mark a unary minus
 * as '@' so it stays with its number. It then splits the text into numbers with splitNumbers and
 * operators with splitOps, and applies x, / and % before + and -. Values stay Strings throughout,
 * with the arithmetic done by AmountCompareUtils and BigDecimal.
 */
package com.jalrevo.module.base.util

import amount.AmountCompareUtils
import android.widget.TextView
import app.log.LogHelper
import java.math.BigDecimal
import java.util.StringTokenizer

object CalculateUtils {

    const val SIGN_ADD = '+'
    const val SIGN_LESS = '-'
    /**
     * Multiply is the letter x, not '*'; the delimiter strings in splitNumbers and splitOps repeat
     * these signs and must change with them.
     */
    const val SIGN_MULTIPLY = 'x'
    const val SIGN_DIV = '/'
    const val SIGN_PERCENT = '%'
    const val SIGN_RESULT = '='
    const val SIGN_POINT = "."

    /**
     * 判断文本是否为空
     */
    fun isEmptyText(tv: TextView?): Boolean {
        return tv == null || tv.text == null || tv.text.toString() == ""
    }

    /**
     * Marks a minus as unary by replacing it with '@' when it comes first or follows x or /, so
     * "3x-2" becomes "3x@2"; the swap keeps the length, so the loop indices stay valid.
     */
    private fun formatExp(exp: String): String {
        var exp = exp
        for (i in exp.indices) {
            // 针对负号单独处理
            if (exp[i] == SIGN_LESS) {
                if (i == 0) { // 首位为负号
                    exp = "@" + exp.substring(1)
                } else if (exp[i - 1] == SIGN_MULTIPLY || exp[i - 1] == SIGN_DIV) { // 负号左侧的操作符
                    exp = exp.substring(0, i) + "@" + exp.substring(i + 1)
                }
            }
        }
        return exp
    }

    /**
     * 拆分数字，只保留数字
     */
    private fun splitNumbers(exp: String): MutableList<String> {
        val numbers: MutableList<String> = ArrayList<String>()
        val formatExp = formatExp(exp)
        val tokenizer = StringTokenizer(formatExp, "+-x/%")
        while (tokenizer.hasMoreTokens()) {
            var number = tokenizer.nextElement().toString() + ""
            // "@2" from formatExp comes back as "-2".
            if (number[0] == '@') {
                number = "-" + number.substring(1)
            }
            numbers.add(number)
        }
        return numbers
    }

    /**
     * 拆分出来操作符
     */
    private fun splitOps(exp: String): MutableList<Char> {
        val ops: MutableList<Char> = ArrayList()
        val formatExp = formatExp(exp)
        // Digits, points and '@' are the delimiters, so each token is a run of operator characters
        // and only its first character is kept.
        val tokenizer = StringTokenizer(formatExp, "@0123456789.")
        while (tokenizer.hasMoreTokens()) {
            val op = tokenizer.nextElement().toString() + ""
            ops.add(op[0])
        }
        LogHelper.debug("XCalculator", "splitOps ops = $ops")
        return ops
    }

    /**
     * "12+3.5" gives "3.5", "12+" gives an empty string, and text without an operator comes back
     * whole.
     */
    fun getLastNumb(str: String): String {
        var index = str.length - 1
        while (index >= 0) {
            if (isOperator(str[index])) {
                return str.substring(index + 1, str.length)
            } else if (index <= 0) {
                return str
            }
            index--
        }
        return str
    }

    fun isOperator(c: Char): Boolean {
        return c == SIGN_MULTIPLY || c == SIGN_ADD
                || c == SIGN_LESS || c == SIGN_DIV || c == SIGN_PERCENT
    }

    /**
     * 核心计算
     */
    fun calc(exp: String): String {
        try {
            if (exp.isEmpty()) {
                return ""
            }

            val nums = splitNumbers(exp)
            val ops = splitOps(exp)

            var i = 0
            // x, / and % go first, left to right: each takes operands i and i+1, its result fills
            // slot i, and i-- re-checks that slot, so "2+3x4/2" leaves [2, 6] and [+].
            while (i < ops.size) {
                val op = ops[i]
                if (op == SIGN_MULTIPLY || op == SIGN_DIV || SIGN_PERCENT == op) {
                    ops.removeAt(i)
                    val a = nums.removeAt(i)
                    val b = nums.removeAt(i)
                    var r: String = if (op == SIGN_MULTIPLY) {
                        AmountCompareUtils.multiply(a, b)
                    } else if (op == SIGN_DIV) {
                        AmountCompareUtils.divide(a, b)
                    } else {
                        // Apart from a lone trailing percent, a%b is a/100 times b, so "50%1" from
                        // exec is 50/100 x 1.
                        if (endWithOneOperator(exp) && exp.endsWith(SIGN_PERCENT.toString())) {
                            AmountCompareUtils.divide(getLastNumb(exp), "100")
                        } else {
                            AmountCompareUtils.multiply(
                                AmountCompareUtils.divide(a, "100"),
                                b
                            )
                        }
                    }
                    nums.add(i, r)
                    // 结果放回原位，重新检查同一位置
                    i--
                }
                i++
            }
            // + and - then run from the front, each result replacing the first two numbers;
            // anything but + is a BigDecimal subtraction, and an empty operand gives an empty
            // result.
            while (!ops.isEmpty()) {
                val op = ops.removeAt(0)
                try {
                    val a = nums.removeAt(0)
                    val b = nums.removeAt(0)
                    var r = ""
                    if (op == SIGN_ADD) {
                        r = AmountCompareUtils.add(a, b)
                    } else {
                        r =
                            if (a.isNotEmpty() && b.isNotEmpty()) AmountCompareUtils.decimalFormat.format(BigDecimal(a).subtract(BigDecimal(b)))
                            else ""
                    }
                    nums.add(0, r)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (nums.isEmpty()) return ""
            return nums[0]
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 是否包含有且只有一个操作符
     */
    fun containsOneOperator(num: String): Boolean {
        // A leading minus counts too, so "-5+" holds two operators.
        if (num.isEmpty()) return false

        var count = 0
        for (char in num) {
            if (isOperator(char)) {
                count++
            }
        }
        return count == 1
    }


    fun containsOperator(num: String): Boolean {
        return num.contains("x") || num.contains("+") || num.contains("-") ||
                num.contains("/") || num.contains("%")

    }

    /**
     * 是否已最后一个有且只有一个操作符
     */
    fun endWithOneOperator(num: String): Boolean {
        return containsOneOperator(num) && endWithOperator(num)
    }

    /**
     * 以操作符加尾
     */
    fun endWithOperator(num: String): Boolean {
        if (num.isEmpty()) return false

        return isOperator(num[num.length - 1])
    }

    /**
     * 添加小数点的时候判断最新的数字是否有小数点,只能输入一个小数点
     */
    fun isCanAddPoint(str: String): Boolean {
        //不可直接拼接到原值最后
        if (weatherLastIsNumber(str).not()) {
            return false
        }

        //其余==>判断小数点个数后再添加
        val lastNum = getLastNumb(str)
        // "12+3" takes a point; "12+3.5" and "12+" do not.
        return lastNum.contains(SIGN_POINT).not()
    }

    /**
     * 最后一位是否是数字
     */
    fun weatherLastIsNumber(str: String): Boolean {
        if (str.isEmpty()) {
            return false
        }
        return str[str.length - 1] in '0'..'9';
    }

    fun exec(exp: String?): String {
        if (exp == null || exp == "") {
            return "0"
        }

        var exp: String = exp
        //确保表达式最后一位为数字
        if (exp.endsWith(SIGN_PERCENT.toString())) {
            // "50%" becomes "50%1", giving the percent a right operand.
            exp += "1"
        } else if (!weatherLastIsNumber(exp) && !exp.endsWith(")")) {
            // Drops exactly one trailing non-digit character other than ')', such as a dangling operator.
            exp = exp.substring(0, exp.length - 1)
        }

        // The last '(' has no '(' after it, so its group is innermost. A missing ')' is added, the
        // group is replaced by its calc result, and exec recurses, so "2x(3+4" turns into 2x
        // followed by calc("3+4").
        val index1 = exp.lastIndexOf('(')
        if (index1 == -1) {
            return calc(exp)
        }

        if (exp.indexOf(')', index1) == -1) exp += ")"
        val index2 = exp.indexOf(')', index1)
        return exec(
            exp.substring(0, index1) + calc(
                exp.substring(
                    index1 + 1,
                    index2
                )
            ) + exp.substring(index2 + 1)
        )
    }

    /**
     * Appends a key (a digit or "00") to the expression. The checks run in order, so isInputZero
     * wins over isInputZeroThreeTime, and a last number with two decimals leaves the text
     * unchanged.
     */
    fun formatCalNum(str: String, num: String): String {
        var newStr = str
        val lastNum = getLastNumb(str)
        val lastNumHasPoint = lastNum.contains(SIGN_POINT)
        // At least two digits follow the point: "1.25" gives 4-1=3.
        val lastNumPointLessThanThree: Boolean =
            lastNumHasPoint && (lastNum.length - lastNum.indexOf(SIGN_POINT) >= 3)
        val lastNumPointLessThanTwo: Boolean =
            lastNumHasPoint && (lastNum.length - lastNum.indexOf(SIGN_POINT) >= 2)

        val hasOperator = containsOperator(str)
        //无运算符且以0开头
        val startWithZero = str.startsWith("0") && !hasOperator
        val isNoInput = !hasOperator && !lastNumHasPoint && (startWithZero || lastNum.isEmpty())
        //无输入时输入00，只保留0
        val isInputZero = num == "00" && isNoInput
        // With no operator, a leading 0 and no point, the key replaces the text, so "0" then 5
        // gives "5".
        val isInputZeroThreeTime = !hasOperator && startWithZero && !lastNumHasPoint

        if (isInputZero) {
            newStr = "0"
        } else if (isInputZeroThreeTime) {
            newStr = num
        } else if (lastNumPointLessThanThree) {
        } else {
            // After an operator, with a last number starting with 0 and no point, 0 or 00 leave
            // "3+0" as it is, while 5 replaces the 0 to give "3+5".
            val removeZeroThenAddPointCondition =
                hasOperator && lastNum.startsWith("0") && !lastNumHasPoint
            //在字符串中添加输入内容
            if (removeZeroThenAddPointCondition && (num == "00" || num == "0")) {
                num + "0"
            } else {
                if (removeZeroThenAddPointCondition) {
                    newStr = newStr.substring(0, newStr.length - 1)
                } else if (lastNum.isEmpty() || lastNumPointLessThanTwo) {
                    // With no last number yet or one digit after the point, "00" adds a single 0:
                    // "3+" becomes "3+0" and "1.2" becomes "1.20".
                    if (num == "00") {
                        return newStr + "0"
                    }
                }
                newStr += num
            }
        }
        return newStr
    }
}
