/*
 * Implements an on-screen numeric keypad that builds an amount, or an arithmetic expression over
 * amounts, from key taps. Two strings are kept in step: calculateInputStr holds the raw expression
 * and calculateResultStr holds the number to show. When the input has an operator, that number is
 * the evaluated result; otherwise it is the typed number. Every key handler edits these strings
 * and then calls onCalculate, which re-evaluates and reports both through
 * CalculateViewClickListener. Keys respond only after setNumberKeyboardClickListener has given a
 * non-null listener and attached the shared click handler to every TextView in the layout. The
 * done key passes the current result string to the actionDone callback.
 */
package com.jalrevo.module.balance.widget

import amount.AmountCompareUtils
import app.dialog.actions.ClickDispatcher
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import carbon.widget.LinearLayout
import com.jalrevo.module.balance.R
import com.jalrevo.module.base.util.CalculateUtils
import com.jalrevo.module.base.util.amount.AmountFormatUtils
import app.log.LogHelper
import toast.ToastUtils

/**
 * 软键盘View
 */
class NumberKeyboardView : carbon.widget.LinearLayout {

    /**
     * Raw expression as typed, which may include operators. It is readable from outside but
     * changed only by the key handlers and the reset methods.
     */
    var calculateInputStr: String = ""
        private set

    /**
     * Number reported as the result. With no operator it mirrors the typed number; once an
     * operator is present, onCalculate overwrites it with the evaluated and formatted value.
     */
    private var calculateResultStr: String = ""
    /**
     * Receives calculateResultStr when the done key is tapped; when it is null, done does nothing.
     */
    private var actionDone: ((String) -> Unit)? = null

    fun setActionDone(actionDone: ((String) -> Unit)? = null) {
        this.actionDone = actionDone
    }

    var listener: CalculateViewClickListener? = null

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * Seeds both strings with the same external value, so an edit resumes from it. The listener is
     * notified inside onCalculate and then again by the updateResult call below.
     */
    fun updateCalculateInputStr(calculateInputStr: String) {
        LogHelper.debug("TAG", "updateCalculateInputStr calculateInputStr = $calculateInputStr");
        this.calculateInputStr = calculateInputStr
        this.calculateResultStr = calculateInputStr
        onCalculate()
        LogHelper.debug(
            "TAG",
            "updateCalculateInputStr after cal calculateResultStr = $calculateResultStr"
        );
        updateResult(calculateResultStr)
    }


    public fun setNumberKeyboardClickListener(listener: CalculateViewClickListener?) {
        this.listener = listener
        // Must run after the key views exist, because it walks the current child tree once. Views
        // added later get no click handler.
        setViewClickListener(this)
    }

    fun resetCalculator() {
        calculateInputStr = ""
        calculateResultStr = ""
    }

    private val keyBoardClickListener = ClickDispatcher(this)

    companion object {
    @JvmStatic
    fun dispatchKeyClick(keyboard: NumberKeyboardView, view: View): Unit = with(keyboard) {
        if (listener == null) {
            return@with
        }
        when (view.id) {
            R.id.tv_delete -> {
                onDeleteClick()
            }
            R.id.tv_point -> {
                onPointClick()
            }
            R.id.tv_done -> {
                onDoneClick(calculateResultStr)
            }
            else -> {
                // The cast holds for views wired by setViewClickListener, since only TextView
                // leaves receive the handler. The key's visible text is used as the digit string,
                // for example "7" or "00".
                val textView = view as TextView
                if (filterInput(textView.text.toString())) {
                    onNumClick(textView.text.toString())
                }
            }
        }
    }
    }


    /**
     * Depth-first walk: nested ViewGroups are searched recursively, and each non-group TextView
     * gets the shared keyBoardClickListener. Other leaf views are left without a handler.
     */
    private fun setViewClickListener(group: ViewGroup) {
        val childCount = group.childCount
        if (childCount <= 0) {
            return
        }
        for (i in 0 until childCount) {
            val child = group.getChildAt(i)
            if (child is ViewGroup) {
                setViewClickListener(child)
            } else {
                val textView = if (child is TextView) child else null
                textView?.setOnClickListener(keyBoardClickListener)
            }
        }
    }

