/*
 * Implements a numeric stepper: an edit field between minus and increase buttons, with an optional
 * ActionListener told about clicks and every text change. The text watcher parses the field as a
 * Long, enables minus above 0 and enables increase below max. The companion click handlers step
 * the value by one, write it back with setText (which re-runs the watcher) and clear focus. setMax
 * stores the bound and installs a LimitNumberInputFilter built from 0, max and 0.
 */
package com.jalrevo.module.base.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrevo.module.base.databinding.ModuleBaseCountInputBinding
import com.jalrevo.module.base.util.LimitNumberInputFilter

class QuantityInputView : ConstraintLayout {
    private var binding: ModuleBaseCountInputBinding? = null
    private var listener: ActionListener? = null
    /**
     * Written only by the click handlers; typed text does not update it.
     */
    private var quantity = 0L
    /**
     * Stays Float.MAX_VALUE until setMax is called, which keeps increase enabled for any Long
     * value.
     */
    private var max = Float.MAX_VALUE


    interface ActionListener {
        fun onMinusClick()
        fun onIncreaseClick()

        fun onAmountInput(input: String)
    }

    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }

    private fun initView(binding: ModuleBaseCountInputBinding) {
        this.binding = binding
        binding.apply {
            edtInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val length = edtInput.text.toString().length
                    if (length > 0) {
                        // toLong throws NumberFormatException on text that is not a whole number,
                        // so the field's content must stay an integer string. For example, with
                        // max 5f the text "5" enables minus and disables increase.
                        val quantity: Long = edtInput.text.toString().toLong()
                        updateMinusEnable(quantity > 0)
                        updateIncreaseEnable(quantity < max)
                    } else {
                        // An emptied field only disables minus; increase keeps its previous state.
                        updateMinusEnable(false)
                    }
                    listener?.onAmountInput(if (s.isEmpty()) "" else s.toString())

                }

                override fun afterTextChanged(s: Editable) {

                }


            })
            ivIncrease.setOnClickListener(QuantityClickListener(this@QuantityInputView, this, 0))
            ivMinus.setOnClickListener(QuantityClickListener(this@QuantityInputView, this, 1))
        }
    }

    internal fun updateIncreaseEnable(enable: Boolean) {
        binding?.ivIncrease?.isEnabled = enable
    }

    internal fun updateMinusEnable(enable: Boolean) {
        binding?.ivMinus?.isEnabled = enable
    }

    private fun updateSelection() {
        binding?.edtInput?.setSelection(binding?.edtInput?.text?.length ?: 0)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val binding = ModuleBaseCountInputBinding.inflate(LayoutInflater.from(context),this,true)
        initView(binding)
    }

    var text: String
        get(){
            return binding?.edtInput?.text.toString()
        }
        set(value){
            binding?.edtInput?.setText(value)
        }

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }

    /**
     * If this is called before inflation, the bound is stored but no filter is installed, because
     * the binding is still null.
     */
    fun setMax(max: Float = Float.MAX_VALUE) {
        this.max = max
        binding?.edtInput?.filters = arrayOf<InputFilter>(
            LimitNumberInputFilter(
                0f,
                max,
                0
            )
        )
    }


    companion object {
        @JvmStatic
        fun handleIncreaseClick(view: QuantityInputView, binding: ModuleBaseCountInputBinding, v: View): Unit = with(view) {
            with(binding) {
                // The listener is told before the value changes, and it is also told when the
                // field is empty and nothing changes.
                listener?.onIncreaseClick()
                val length: Int = edtInput.getText().toString().length
                if (length > 0) {
                    var quantity: Long = edtInput.getText().toString().toLong()
                    // With max 5f and text "4", 4 < 5, so the value becomes 5 and setText re-runs
                    // the watcher; increase ends disabled because 5 < 5 is false.
                    if (quantity < max) {
                        quantity++
                        view.quantity = quantity
                        edtInput.setText(quantity.toString())
                    }
                    updateIncreaseEnable(quantity < max)
            }
            edtInput.clearFocus()
            }
        }

        @JvmStatic
        fun handleMinusClick(view: QuantityInputView, binding: ModuleBaseCountInputBinding, v: View): Unit = with(view) {
            with(binding) {
                listener?.onMinusClick()
                val length: Int = edtInput.getText().toString().length
                if (length > 0) {
                    var quantity: Long = edtInput.getText().toString().toLong()
                    // At 0 the text is left as it is and minus is disabled; from "1" the value
                    // becomes 0 and the field reads "0".
                    if (quantity > 0) {
                        quantity--
                        view.quantity = quantity
                        edtInput.setText(quantity.toString())
                    }
                    updateMinusEnable(quantity > 0)
                } else {
                    updateMinusEnable(false)
            }
            edtInput.clearFocus()
            }
        }
    }
}
