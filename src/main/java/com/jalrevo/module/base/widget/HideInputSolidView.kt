/*
 * A password field with an eye icon that switches the text between masked and plain on each tap.
 * The layout is inflated and attached in onFinishInflate, which also installs the click listener,
 * so getEditText and setHint work only after inflation has finished.
 */
package com.jalrevo.module.base.widget

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout

import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseHideSolidInputBinding

class HideInputSolidView : LinearLayout {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private lateinit var binding: ModuleBaseHideSolidInputBinding
    /**
     * Starts true, so the first tap shows the plain text and swaps in the show icon.
     */
    private var hide = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding =
            ModuleBaseHideSolidInputBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        binding.ivEye.setOnClickListener {
            toggle(binding)
        }
    }

    /**
     * The parameter is the same binding as the field, passed in from the click listener.
     */
    private fun toggle(binding: ModuleBaseHideSolidInputBinding) {
        if (hide) {
            binding.ivEye.setImageResource(R.drawable.module_base_edt_show)
            binding.edtPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            hide = false
        } else {
            binding.ivEye.setImageResource(R.drawable.module_base_edt_hide)
            binding.edtPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            hide = true

        }
        // Puts the cursor after the last character once the display changes; for example, six
        // characters give selection 6.
        binding.edtPwd.text?.let { binding.edtPwd.setSelection(it.length) }
    }

    /**
     * Throws if called before onFinishInflate, since binding is lateinit.
     */
    fun getEditText(): EditText {
        return binding.edtPwd
    }

    fun setHint(hint: String?) {
        binding.edtPwd.hint = hint
    }
}
