/*
 * A vertical LinearLayout that acts as a form row with a title label, an edit field and a clear
 * icon. The constructor reads its title, hint, starting text, opt flag and maximum length from the
 * XForm attributes, and onFinishInflate inflates the binding and copies those values onto the
 * views. Callers then attach click, focus and text-change callbacks and read or replace the text.
 * The binding is only assigned in onFinishInflate, so every public method needs inflation to have
 * finished first.
 */
package com.jalrevo.module.base.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jalrevo.lib.base.extension.showKeyboard
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseLayoutFormBinding

class XFormInputView : LinearLayout {

    private lateinit var binding: ModuleBaseLayoutFormBinding
    private var formTitle = ""
    private var formHint = ""
    private var formContent = ""
    /**
     * Fallback limit when the formMaxLength attribute is absent; the constructor reads it with the
     * same default.
     */
    private var formMaxLength = 100
    private var formOpt = false

    private val opt: Boolean
        get() = formOpt

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XForm)
        formTitle = typedArray.getString(R.styleable.XForm_formTitle) ?: ""
        // Only the hint falls back to a string resource; a missing title or starting text becomes
        // empty.
        formHint = typedArray.getString(R.styleable.XForm_formHint)
            ?: resources.getString(R.string.module_base_edit_hint)
        formContent = typedArray.getString(R.styleable.XForm_formContent) ?: ""
        formOpt = typedArray.getBoolean(R.styleable.XForm_formOpt, false)
        formMaxLength = typedArray.getInt(R.styleable.XForm_formMaxLength, 100)
        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The merged title, field and clear icon stack in the layout's reading order.
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context);
        // Passing this as the parent attaches the inflated views directly into this layout.
        binding = ModuleBaseLayoutFormBinding.inflate(inflater, this)
        initView(binding)
    }

    private fun initView(binding: ModuleBaseLayoutFormBinding) {
        this.binding = binding
        binding.tvTitle.text = formTitle
        binding.edtContent.hint = formHint
        binding.edtContent.setText(formContent)
        // This array replaces any filters already on the field. With a limit of 10, pasting 15
        // characters keeps only the first 10.
        binding.edtContent.filters =
            arrayOf<InputFilter>(object : InputFilter.LengthFilter(formMaxLength) {})
        val ivClear = binding.ivClear
        ivClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Taps on the icon are dropped until the delayed runnable makes it clickable again
                // 2000 ms later.
                ivClear.isClickable = false
                binding.edtContent.setText("")
                // 再次设为可点击，添加延迟
                ivClear.postDelayed(object : Runnable {
                    override fun run() {
                        ivClear.isClickable = true
                    }
                }, 2000)
            }
        })
    }

    private fun requestMemoFocus() {
        binding.edtContent.requestFocus()
        binding.edtContent.isFocusable = true
        binding.edtContent.showKeyboard()
    }

    private fun setFocusChangeAction(action: (() -> Unit)? = null) {
        binding.edtContent.onFocusChangeListener = KeypadFocusChangeListener(action)
    }

    /**
     * 获取输入框的内容
     */
    fun getContent(): String {
        return binding.edtContent.text?.toString() ?: ""
    }

    /**
     * 输入框内容是否非法
     * true-非法
     */
    fun isInvalid(): Boolean {
        // Returns true when opt is set, or when the text is null or empty. For example, opt false
        // with text "a" gives false.
        return opt || binding.edtContent.text?.isNotEmpty() != true
    }

    /**
     * 设置内容点击回调
     */
    fun setContentTouchAction(action: () -> Unit) {
        // Setting a listener replaces any click listener set earlier on the field.
        binding.edtContent.setOnClickListener {
            action()
            binding.edtContent.showKeyboard()
            requestMemoFocus()
        }
        // The same action is also handed to the field's focus-change listener.
        setFocusChangeAction(action)
    }

    /**
     * 设置值变化监听
     */
    fun setTextChangeAction(action: () -> Unit) {
        val edtContent = binding.edtContent
        edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val ivClear = binding.ivClear
                // The clear icon's visibility is only updated here, so it stays as inflated until
                // this watcher has been added.
                ivClear.visibility = if (binding.edtContent.text.length > 0) View.VISIBLE else View.GONE
                action()
            }
        })
    }

    fun updateContent(content: String) {
        formContent = content
        binding.edtContent.setText(formContent)
        // The cursor move is posted so that it runs after the new text is in place, leaving the
        // cursor at the end of the text.
        binding.edtContent.post {
            val length = binding.edtContent.length()
            binding.edtContent.setSelection(length)
        }
    }

    companion object {
        @JvmStatic
        fun runFocusChangeAction(action: (() -> Unit)?, v: View, hasFocus: Boolean) {
            if (hasFocus) { // 获得焦点
                action?.invoke()
            }
        }
    }
}
