/*
 * Wraps a single text field for a percentage capped at 100 by LimitNumberInputFilter and reports
 * every text change to an optional ActionListener. The binding is created and wired in
 * onFinishInflate, so the text property, clearText and requestPercentageFocus act only after that.
 * Tapping the view focuses the field, places the cursor at the end and opens the keyboard.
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
import com.jalrevo.lib.base.extension.showKeyboard
import com.jalrevo.module.base.databinding.ModuleBasePercentageInputBinding
import com.jalrevo.module.base.util.LimitNumberInputFilter

class PercentageInputView : ConstraintLayout {
    private var binding: ModuleBasePercentageInputBinding? = null
    private var listener: ActionListener? = null


    interface ActionListener {
        fun onPercentageInput(input: String)
    }

    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }

    private fun initView(binding: ModuleBasePercentageInputBinding) {
        this.binding = binding
        binding.apply {
            edtInput.filters = arrayOf<InputFilter>(
                LimitNumberInputFilter(
                    max = 100f
                )
            )
            edtInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Fires for typed text and also for programmatic changes made through text or
                    // clearText, so clearText reports "". The listener is read on each change, so
                    // setListener works whether it is called before or after inflation.
                    listener?.onPercentageInput(if (s.isEmpty()) "" else s.toString())
                }

                override fun afterTextChanged(s: Editable) {

                }


            })
            // Ignore repeated clicks for 2 seconds
            root.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    v.isClickable = false
                    requestPercentageFocus()
                    v.postDelayed({
                        v.isClickable = true
                    }, 2000)
                }
            })
        }
    }

    fun clearText() {
        binding?.edtInput?.setText("")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val binding = ModuleBasePercentageInputBinding.inflate(LayoutInflater.from(context),this,true)
        initView(binding)
    }

    var text: String
        get(){
            // Before inflation the binding is null, and Kotlin's toString on null returns the
            // string "null", not an empty string.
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

    fun requestPercentageFocus() {
        // The posted block runs 50 ms later, after the current click has been handled. Selecting
        // at the text length puts the cursor at the end, for example at index 2 after "45".
        binding?.root?.postDelayed({
            binding?.edtInput?.requestFocus()
            binding?.edtInput?.setSelection(binding?.edtInput?.text?.length ?: 0)
            binding?.edtInput?.showKeyboard()
        },50)
    }

}