    /**
     * Applies one digit key and limits input to two decimals. If the last number is "1.25", 4 - 1
     * = 3 makes isDecimalNumMin3 true and the key is ignored. For "1.2", 3 - 1 = 2 sets only
     * isDecimalNumMin2.
     */
    private fun onNumClick(num: String) {
        var preInput = this.calculateInputStr
        var preOutput = this.calculateResultStr
        var newNum = num
        val lastInputNumb = CalculateUtils.getLastNumb(preInput)
        //当前数字已有两位小数
        val isDecimalNumMin3 =
            lastInputNumb.contains(".") && lastInputNumb.length - lastInputNumb.indexOf(".") >= 3
        //当前数字已有至少一位小数
        val isDecimalNumMin2 =
            lastInputNumb.contains(".") && lastInputNumb.length - lastInputNumb.indexOf(".") >= 2
        //表达式中是否包含运算符
        val endWithOpt = CalculateUtils.containsOperator(preInput)
        //无运算符且以0开头
        val startsWithZero = preInput.startsWith("0") && !endWithOpt
        //结果无小数点，以0开头或为空时输入00
        val isZeroFirst = !calculateResultStr.contains(".")
                && (startsWithZero || calculateResultStr.length == 0)
                && num == "00"
        //首位为0且结果无小数点
        val isFirstZero = startsWithZero && !calculateResultStr.contains(".")
        // 输入00时只记为0
        if (isZeroFirst) {
            // Example: with an empty result and "00", both strings become "0", so a lone double
            // zero never produces "00".
            newNum = "0"
            preInput = newNum
            preOutput = newNum
        } else
        // 首位为0时以本次输入替换
            if (isFirstZero) {
                // Example: input "0", result "0", key "7" gives input "7" and result "7", which
                // replaces the leading zero instead of giving "07".
                preInput = num
                preOutput = num
            } else
            // 已有两位小数，忽略输入
                if (isDecimalNumMin3) {
                } else {
                    //有运算符且最后一个数字是不带小数点的0开头
                    val isLeadingZero = endWithOpt && lastInputNumb.startsWith("0")
                            && !lastInputNumb.contains(".")
                    // After an operator, extra zeros on an operand that is just "0" change
                    // nothing. Only newNum is altered here and it is never appended, so "5+0" +
                    // "0" stays "5+0".
                    if (isLeadingZero && (num == "00" || num == "0")) {
                        newNum = num + "0"
                    } else {
                        //去掉最后一个数字前导的0
                        if (isLeadingZero) {
                            // Example: "5+0" followed by "7" first drops the trailing "0" to give
                            // "5+", then appends to give "5+7".
                            preInput = preInput.substring(0, preInput.length - 1)
                        } else if ((lastInputNumb.length == 0 || isDecimalNumMin2) && num == "00") {
                            // Caps "00" at one zero when no digits follow the operator yet, or
                            // when one decimal already exists. For example, "1.2" plus "00" gives
                            // "1.20", so the two-decimal limit still holds.
                            newNum = "0"
                        }
                        preInput += newNum
                    }
                    // The result is only mirrored while no operator is present. With an operator,
                    // onCalculate replaces calculateResultStr with the evaluated expression.
                    if (!endWithOpt) {
                        preOutput += newNum
                    } else {
                        preOutput = preOutput
                    }
                }
        this.calculateInputStr = preInput
        this.calculateResultStr = preOutput
        onCalculate()

    }

