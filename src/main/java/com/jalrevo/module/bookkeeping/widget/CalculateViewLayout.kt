/*
 * Runs a keypad calculator for amounts inside a LinearLayout. Key taps reach handleKeyBoardClick,
 * which picks a per-key handler by view id. The handlers edit two shared strings, the typed
 * expression and a running result, and then report both through CalculateViewClickListener.
 * Evaluation and formatting go through CalculateUtils.exec and AmountFormatUtils.
 * setCalculateViewClickListener has to be called first, because it attaches the click dispatcher
 * to the keys, and with no listener set every click is ignored.
 */
package com.jalrevo.module.bookkeeping.widget

import app.dialog.actions.ClickDispatcher
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import b6.ToastUtils
import amount.AmountCompareUtils
import carbon.widget.LinearLayout
import com.jalrevo.module.base.util.CalculateUtils
import com.jalrevo.module.base.util.amount.AmountFormatUtils
import com.jalrevo.module.bookkeeping.R

class CalculateViewLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0) : carbon.widget.LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The expression exactly as typed, for example "12.5+3". Only this class writes it.
     */
    var calculateInputStr = ""
        private set
    /**
     * Holds the evaluated result once the expression has an operator. Before that, it mirrors the
     * number being typed.
     */
    private var calculateResultStr = ""
    var listener: CalculateViewClickListener? = null
    private val keyBoardClickListener = ClickDispatcher(this)

    companion object {
    @JvmStatic
    fun handleKeyBoardClick(layout: CalculateViewLayout, view: View): Unit = with(layout) {
        if (listener == null) {
            return@with
        }
        val id = view.id
        if (id == R.id.tv_clear) {
            onClearClick()
        } else if (id == R.id.tv_delete) {
            onDeleteClick()
        } else if (id == R.id.tv_point) {
            onPointClick()
        } else if (id == R.id.tv_result) {
            onResultClick()
        } else {
            // Only TextViews receive the dispatcher (see setViewClickListener), so this cast holds
            // for keys wired here.
            val inputView = view as TextView
            // Keys whose text is "=" are dropped here. The tv_result id is checked earlier, so it
            // still works.
            if (filterInput(inputView.text.toString())) {
                if (id == R.id.tv_div) {
                    onDivClick()
                } else if (id == R.id.tv_mul) {
                    onMulClick()
                } else if (id == R.id.tv_sub) {
                    onSubClick()
                } else if (id == R.id.tv_add) {
                    onAddClick()
                } else if (id == R.id.tv_percent) {
                    onPercentClick()
                } else {
                    // Any other key is a digit key, and its label text, such as "7" or "00", is
                    // what gets appended.
                    onNumClick(inputView.text.toString())
                }
            }
        }
    }
    }

    private fun filter(amount: String): Boolean {
        // The amount is scaled by 100 and compared with 9999999999. For example, "100000000"
        // becomes 10000000000, which is greater, so it returns true and shows the toast.
        val finalResult = AmountCompareUtils.isGreaterThan(AmountCompareUtils.multiply(amount, "100"), "9999999999")
        if (finalResult) {
            ToastUtils.show("The transaction amount exceeds the maximum amount limit")
        }
        return finalResult
    }

    /**
     * 输入的过滤条件
     */
    private fun filterInput(input: String): Boolean {
        return "=" != input
    }

    private fun formatAmountResultStripTrailingZeros(amount: String): String {
        if (amount.isEmpty()) {
            return ""
        }
        // An empty amount returns "" before it reaches exec.
        return AmountFormatUtils.formatStripTrailingZeros(CalculateUtils.exec(amount))
    }

    private fun onAddClick() {
        // A trailing operator is swapped, so "5-" becomes "5+". The operator is appended only
        // after a digit, so nothing is added to "" or "5.". The listener is notified either way.
        // The div, mul and sub handlers follow the same pattern.
        if (CalculateUtils.endWithOperator(calculateInputStr)) {
            calculateInputStr = replaceLastOperator(calculateInputStr, "+")
        } else if (CalculateUtils.weatherLastIsNumber(calculateInputStr)) {
            calculateInputStr += "+"
        }
        listener?.onUpdateCalculateInput(calculateInputStr)
    }

    private fun onCalculate() {
        var finalResult = calculateInputStr
        val hasOperator = CalculateUtils.containsOperator(calculateInputStr)
        // Without an operator, the input passes through unevaluated and calculateResultStr is left
        // unchanged.
        if (hasOperator) {
            finalResult = formatAmountResultStripTrailingZeros(calculateInputStr)
        }
        if (hasOperator) {
            calculateResultStr = finalResult
        }
        listener?.onUpdateCalculateInput(calculateInputStr)
        updateResult(finalResult)
    }

    private fun onClearClick() {
        calculateInputStr = ""
        calculateResultStr = ""
        listener?.onUpdateCalculateInput(calculateInputStr)
        updateResult(calculateResultStr)
    }

    private fun onDeleteClick() {
        val calInput = calculateInputStr
        if (calInput.isNotEmpty()) {
            // This is read before the deletion, so deleting the operator in "5+" still takes the
            // operator branch.
            val hasOperator = CalculateUtils.containsOperator(calculateInputStr)

            // 删除输入字符
            calculateInputStr = calculateInputStr.substring(0, calculateInputStr.length - 1)
            // 有运算符
            if (hasOperator) {
                listener?.onUpdateCalculateInput(calculateInputStr)
            } else {
                // 没有运算符
                if (calculateResultStr.isNotEmpty()) {
                    // 删除计算结果字符
                    calculateResultStr = calculateResultStr.substring(0, calculateResultStr.length - 1)
                    updateResult(calculateResultStr)
                }
            }
        }
        // Once the result is empty, the input is cleared as well, so the two strings do not drift
        // apart.
        if (calculateResultStr.isEmpty()) {
            calculateInputStr = ""
        }
        onCalculate()
    }

    private fun onDivClick() {
        if (CalculateUtils.endWithOperator(calculateInputStr)) {
            calculateInputStr = replaceLastOperator(calculateInputStr, "/")
        } else if (CalculateUtils.weatherLastIsNumber(calculateInputStr)) {
            calculateInputStr += "/"
        }
        listener?.onUpdateCalculateInput(calculateInputStr)
    }

    private fun onMulClick() {
        if (CalculateUtils.endWithOperator(calculateInputStr)) {
            calculateInputStr = replaceLastOperator(calculateInputStr, "x")
        } else if (CalculateUtils.weatherLastIsNumber(calculateInputStr)) {
            calculateInputStr += "x"
        }
        listener?.onUpdateCalculateInput(calculateInputStr)
    }

    private fun onNumClick(text: String) {
        var inputNumText = text
        var finalResult = calculateResultStr
        var resultStr = calculateInputStr
        val lastNumb = CalculateUtils.getLastNumb(resultStr)

        // This is true when the last number already has two decimals. For "1.25", 4 - 1 = 3, so
        // further digits are ignored.
        val lastIsXiaoSuZero = lastNumb.contains(".") && lastNumb.length - lastNumb.indexOf(".") >= 3//小数点后不超过两位
        // This is true once at least one digit follows the point. "1.2" gives 3 - 1 = 2, while
        // "1." gives 1.
        val lastIsPoint = lastNumb.contains(".") && lastNumb.length - lastNumb.indexOf(".") >= 2//输入过程在小数点之后且已有一位
        val hasOperator = CalculateUtils.containsOperator(resultStr)
        val startWithZero = resultStr.startsWith("0") && !hasOperator
        // Pressing "00" on an empty input, or on one that starts with "0" and has no operator,
        // yields just "0".
        val inputCollapsesToZero = !finalResult.contains(".") && (startWithZero || finalResult.isEmpty()) && text == "00"
        // A leading zero is replaced rather than extended, so "0" followed by "5" gives "5", not
        // "05".
        val appendNumb = startWithZero && !finalResult.contains(".")
        if (inputCollapsesToZero) {
            resultStr = "0"
            finalResult = resultStr
        } else if (appendNumb) {
            resultStr = text
            finalResult = resultStr
        } else if (!lastIsXiaoSuZero) {
            val hasOperatorAndZero = hasOperator && lastNumb.startsWith("0") && !lastNumb.contains(".")
            // With an operator and a last number of "0", as in "5+0", zero keys leave the input as
            // "5+0". Because hasOperator is true, the result is not changed either.
            if (hasOperatorAndZero && (text == "00" || text == "0")) {
                val s = text + "0"
                if (!hasOperator) {
                    finalResult += s
                }
            } else {
                if (hasOperatorAndZero) {
                    // Here another digit replaces the lone zero, so "5+0" followed by "7" becomes
                    // "5+7".
                    resultStr = resultStr.substring(0, resultStr.length - 1)
                } else if ((lastNumb.isEmpty() || lastIsPoint) && text == "00") {
                    // A "00" key adds a single "0" at the start of a number or after a decimal
                    // digit, so "1.2" becomes "1.20".
                    inputNumText = "0"
                }
                resultStr += inputNumText
                // The result string grows alongside the input only while there is no operator.
                if (!hasOperator) {
                    finalResult += inputNumText
                }
            }
        }
        calculateInputStr = resultStr
        calculateResultStr = finalResult
        onCalculate()
    }

    private fun onPercentClick() {
        if (CalculateUtils.endWithOperator(calculateInputStr)) {
            calculateInputStr = replaceLastOperator(calculateInputStr, "%")
        } else if (CalculateUtils.weatherLastIsNumber(calculateInputStr)) {
            calculateInputStr += "%"
        }
        // A "1" is appended, so the expression ends in an operand before it is evaluated.
        calculateResultStr = formatAmountResultStripTrailingZeros(calculateInputStr + "1")
        updateResult(calculateResultStr)
        listener?.onUpdateCalculateInput(calculateInputStr)
    }

    private fun onPointClick() {
        // An empty input, or one ending in an operator, first gets a "0", so "5+" becomes "5+0".
        if (calculateInputStr.isEmpty() || CalculateUtils.endWithOperator(calculateInputStr)) {
            calculateInputStr += "0"
        }
        // If CalculateUtils.isCanAddPoint rejects the input, the handler returns with nothing
        // changed and nothing reported.
        if (!CalculateUtils.isCanAddPoint(calculateInputStr)) {
            return
        }
        calculateInputStr = if (CalculateUtils.weatherLastIsNumber(calculateInputStr)) {
            "$calculateInputStr."
        } else {
            "${calculateInputStr}0."
        }
        if (!CalculateUtils.containsOperator(calculateInputStr)) {
            calculateResultStr = if (CalculateUtils.isCanAddPoint(calculateResultStr)) {
                "$calculateResultStr."
            } else {
                calculateResultStr
            }
        }
        onCalculate()
    }

    private fun onResultClick() {
        if (calculateInputStr.isNotEmpty()) {
            // This clears the shown expression. The input is then replaced by its evaluated value,
            // so "2+3" becomes "5", and onCalculate reports it.
            listener?.onUpdateCalculateInput("")
            calculateInputStr = formatAmountResultStripTrailingZeros(calculateInputStr)
            onCalculate()
        }
    }

    private fun onSubClick() {
        if (CalculateUtils.endWithOperator(calculateInputStr)) {
            calculateInputStr = replaceLastOperator(calculateInputStr, "-")
        } else if (CalculateUtils.weatherLastIsNumber(calculateInputStr)) {
            calculateInputStr += "-"
        }
        listener?.onUpdateCalculateInput(calculateInputStr)
    }

    private fun replaceLastOperator(input: String, to: String): String {
        // An empty input or replacement comes back unchanged. Otherwise "5+" with "x" gives "5x",
        // and input without a trailing operator is returned as is.
        if (input.isEmpty() || to.isEmpty()) {
            return input
        }
        var result = input
        if (CalculateUtils.endWithOperator(result)) {
            result = result.substring(0, result.length - 1)
            result += to
        }
        return result
    }

    private fun setViewClickListener(view: ViewGroup) {
        val count = view.childCount
        if (count > 0) {
            for (i in 0 until count) {
                val childView = view.getChildAt(i)
                // ViewGroups are checked first and searched recursively, so nested TextViews are
                // reached and containers get no listener.
                if (childView is ViewGroup) {
                    setViewClickListener(childView)
                } else if (childView is TextView) {
                    childView.setOnClickListener(keyBoardClickListener)
                }
            }
        }
    }

    private fun updateResult(result: String) {
        val finalResult = if (result.isEmpty()) "" else formatAmountResultStripTrailingZeros(result)
        val inputStr = calculateInputStr
        // The show flag is true only when there is a non-empty formatted result and the input
        // holds an operator.
        val calculating = finalResult.isNotEmpty() && CalculateUtils.containsOperator(inputStr)
        listener?.onUpdateCalculateResult(if (result.isEmpty()) "" else formatAmountResultStripTrailingZeros(result), calculating)
    }

    fun clearCalculate() {
        // Both strings are reset without notifying the listener, so the caller has to refresh any
        // display. resetCalculator does the same.
        calculateInputStr = ""
        calculateResultStr = ""
    }

    fun resetCalculator() {
        calculateInputStr = ""
        calculateResultStr = ""
    }

    fun setCalculateViewClickListener(listener: CalculateViewClickListener?) {
        this.listener = listener
        // Wiring happens here, so keys added to the layout later get no listener until this is
        // called again.
        setViewClickListener(this)
    }

    fun updateCalculateInputStr(calculateInputStr: String) {
        this.calculateInputStr = calculateInputStr
        // Both strings are seeded with the same value. The result is then reported twice, once
        // from onCalculate and once from the updateResult call after it.
        calculateResultStr = calculateInputStr
        onCalculate()
        updateResult(calculateResultStr)
    }

    interface CalculateViewClickListener {
        /**
         * This receives the raw expression, or "" when a result is confirmed.
         */
        fun onUpdateCalculateInput(amount: String)
        /**
         * This receives the formatted result. The flag tells whether an operator expression is in
         * progress.
         */
        fun onUpdateCalculateResult(amount: String, show: Boolean)
    }
}
