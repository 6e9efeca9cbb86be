/*
 * Number-only form field that shows its digits with a space after the fifth one while handing
 * callers the digits without spaces. Each edit runs the optional action and then rewrites the
 * field into the grouped form.
 */
package com.jalrevo.module.base.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import com.jalrevo.module.base.databinding.ModuleBaseFormEdtBinding

class FormAccountNumberInputView : FormInputView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Strips every space, so "12345 678" returns "12345678".
     */
    fun getString(): String {
        return binding.edtContent.text.toString().trim().replace(" ", "")
    }

    override fun initView(binding: ModuleBaseFormEdtBinding) {
        super.initView(binding)
        binding.edtContent.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * Each call adds another watcher without removing earlier ones. The action runs before the
     * reformatting and before the null check on s.
     */
    override fun setTextChangeAction(action: (() -> Unit)?) {
        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                action?.let { it() }
                s ?: return
                binding.ivClear.visibility = if (binding.edtContent.text.isNotEmpty()) View.VISIBLE else View.GONE
                val input = getString()
                // Insert a space after the first five digits
                val sb: StringBuilder = StringBuilder(input)
                // "123456" becomes "12345 6"; five or fewer digits stay unchanged.
                if (sb.length > 5) {
                    sb.insert(5, ' ')
                }
                val newContent = sb.toString()
                val current = s.toString()

                // setText below fires onTextChanged again. Already-grouped text reformats to
                // itself, so this check ends that second pass.
                if (TextUtils.equals(current, newContent)) return

                binding.edtContent.setText(newContent)
                // Moves the cursor to the end, because setText would otherwise reset its position.
                binding.edtContent.setSelection(binding.edtContent.text.length)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

}