    /**
     * Example: empty input sets result "0" and input "0", then appends "." to give "0.". After
     * "5+", input becomes "5+0" and then "5+0.". CalculateUtils.isCanAddPoint can refuse the
     * point, and then nothing more changes.
     */
    private fun onPointClick() {
        if (calculateInputStr.length == 0 || CalculateUtils.endWithOperator(calculateInputStr)) {
            if (calculateInputStr.length == 0) {
                calculateResultStr = "0"
            }
            calculateInputStr = calculateInputStr + "0"
        }
        var preCode = calculateInputStr
        if (!CalculateUtils.isCanAddPoint(preCode)) {
            return
        }
        preCode += if (!CalculateUtils.weatherLastIsNumber(preCode)) {
            "0."
        } else {
            "."
        }
        calculateInputStr = preCode
        // The result tracks the point only for a plain number. In an expression, onCalculate
        // recomputes it instead.
        if (!CalculateUtils.containsOperator(preCode)) {
            calculateResultStr = if (CalculateUtils.isCanAddPoint(calculateResultStr)) {
                calculateResultStr + "."
            } else {
                calculateResultStr
            }
        }
        onCalculate()
    }

    private fun onPercentClick() {
        var preCode = this.calculateInputStr
        if (CalculateUtils.endWithOperator(preCode)) {
            preCode = replaceLastOperator(calculateInputStr, "%")
        } else if (CalculateUtils.weatherLastIsNumber(preCode)) {
            preCode += "%"
        }
        this.calculateInputStr = preCode
        calculateResultStr = formatAmountResultStripTrailingZeros(calculateInputStr + "1")
        updateResult(calculateResultStr)
        listener?.onUpdateCalculateInput(calculateInputStr)
    }

    /**
     * 对计算结果进行格式化及去除后置0等操作
     */
    private fun formatAmountResultStripTrailingZeros(result: String): String {
        // Returns "" for empty input without calling CalculateUtils.exec, so callers can pass an
        // empty result safely through this path.
        if (result.length == 0) {
            return ""
        }
        return AmountFormatUtils.formatStripTrailingZeros(CalculateUtils.exec(result))
    }

    @Deprecated("")
    override fun getMaximumHeight(): Int {
        return maxHeight
    }

    @Deprecated("")
    override fun getMaximumWidth(): Int {
        return maxWidth
    }

    @Deprecated("")
    override fun setMaximumHeight(maxHeight: Int) {
        super.setMaxHeight(maxHeight)
    }

    @Deprecated("")
    override fun setMaximumWidth(maxWidth: Int) {
        super.setMaxWidth(maxWidth)
    }

    fun clearCalculate() {
        calculateInputStr = ""
        calculateResultStr = ""
    }

    /**
     * onUpdateCalculateInput receives the raw expression. onUpdateCalculateResult receives the
     * formatted result and whether it should be shown.
     */
    interface CalculateViewClickListener {
        fun onUpdateCalculateInput(amount: String)
        fun onUpdateCalculateResult(amount: String, show: Boolean)
    }

    /**
     * Removes one character from the input. If the expression had an operator, the result is left
     * for onCalculate to recompute. Otherwise the result is trimmed by one as well, for example
     * "12"/"12" becomes "1"/"1".
     */
    private fun onDeleteClick() {
        val preCode = calculateInputStr
        if (preCode.length > 0) {
            val containsOperator: Boolean = CalculateUtils.containsOperator(calculateInputStr)
            calculateInputStr = preCode.substring(0, preCode.length - 1)
            if (containsOperator) {
                listener?.onUpdateCalculateInput(calculateInputStr)
            } else {
                if (calculateResultStr.length > 0) {
                    calculateResultStr =
                        calculateResultStr.substring(0, calculateResultStr.length - 1)
                    updateResult(calculateResultStr)
                }
            }
        }
        // Keeps the pair consistent: once the shown number is empty, the expression is cleared
        // too, so no input remains without a result.
        if (calculateResultStr.length == 0) {
            calculateInputStr = ""
        }
        onCalculate()
    }

    private fun onClearClick() {
        calculateInputStr = ""
        calculateResultStr = ""
        listener?.onUpdateCalculateInput(calculateInputStr)
        updateResult(calculateResultStr)
    }

    private fun onResultClick() {
        var preCode = calculateInputStr
        if (preCode.length > 0) {
            listener?.onUpdateCalculateInput("")
            preCode = formatAmountResultStripTrailingZeros(preCode)
            calculateInputStr = preCode
            onCalculate()
        }
    }


