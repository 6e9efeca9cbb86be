/*
 * Evaluates calculator-style amount expressions built from '+', '-', 'x' and '/' and helps a
 * keypad build such expressions one key at a time. exec drops a trailing non-digit and resolves
 * parentheses innermost first, handing each flat expression to calc, which uses formatExp,
 * splitNumbers and splitOps to split it into number and operator lists, then folds multiplication
 * and division before addition and subtraction. Arithmetic goes through AmountCompareUtils on
 * strings, so operands and results stay text throughout. The remaining helpers inspect the
 * expression's tail to decide what a key press may add.
 */
package com.jalrevo.module.cash.util

import android.text.TextUtils
import android.widget.TextView
import amount.AmountCompareUtils
import java.util.ArrayList
import java.util.StringTokenizer

/**
 * 金额计算，连续计算
 */
object CalculateUtils {

    const val SIGN_ADD = '+'

    const val SIGN_LESS = '-'

    /**
     * Multiplication is the letter 'x', not '*'; every tokenizer and check below uses this char.
     */
    const val SIGN_MULTIPLY = 'x'

    const val SIGN_DIV = '/'

    const val SIGN_POINT = "."


    /**
     * 将负号修改为@
     */
    private fun formatExp(exp: String): String {
        var mExp = exp
        var pos = 0
        while (pos < mExp.length) {
            if (mExp[pos] == '-') {
                // A '-' at index 0 or right after 'x' or '/' is a sign, not subtraction, so
                // "-3x-2" becomes "@3x@2" and the tokenizers below do not split on it.
                if (pos == 0) {
                    mExp = '@' + mExp.substring(1)
                } else {
                    val mrea = mExp[pos - 1]
                    if (mrea == SIGN_MULTIPLY || mrea == SIGN_DIV) {
                        mExp = mExp.substring(0, pos) + '@' + mExp.substring(pos + 1)
                    }
                }
            }
            pos++
        }
        return mExp
    }

    /**
     * 数字
     */
    private fun splitNumbers(exp: String): MutableList<String> {
        val numbers = ArrayList<String>()
        // 将负号改为@
        var mExp = formatExp(exp)
        // Splitting on the four operators leaves the operand texts, so for "@3x@2" the tokens are
        // "@3" and "@2", restored below to "-3" and "-2".
        val st = StringTokenizer(mExp, "+-x/")
        while (st.hasMoreTokens()) {
            // 负号@改成负号
            var temp = "" + st.nextElement()
            if (temp[0] == '@') {
                temp = '-' + temp.substring(1)
            }
            numbers.add(temp)
        }
        return numbers
    }

    /**
     * 操作符
     */
    private fun splitOps(exp: String): MutableList<Char> {
        val numbers = ArrayList<Char>()
        // 将负号改为@
        var mExp = formatExp(exp)
        // Splitting on digits, '.' and '@' leaves only operator runs, and the first char of each
        // is kept, so "@3x@2" yields just ['x'] and ops[i] sits between numbers[i] and
        // numbers[i+1].
        val st = StringTokenizer(mExp, "@0123456789.")
        while (st.hasMoreTokens()) {
            val temp = "" + st.nextElement()
            numbers.add(temp[0])
        }
        return numbers
    }

    /**
     * 计算
     */
    fun calc(exp: String): String {
        // At least one number is required because numbers[0] is read at the end; exec returns "0"
        // for empty input before reaching here.
        val numbers = splitNumbers(exp)
        val ops = splitOps(exp)
        var index = 0
        while (index < ops.size) {
            val op = ops[index]
            // A 'x' or '/' replaces ops[index] and its two operands with one result at the same
            // index, and index-- cancels the increment so the new neighbour is checked next;
            // "2+3x4-1" turns [2,3,4,1] with [+,x,-] into [2,12,1] with [+,-].
            if (op == SIGN_MULTIPLY || op == SIGN_DIV) {
                ops.removeAt(index)
                val op1 = numbers.removeAt(index)
                val op2 = numbers.removeAt(index)
                // 乘
                val result = if (op == SIGN_MULTIPLY) {
                    AmountCompareUtils.mul(op1, op2)
                } else {
                    AmountCompareUtils.div(op1, op2)
                }
                numbers.add(index, result)
                index--
            }
            index++
        }
        // 第一趟循环完成（去除乘除运算）
        while (ops.isNotEmpty()) {
            // The remaining operators fold strictly from the left, so [2,12,1] with [+,-] gives 14
            // and then 13.
            val op = ops.removeAt(0)
            val op1 = numbers.removeAt(0)
            val op2 = numbers.removeAt(0)

            val result = if (op == SIGN_ADD) {
                AmountCompareUtils.add(op1, op2)
            } else {
                // Subtraction is done as op1 plus op2 multiplied by "-1".
                AmountCompareUtils.add(op1, AmountCompareUtils.mul(op2, "-1"))
            }
            numbers.add(0, result)
        }
        return numbers[0]
    }

    /**
     * 是否包含一个符号
     */
    fun containsOneOperator(num: String): Boolean {
        // Every operator char counts, a leading sign included, so "-5" and "12+" each have exactly
        // one.
        if (num.isEmpty()) return false
        var count = 0
        for (c in num) {
            if (isOperator(c)) count++
        }
        return count == 1
    }

