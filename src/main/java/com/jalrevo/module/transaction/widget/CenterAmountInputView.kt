/*
 * Wraps an amount EditText and an optional unit label inside a ConstraintLayout. The binding is
 * inflated in onFinishInflate, which then wires the click, text and focus handlers and installs
 * the default range filter. Every other method reads binding, so calling one before inflation
 * throws UninitializedPropertyAccessException. Each text edit is sent to the ActionListener as the
 * whole current string, and focus changes reach it through the static onEditFocusChange.
 */
package com.jalrevo.module.transaction.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrevo.lib.base.extension.showKeyboard
import com.jalrevo.module.base.util.LimitNumberInputFilter
import com.jalrevo.module.base.widget.AmountFocusChangeListener
import com.jalrevo.module.transaction.databinding.ModuleTransactionAmountInputBinding

class CenterAmountInputView : ConstraintLayout {

    private lateinit var binding: ModuleTransactionAmountInputBinding
    private var listener: ActionListener? = null
    /**
     * Upper bound handed to LimitNumberInputFilter; Float.MAX_VALUE is used when no caller has set
     * a limit.
     */
    private var max: Float = Float.MAX_VALUE

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun initView(root: ModuleTransactionAmountInputBinding) {
        binding = root
        // Tapping anywhere focuses the input; further taps are ignored for 2 seconds
        binding.root.setOnClickListener {
            it.isClickable = false
            requestAmountFocus()
            it.postDelayed({
                it.isClickable = true
            }, 2000L)
        }


        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Fires for every change, including updateText and clearText, so the listener also
                // receives text that was set in code.
                listener?.onAmountInput(if (s.isEmpty()) "" else s.toString())
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.edtInput.onFocusChangeListener =
            AmountFocusChangeListener(this)


        // Installs LimitNumberInputFilter with the bounds 0 and Float.MAX_VALUE until a caller
        // supplies another max.
        setMax()
    }

    fun requestAmountFocus() {
        // Runs after a 50 ms delay. The caret is then moved to the end of any existing text, so
        // with "12.5" the selection index is 4.
        binding.vRoot.postDelayed({
            binding.edtInput.requestFocus()
            val length = this@CenterAmountInputView.binding.edtInput.text?.length ?: 0
            this@CenterAmountInputView.binding.edtInput.setSelection(length)
            binding.edtInput.showKeyboard()
        }, 50)
    }

    fun setEditable(isEditable: Boolean) {
        // Turning off focus and long click keeps the field from gaining focus or selecting text,
        // while its text stays visible.
        binding.edtInput.apply {
            isFocusable = isEditable
            isFocusableInTouchMode = isEditable
            isLongClickable = isEditable
        }
    }

    fun setHintText(hint: String) {
        binding.edtInput.hint = hint
    }

    fun setHintTextWithoutUnit(hint: String) {
        binding.tvUnit.visibility = View.GONE
        binding.edtInput.hint = hint
    }

    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }

    fun setMax(max: Float = Float.MAX_VALUE) {
        this.max = max
        // Replaces the whole filter array, so any filter set on edtInput in the layout is dropped.
        // The lower bound is always 0.
        binding.edtInput.filters = arrayOf<InputFilter>(LimitNumberInputFilter(0f, this.max))
    }

    fun updateShowUnit(show: Boolean) {
        binding.tvUnit.visibility = if (show) View.VISIBLE else View.GONE
        // Clears the hint whether the unit is shown or hidden.
        binding.edtInput.hint = ""
    }

    fun updateText(text: String) {
        binding.edtInput.setText(text)
    }

    fun clearText() {
        binding.edtInput.setText("")
    }

    fun getText(): String {
        return binding.edtInput.text.toString()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Passing true for attachToRoot adds the inflated layout as a child of this view before
        // initView wires it.
        val binding = ModuleTransactionAmountInputBinding.inflate(LayoutInflater.from(context), this, true)
        initView(binding)
    }

    interface ActionListener {

        fun onAmountInput(input: String)

        fun onAmountFocusChange(hasFocus: Boolean)

    }

    companion object {
        @JvmStatic
        fun onEditFocusChange(source: CenterAmountInputView, view: View, hasFocus: Boolean) {
            source.listener?.onAmountFocusChange(hasFocus)
        }
    }
}