    private fun onAddClick() {
        var preCode = calculateInputStr
        if (CalculateUtils.endWithOperator(preCode)) {
            preCode = replaceLastOperator(calculateInputStr, "+")
        } else if (CalculateUtils.weatherLastIsNumber(preCode)) {
            preCode += "+"
        }
        calculateInputStr = preCode
        listener?.onUpdateCalculateInput(calculateInputStr)
    }

    private fun onSubClick() {
        var preCode = calculateInputStr
        if (CalculateUtils.endWithOperator(preCode)) {
            preCode = replaceLastOperator(calculateInputStr, "-")
        } else if (CalculateUtils.weatherLastIsNumber(preCode)) {
            preCode += "-"
        }
        calculateInputStr = preCode
        listener?.onUpdateCalculateInput(calculateInputStr)
    }

    private fun onMulClick() {
        var preCode = calculateInputStr
        if (CalculateUtils.endWithOperator(preCode)) {
            preCode = replaceLastOperator(calculateInputStr, "x")
        } else if (CalculateUtils.weatherLastIsNumber(preCode)) {
            preCode += "x"
        }
        calculateInputStr = preCode
        listener?.onUpdateCalculateInput(calculateInputStr)
    }

    private fun onDivClick() {
        var preCode = calculateInputStr
        if (CalculateUtils.endWithOperator(preCode)) {
            preCode = replaceLastOperator(calculateInputStr, "/")
        } else if (CalculateUtils.weatherLastIsNumber(preCode)) {
            preCode += "/"
        }
        calculateInputStr = preCode
        listener?.onUpdateCalculateInput(calculateInputStr)
    }

    /**
     * 替换最后一个运算符
     *
     * @param calculateStr 计算表达式
     * @param operator     替换的运算符
     * @return 替换后的表达式
     */
    private fun replaceLastOperator(calculateStr: String, operator: String): String {
        // Swaps only a trailing operator. For example, "5+" with "x" gives "5x", while "5" or ""
        // is returned unchanged.
        if (calculateStr.length == 0 || operator.length == 0) {
            return calculateStr
        }
        if (CalculateUtils.endWithOperator(calculateStr)) {
            return calculateStr.substring(0, calculateStr.length - 1) + operator
        }
        return calculateStr
    }

    /**
     * The show flag is true only when the formatted result is non-empty and the input contains an
     * operator. A plain typed number is therefore reported with show=false.
     */
    private fun updateResult(result: String) {
        val containsOperator: Boolean = CalculateUtils.containsOperator(calculateInputStr)
        val res = if (result.isEmpty()) "" else formatAmountResultStripTrailingZeros(result)
        listener?.onUpdateCalculateResult(
            res,
            res.length > 0 && containsOperator == true
        )
    }

    /**
     * Passes the string it is given, which the done key supplies as calculateResultStr.
     */
    private fun onDoneClick(result: String) {
        actionDone?.invoke(result)
    }

    /**
     * For "2+3", the formatted evaluated value is stored as calculateResultStr and reported.
     * Without an operator, the raw input is reported and calculateResultStr is left as the key
     * handler set it.
     */
    private fun onCalculate() {
        var result = calculateInputStr
        val containsOperator = CalculateUtils.containsOperator(result)
        if (containsOperator) {
            result = formatAmountResultStripTrailingZeros(calculateInputStr)
        }
        if (containsOperator) {
            calculateResultStr = result
        }
        listener?.onUpdateCalculateInput(calculateInputStr)
        updateResult(result)
    }

    /**
     * Rejects only the "=" key text, so every other non-special key reaches onNumClick as a digit
     * string.
     */
    private fun filterInput(input: String): Boolean {
        return "=" != input
    }

    private fun filter(amount: String): Boolean {
        val scale = "100"
        val limitMax = "9999999999"
        if (AmountCompareUtils.isGreaterThan(AmountCompareUtils.multiply(amount, scale), limitMax)) {
            ToastUtils.show("The transaction amount exceeds the maximum amount limit")
            return true
        }
        return false
    }
}
