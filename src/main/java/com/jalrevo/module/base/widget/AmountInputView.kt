/*
 * Wraps an inflated amount field, its hint label and its error label into one view. Styled
 * attributes are read at construction, but the binding exists only after onFinishInflate runs
 * initView, so every public method that touches the binding must wait until then. Each keystroke
 * goes to the ActionListener and the text-changed callback, then is checked against min and max to
 * show or hide the error label. setMax and setRange replace the input filters and the bounds that
 * drive that check.
 */
package com.jalrevo.module.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrevo.lib.base.extension.showKeyboard
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseAmountInputBinding
import com.jalrevo.module.base.extension.isInRange
import com.jalrevo.module.base.util.LimitNumberInputFilter
import com.jalrevo.module.base.util.NumberInputFilter

class AmountInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Assigned only in initView; calling any binding-based method before onFinishInflate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ModuleBaseAmountInputBinding

    private var listener: ActionListener? = null
    private var textChangedAction: ((String?) -> Unit)? = null
    /**
     * -1f marks that no height attribute was given, so initView leaves the root height alone.
     */
    private var amountInputHeight: Float = -1f
    private var formHint: String = ""
    private var aboveAmountHintError: String = "Amount must be above ₦ "
    private var bellowAmountHintError: String = "Amount must be bellow ₦ "
    private var formMaxLength: Int = Int.MAX_VALUE
    /**
     * Float.MAX_VALUE means no upper bound, and it also turns off the range error and isInvalid.
     */
    private var max: Float = Float.MAX_VALUE
    private var min = 0f

    init {
        // The TypedArray must be recycled after reading, which happens once all three attributes
        // are copied into fields.
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AmountInput)
        amountInputHeight = ta.getDimension(
            R.styleable.AmountInput_amountInputHeight,
            amountInputHeight
        )
        formHint = ta.getString(R.styleable.AmountInput_amountInputHint) ?: ""
        formMaxLength = ta.getInt(R.styleable.AmountInput_amountMaxLength, formMaxLength)
        ta.recycle()
    }

    private fun initView(binding: ModuleBaseAmountInputBinding) {
        this.binding = binding
        // Installs a no-op click action and a focus listener, but the focus listener set a few
        // lines below replaces it, because an EditText holds only one OnFocusChangeListener.
        onEditClick {}
        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                listener?.onAmountInput(if (s.isEmpty()) "" else s.toString())
                textChangedAction?.invoke(if (s.isEmpty()) "" else s.toString())
                (if (binding.edtInput.text.isNotEmpty() && max != Float.MAX_VALUE) {
                    val inputNumber = binding.edtInput.text.toString().toFloat()
                    if (inputNumber in 0f..min) aboveAmountHintError + min
                    else if (inputNumber in max..Float.MAX_VALUE) bellowAmountHintError + max
                    else ""
                } else "").run {
                    updateHitError(this)
                }
            }

            override fun afterTextChanged(s: Editable) = Unit
        })
        binding.edtInput.run {
            if (formHint.isNotEmpty()) hint = formHint
            setOnFocusChangeListener(AmountFocusChangeListener(this@AmountInputView))
        }

        // The default call installs a LimitNumberInputFilter from 0 to Float.MAX_VALUE and resets
        // max, so the range error stays off until a caller sets a bound.
        setMax()
        if (amountInputHeight != -1f) {
            binding.vRoot.layoutParams = binding.vRoot.layoutParams.apply {
                height = amountInputHeight.toInt()
            }
        }
    }

    private fun setFocusChangeAction(action: (() -> Unit)? = null) {
        with(binding) {
            edtInput.setOnFocusChangeListener { v, hasFocus ->
                forwardFocusAction(action, v, hasFocus)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView(
            ModuleBaseAmountInputBinding.inflate(LayoutInflater.from(context), this, true)
        )
    }

    interface ActionListener {
        fun onAmountInput(input: String)

        fun onAmountFocusChange(hasFocus: Boolean)
    }

    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }

    fun setMax(max: Float = Float.MAX_VALUE) {
        this.max = max
        binding.edtInput.run {
            // Assigning filters replaces any filter installed before, including one set by
            // setRange.
            filters = arrayOf(LimitNumberInputFilter(0f, max))
        }
    }

    fun setRange(min: Float, max: Float = Float.MAX_VALUE, limitInput: Boolean = true, maxLength: Int) {
        this.min = min
        this.max = max
        binding.edtInput.run {
            // When limitInput is true, maxLength is not passed on; only the NumberInputFilter
            // branch receives it.
            filters = if (limitInput) arrayOf(LimitNumberInputFilter(min, max))
            else arrayOf(NumberInputFilter(min, max, formMaxLength = maxLength, limitInput = limitInput))
        }
    }

    /**
     * Returns false for empty text or when no upper bound is set; otherwise it defers to isInRange
     * with the current min and max.
     */
    val isInvalid: Boolean
        get() = if (text.isNotEmpty() && max != Float.MAX_VALUE) {
            !text.toFloat().isInRange(min, max)
        } else {
            false
        }

    val text: String
        get() = binding.edtInput.text.toString()

    /**
     * A null or empty hint clears the label and collapses it with GONE, so it takes no layout
     * space.
     */
    fun updateHint(hint: String? = null) = binding.tvHint.run {
        text = if (hint.isNullOrEmpty()) "" else hint
        visibility = if (hint.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun updateText(text: String) = binding.edtInput.setText(text)

    fun setHintText(hint: String) {
        binding.edtInput.hint = hint
    }

    fun setHintTextWithoutUnit(hint: String) {
        binding.edtInput.hint = hint
    }

    fun updateHitError(hintError: String? = null) = binding.tvHintError.run {
        text = if (hintError.isNullOrEmpty()) "" else hintError
        visibility = if (hintError.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun updateShowUnit(show: Boolean) = binding.edtInput.run {
        hint = ""
    }

    @SuppressLint("ClickableViewAccessibility")
    fun onEditClick(action: () -> Unit) {
        binding.edtInput.apply {
            setOnClickListener { forwardEditClick(action, this@AmountInputView, it) }
        }
        setFocusChangeAction(action)
    }

    fun setTextChangedAction(
        action: ((String?) -> Unit)? = null
    ) {
        this.textChangedAction = action
    }

    fun clearText() {
        binding.edtInput.setText("")
    }

    fun requestAmountFocus() {
        binding.edtInput.run {
            requestFocus()
            showKeyboard()
        }
    }

    fun setEditable(isEditable: Boolean) {
        with(binding.edtInput) {
            // Changes only focusability and clicks, so text set through updateText still appears
            // and the watcher still fires.
            isFocusable = isEditable
            isFocusableInTouchMode = isEditable
            isLongClickable = isEditable
            isClickable = isEditable
        }
    }

    companion object {
        @JvmStatic
        fun forwardFocusChange(source: AmountInputView, view: View, focus: Boolean) {
            source.apply {
                listener?.onAmountFocusChange(focus)
            }
        }

        @JvmStatic
        fun forwardFocusAction(action: (() -> Unit)?, view: View, focus: Boolean) {
            // Runs the action only when focus is gained, never when it is lost.
            if (focus && action != null) action()
        }

        @JvmStatic
        fun forwardEditClick(action: () -> Unit, source: AmountInputView, view: View) {
            // Runs the caller's action first, then moves focus to the field, which raises the
            // keyboard and also triggers forwardFocusAction through the focus listener.
            action()
            source.requestAmountFocus()
        }
    }
}
