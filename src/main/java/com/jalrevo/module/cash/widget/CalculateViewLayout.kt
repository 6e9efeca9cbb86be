/*
 * Drives an amount keypad that builds an expression of numbers joined by + and x alongside a
 * separately typed amount, and reports every display change to a CalculateViewClickListener. Each
 * leaf TextView gets a ViewClickDispatcher, and dispatchKeyBoardClick picks a handler by view id.
 * Handlers edit the shared strings calculatingStr and calculateResultStr, then call onCalculate,
 * which re-evaluates through CalculateUtils and pushes all display state to the listener.
 */
package com.jalrevo.module.cash.widget

import amount.AmountCompareUtils
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jalrevo.lib.base.widget.highlight.ViewClickDispatcher
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrevo.module.base.util.amount.AmountFormatUtils
import com.jalrevo.module.cash.R
import com.jalrevo.module.cash.util.CalculateUtils
import toast.ToastUtils

class CalculateViewLayout @kotlin.jvm.JvmOverloads constructor(context: Context?,
															   attrs: AttributeSet?,
															   defStyleAttr: Int = 0
) :
	LinearLayout(context, attrs, defStyleAttr) {

	/**
	 * The amount typed while no operator is present, or the evaluated result once one is.
	 */
	private var calculateResultStr = ""
	var calculatingStr = ""
		private set

	var listener: CalculateViewClickListener? = null

	private val keyBoardClickListener = ViewClickDispatcher(this)

	companion object {
	// Does nothing until a listener is set. The point, delete and result keys act directly. Any
	// other key is read as a TextView and first checked by onInput, so a digit or operator that
	// would push the value past the limit is dropped.
	@JvmStatic
	fun dispatchKeyBoardClick(layout: CalculateViewLayout, view: View): Unit = with(layout) {
		if (listener == null)
			return@with
		when (val id = view.id) {
			R.id.digit_point    -> onPointClick()
			R.id.digit_del      -> onDeleteClick()
			R.id.digit_result   -> onResultClick()
			else -> {
				val tv = view as TextView
				if (onInput(tv.text.toString())) {
					when (id) {
						R.id.digit_multiply -> onMultiplyClick()
						R.id.digit_add      -> onAddClick()
						else                -> onNumClick(tv.text.toString())
					}
				}
			}
		}
	}
	}

	fun setCalculateViewClickListener(listener: CalculateViewClickListener?) {
		this.listener = listener
		// Wiring happens only here, so keys added to the layout after this call get no click
		// handler.
		setViewClickListener(this)
	}

	/**
	 * The String overload of onUpdateCalculateResultInput receives the input text. The Boolean
	 * overload receives whether direct input is enabled, which onCalculate sets to false while an
	 * operator is present.
	 */
	interface CalculateViewClickListener {
		fun onUpdateClear(show: Boolean)
		fun onUpdateCalculateResultInput(amount: String)
		fun onUpdateCalculating(amount: String)
		fun onUpdateCalculateResult(amount: String)
		fun onUpdateCalculateResultInput(show: Boolean = true)
	}

	/**
	 * Walks the view tree depth-first, so text keys nested in rows are wired too.
	 */
	private fun setViewClickListener(view: ViewGroup) {
		val childCount = view.childCount
		if(childCount <= 0)
			return
		for(i in 0 until childCount) {
			val child = view.getChildAt(i)
			if (child is ViewGroup) {
				setViewClickListener(child)
			} else {
				(child as? TextView)?.setOnClickListener(keyBoardClickListener)
			}
		}
	}

	/**
	 * Compares result times 100 against 9999999999. For example, 100000000.00 gives 10000000000
	 * and is rejected with a toast, while 99999999.99 gives exactly 9999999999 and passes.
	 */
	private fun filter(result: String): Boolean {
		if (AmountCompareUtils.isGreaterThan(
				AmountCompareUtils.multiply(
					result,
					"100"
				), "9999999999"
			)
		) {
			ToastUtils.show("The transaction amount exceeds the maximum amount limit")
			return true
		}
		return false
	}

	private fun onAddClick() {
		// The expression line is refreshed here without calling onCalculate.
		if (CalculateUtils.weatherLastIsNumber(calculatingStr)) {
			calculatingStr += "+"
			if (CalculateUtils.containsOperator(calculatingStr)) {
				listener?.onUpdateCalculating(calculatingStr)
			}
		}
	}

	private fun onMultiplyClick() {
		if (CalculateUtils.weatherLastIsNumber(calculatingStr)) {
			calculatingStr += "x"
			if (CalculateUtils.containsOperator(calculatingStr)) {
				listener?.onUpdateCalculating(calculatingStr)
			}
		}
	}

	private fun onPointClick() {
		// While no operator is present, the point also goes into the typed amount, so both strings
		// keep the same decimal form.
		if (CalculateUtils.isCanAddPoint(calculatingStr)) {
			calculatingStr += "."
			if (!CalculateUtils.containsOperator(calculatingStr)
				&& CalculateUtils.isCanAddPoint(calculateResultStr)
			) {
				calculateResultStr += "."
			}
			onCalculate()
		}
	}

	private fun onResultClick() {
		// Replaces the expression with its evaluated, trailing-zero-stripped value, which becomes
		// the start of the next expression.
		if ("" != calculatingStr) {
			val result = calculatingStr
			listener?.onUpdateCalculating("")
			calculatingStr = formatAmountResultStripTrailingZeros(result)
			onCalculate()
		}
	}

	/**
	 * The clear state is reported before calculateResultStr is overwritten. calculateResultStr
	 * takes the evaluated result only while an operator is present, so a plain typed amount such
	 * as "5.10" keeps the user's own digits in the input display.
	 */
	private fun onCalculate() {
		val result = formatAmountResultStripTrailingZeros(calculatingStr)
		listener?.onUpdateClear(calculateResultStr.isNotEmpty())
		val isCalculateResultInputEnabled = !CalculateUtils.containsOperator(calculatingStr)
		listener?.onUpdateCalculateResultInput(isCalculateResultInputEnabled)
		//不可输入状态下即存在计算操作符才会设置AddAmount，才需要更新AddAmount
		if (!isCalculateResultInputEnabled) {
			calculateResultStr = result
		}
		listener?.onUpdateCalculating(if (!isCalculateResultInputEnabled) calculatingStr else "")
		updateResult(result)
		updateInput(calculateResultStr)
	}

	private fun onNumClick(num: String) {
		var calculatingStrTmp = calculatingStr
		var calculateResultStrTmp = num


		//当前最后一个数字
		val lastNumb = CalculateUtils.getLastNumb(calculatingStr)
		// Counts characters from the point to the end. For "1.23" the length 4 minus index 1 gives
		// 3, meaning two decimals are typed; for "1.2" it gives 2, meaning one.
		val pointBackLengthAtLeast3 =
				lastNumb.contains(".") && lastNumb.length - lastNumb.indexOf(".") >= 3
		val pointBackLengthAtLeast2 =
				lastNumb.contains(".") && lastNumb.length - lastNumb.indexOf(".") >= 2
		val containsOperator = CalculateUtils.containsOperator(calculatingStr)

		val firstCharIs0NotAddOperator = calculatingStr.startsWith("0") && !containsOperator
		// "00" on an empty or leading-zero integer input collapses to a single "0"
		val inputCollapsesToZero = !calculateResultStr.contains(".")
				&& (firstCharIs0NotAddOperator || calculateResultStr.length == 0) && "00" == num
		// a leading zero without decimal point is replaced by the new digit
		val replaceLeadingZero = firstCharIs0NotAddOperator && !calculateResultStr.contains(".")
		// With an empty amount, pressing "00" yields "0"; with the expression "0" and no operator,
		// pressing 5 gives "5".
		if (inputCollapsesToZero) {
			calculatingStrTmp = "0"
			calculateResultStrTmp = "0"
		} else if (replaceLeadingZero) {
			calculatingStrTmp = num
		} else if (pointBackLengthAtLeast3) {
			//pointBackLengthAtLeast3情况下不改变计算结果数
			calculateResultStrTmp = calculateResultStr
		} else {
			val lastNumbIsLeadingZero =
				containsOperator && lastNumb.startsWith("0") && !lastNumb.contains(".")
			// After an operator, a lone 0 takes no further zeros: "5+0" stays "5+0", because
			// calculateResultStrTmp is reassigned below.
			if (lastNumbIsLeadingZero && ("00" == num || "0" == num)) {
				calculateResultStrTmp = num + "0"
			} else {
				if (lastNumbIsLeadingZero) {
					// Drops the lone 0, so "5+0" followed by 7 becomes "5+7".
					calculatingStrTmp = calculatingStrTmp.substring(0, calculatingStrTmp.length - 1)
				} else if ((lastNumb.length == 0 || pointBackLengthAtLeast2) && "00" == num) {
					// Example: "00" turns "5+" into "5+0" and "1.2" into "1.20".
					calculateResultStrTmp = "0"
				}
				calculatingStrTmp += calculateResultStrTmp
			}
			// With an operator present, the typed amount is kept here, since onCalculate replaces
			// it with the evaluated result.
			calculateResultStrTmp =
				if (containsOperator) calculateResultStr else calculateResultStr + calculateResultStrTmp
		}

		calculatingStr = calculatingStrTmp
		calculateResultStr = calculateResultStrTmp

		onCalculate()
	}

	/**
	 * Removes one character. With an operator present, the expression line blanks if
	 * endWithOneOperator held before removal. Without an operator, the typed amount also loses a
	 * character. onCalculate then recomputes every display.
	 */
	private fun onDeleteClick() {
		if (calculatingStr.length > 0) {
			val containsOperator = CalculateUtils.containsOperator(calculatingStr)
			val lastOpt = CalculateUtils.endWithOneOperator(calculatingStr)
			val newString = calculatingStr.substring(0, calculatingStr.length - 1)
			calculatingStr = newString
			if (containsOperator) {
				listener?.onUpdateCalculating(if(lastOpt) "" else newString)
			} else {
				listener?.onUpdateCalculating("")
				if (calculateResultStr.length > 0) {
					calculateResultStr = calculateResultStr.substring(0,
							calculateResultStr.length - 1)
					updateResult(calculateResultStr);
				}
			}
		}
		// An empty typed amount also empties the expression, so both strings start over together.
		if (calculateResultStr.length == 0) {
			calculatingStr = "";
		}
		onCalculate();
	}

	/**
	 * Evaluates the expression as it would be with input appended, without changing state, so
	 * filter can veto the key.
	 */
	private fun onInput(input: String): Boolean {
		val netInput = calculatingStr + input
		val result = CalculateUtils.exec(netInput)
		if (filter(result))
			return false
		else
			listener?.onUpdateClear(calculateResultStr.isNotEmpty())
		return true
	}

	/**
	 * An empty result shows nothing; otherwise the currency symbol precedes the evaluated,
	 * stripped amount.
	 */
	private fun updateResult(result: String) {
		listener?.onUpdateCalculateResult(if (result.isEmpty()) "" else resources.getString(
				R.string.currency_symbol) + formatAmountResultStripTrailingZeros(result))
	}

	private fun updateInput(amount: String) {
		listener?.onUpdateCalculateResultInput(if (amount.isEmpty()) "" else resources.getString(
				R.string.currency_symbol) + amount)
	}

	/**
	 * Clears both strings without notifying the listener, so the displays keep their text until
	 * the next key press.
	 */
	fun resetCalculator() {
		calculatingStr = ""
		calculateResultStr = ""
	}

	private fun formatAmountResultStripTrailingZeros(amount: String): String {
		return if(amount.isEmpty()) "" else AmountFormatUtils.formatStripTrailingZeros(CalculateUtils.exec(amount))
	}
}