    /**
     * 是否包含一个符号
     */
    fun containsOperator(num: String): Boolean {
        return num.contains("x") || num.contains("+") || num.contains("-") || num.contains("/")
    }

    /**
     * 是否以符号结尾
     */
    fun endWithOneOperator(num: String): Boolean {
        // True only when the single operator is in last place: "12+" but not "1+2+" or "1+2".
        return containsOneOperator(num) && endWithOperator(num)
    }

    /**
     * 是否以符号结尾
     */
    fun endWithOperator(num: String): Boolean {
        return if (num.isEmpty()) false else isOperator(num[num.length - 1])
    }

    /**
     * 执行计算
     */
    fun exec(exp: String?): String {
        if (exp == null || exp == "") {
            return "0"
        }
        var mExp: String = exp
        // 如果最后一位是符号的话先将符号去掉
        if (!weatherLastIsNumber(exp) && exp[exp.length - 1] != ')') {
            mExp = exp.substring(0, exp.length - 1)
        }
        // The last '(' and the first ')' after it bound a group with no parentheses inside;
        // "2x(3+(1+1))" becomes "2x(3+2)", and the recursion repeats until no '(' remains.
        val mindex = mExp.lastIndexOf('(')
        if (mindex == -1) {
            return calc(mExp)
        }
        val temp = mExp.substring(mindex)
        val lindex = temp.indexOf(')') + mindex
        val subExp = mExp.substring(mindex + 1, lindex)
        // 子表达式的计算结果
        val subResult = calc(subExp)
        val prefix = mExp.substring(0, mindex)
        val suffix = mExp.substring(lindex + 1)
        val newExp = prefix + subResult + suffix
        return exec(newExp)
    }

    /** 当在计算器中按数字的时候,根据表达式的规则,转换成符合规则的表达式  */
    fun formatCalNum(str: String, num: String): String {
        var mStr = str
        var mNum = num
        val lastNumb = getLastNumb(mStr)
        val hasDot = lastNumb.contains(".")
        //小数点后两位
        val over2Decimal = hasDot && lastNumb.length - lastNumb.indexOf(".") >= 3
        //小数点后一位
        val over1Decimal = hasDot && lastNumb.length - lastNumb.indexOf(".") >= 2
        val containsOp = containsOperator(mStr)
        val startsWithZero = mStr.startsWith("0") && !containsOp
        val showZero = !containsOp && !hasDot && (startsWithZero || lastNumb.isEmpty()) && mNum == "00"
        val isString = !containsOp && startsWithZero && !hasDot
        // Without an operator, "00" on an empty or zero-led entry yields "0", and another key on a
        // zero-led entry without a point replaces it, so "0" then "5" gives "5".
        when {
            showZero -> {
                mStr = "0"
            }
            isString -> {
                mStr = mNum
            }
            over2Decimal -> {
                //超过2位小数
            }
            else -> {
                // After an operator, a last number starting with '0' and without a point leaves
                // the expression unchanged for zero keys and has its zero replaced otherwise:
                // "3+0" then "5" gives "3+5".
                val need0i = containsOp && lastNumb.startsWith("0") && !lastNumb.contains(".")
                if (need0i && (mNum == "00" || mNum == "0")) {
                    mNum += "0"
                } else {
                    when {
                        need0i -> {
                            mStr = mStr.substring(0, mStr.length - 1)
                        }
                        (lastNumb.isEmpty() || over1Decimal) && mNum == "00" -> {
                            mNum = "0"
                        }
                    }
                    mStr += mNum
                }
            }
        }
        return mStr
    }

    /**
     * 获取最后一个数字 操作符号分割
     */
    fun getLastNumb(str: String): String {
        // "12+3.5" gives "3.5", "12+" gives "", a string without operators is returned whole, and
        // "-5" gives "5".
        for (i in str.indices.reversed()) {
            if (isOperator(str[i])) {
                return str.substring(i + 1, str.length)
            }
        }
        return str
    }

    /**
     * 是否可以按点
     */
    fun isCanAddPoint(str: String): Boolean {
        // A point is allowed only right after a digit and once per number: "12" is true, "3+" and
        // "1.2" are false.
        if (!weatherLastIsNumber(str)) return false
        val lastNumb = getLastNumb(str)
        return !lastNumb.contains(".")
    }


    fun isContainsOperator(str: String): Boolean {
        return str.contains('+') || str.contains('-') || str.contains('x') || str.contains('/')
    }

    /**
     * 判断TextView有没有数字
     */
    fun isEmptyText(tv: TextView?): Boolean {
        return tv == null || tv.text == null || tv.text.toString() == ""
    }

    /**
     * 最后一位是否是数字
     */
    fun weatherLastIsNumber(str: String): Boolean {
        if (TextUtils.isEmpty(str)) {
            return false
        }
        val c = str[str.length - 1]  //判断是否是个数
        // Only '0' to '9' count, so a trailing ')' or '.' gives false.
        return c in '0'..'9'
    }

    /**
     * 运算符号
     */
    fun isOperator(c: Char): Boolean {
        return c == SIGN_ADD ||
                c == SIGN_LESS ||
                c == SIGN_MULTIPLY ||
                c == SIGN_DIV
    }
}
