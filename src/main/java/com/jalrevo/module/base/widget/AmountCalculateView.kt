package com.jalrevo.module.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.jalrevo.module.base.databinding.ModuleBaseAmountCalculatorBinding
import java.math.BigDecimal

/**
 * The amount field of the calculator keypad: the expression being typed, its result below it while
 * an operation is pending, a clear button, and a hint while it is empty. The keypad itself feeds it
 * through [updateText] and [updateResult]; touching the field or the result calls the result-click
 * action (which opens the keypad).
 */
class AmountCalculateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ModuleBaseAmountCalculatorBinding.inflate(LayoutInflater.from(context), this, true)

    private var result = ""

    /** The amount the expression comes to; empty while nothing is typed. Callers read it in both forms. */
    val resultText: String
        @JvmName("resultTextValue") get() = result

    init {
        updateText("")
        updateResult("", false)
    }

    fun getResultText(): String = result

    fun updateText(text: String) {
        binding.edtInput.setText(text)
        binding.edtInput.setSelection(text.length)
        binding.ivClear.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        binding.tvHint.visibility = if (text.isEmpty()) View.VISIBLE else View.GONE
    }

    /** [show] is true while the expression still holds an operator, so its result is shown apart. */
    fun updateResult(result: String, show: Boolean) {
        this.result = result
        binding.tvResult.text = if (result.isEmpty()) "" else "= $result"
        binding.tvResult.visibility = if (show && result.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun isPositive(): Boolean = result.toBigDecimalOrNull()?.let { it > BigDecimal.ZERO } ?: false

    /** An amount that is empty, not a number, or not above zero can't be saved. */
    fun isInvalid(): Boolean = !isPositive()

    fun setResultClickAction(action: () -> Unit) {
        binding.edtInput.setOnTouchListener(AmountCalculateTouchListener(action, this, 0))
        binding.tvResult.setOnTouchListener(AmountCalculateTouchListener(action, this, 1))
    }

    fun setClearAction(action: () -> Unit) {
        binding.ivClear.setOnClickListener { action() }
    }

    companion object {
        /** A tap on the expression: the keypad opens instead of the soft keyboard. */
        @JvmStatic
        fun onAmountInputTouch(callback: Function0<*>?, view: AmountCalculateView, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP && view.isEnabled) {
                callback?.invoke()
            }
            return true
        }

        /** A tap on the pending result does the same as one on the expression. */
        @JvmStatic
        fun onCalculateInputTouch(callback: Function0<*>?, view: AmountCalculateView, v: View, event: MotionEvent): Boolean =
            onAmountInputTouch(callback, view, v, event)
    }
}
