/*
 * A LinearLayout form row that shows a title, an optional required marker and an editable content
 * field, set up from XInfoEdit XML attributes. The init block reads the attributes into fields,
 * onFinishInflate inflates the child layout, and initView pushes those fields into the bound
 * views. Before onFinishInflate runs, binding is null, so the update methods only change stored
 * fields and getContent returns null. Every edit to the content field ends by calling
 * textChangedAction.
 */
package com.jalrevo.module.base.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseLayoutInfoEditBinding
import com.jalrevo.module.base.extension.getColorCompat

class InfoEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding: ModuleBaseLayoutInfoEditBinding? = null

    private var title: String = ""
    private var hint: String = ""
    /**
     * Int.MAX_VALUE sets no practical length cap; initView passes this value to the LengthFilter.
     */
    private var maxLength: Int = Int.MAX_VALUE
    private var required: Boolean = false
    private var editMode: Boolean = false
    @ColorInt
    private var editTextColor = Color.parseColor("#C4C4CC")
    private var inputType = InputType.TYPE_CLASS_NUMBER
    var textChangedAction: (() -> Unit)? = null


    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.XInfoEdit)
        required = array.getBoolean(R.styleable.XInfoEdit_required, false)
        editMode = array.getBoolean(R.styleable.XInfoEdit_editMode, false)
        title = array.getString(R.styleable.XInfoEdit_title)?: ""
        hint = array.getString(R.styleable.XInfoEdit_hint)?: ""
        maxLength = array.getInt(R.styleable.XInfoEdit_maxLength, Int.MAX_VALUE)
        editTextColor = array.getColor(R.styleable.XInfoEdit_editTextColor, editTextColor)
        // Without the attribute the input type becomes TYPE_CLASS_TEXT; it reaches the EditText
        // only when edit mode is switched on.
        inputType = array.getInt(R.styleable.XInfoEdit_infoInputType, InputType.TYPE_CLASS_TEXT)

        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val layoutInflater = LayoutInflater.from(context)
        with(this) {
            // attachToParent is true, so the inflated row is added as a child of this view, after
            // any children declared in XML.
            binding = ModuleBaseLayoutInfoEditBinding.inflate(layoutInflater, this, true)
            initView(binding!!)
        }
    }

    /**
     * A null argument leaves the current text as it is rather than clearing it.
     */
    fun updateContent(content: String? = null) {
        content?.let {
            binding?.edtContent?.setText(content)
        }
    }

    fun updateContentTextColor(@ColorInt color: Int) {
        editTextColor = color
        binding?.edtContent?.setTextColor(color)
    }

    /**
     * Switching to false only removes focusability; the single-line setting, max width and input
     * type applied by an earlier true call stay on the EditText.
     */
    fun updateEditMode(mode: Boolean) {
        editMode = mode
        binding?.edtContent?.isFocusable = mode
        binding?.edtContent?.isFocusableInTouchMode = mode
        if (mode) {
            binding?.edtContent?.setSingleLine()
            binding?.edtContent?.maxWidth = context.resources.getDimension(R.dimen.dp_324).toInt()
            binding?.edtContent?.inputType = inputType
        }

    }

    fun getContent(): String? {
        return binding?.edtContent?.text?.toString()
    }

    /** getContent() and the textChangedAction setter in the forms the employee screens call. */
    val content: String?
        @JvmName("contentText") get() = getContent()

    /**
     * The JVM name differs because the textChangedAction property already generates a setter with
     * this signature, and two methods with the same name would clash.
     */
    @JvmName("updateTextChangedAction")
    fun setTextChangedAction(action: (() -> Unit)?) {
        textChangedAction = action
    }

    private fun initView(binding: ModuleBaseLayoutInfoEditBinding) {
        this.binding = binding
        // This runs after binding is assigned because both update calls act through binding and
        // would do nothing while it is null.
        updateEditMode(editMode)
        updateContentTextColor(editTextColor)
        binding.ivRequired.isVisible = required
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
            val color = context.getColorCompat(R.color.base_color_text_01)
            context.getColorCompat(R.color.base_color_text_03)
            binding.tvTitle.setTextColor(color)
        }

        if (hint.isNotEmpty()) {
            binding.edtContent.hint = hint
        }
        // The filter cuts input at maxLength characters; for example, with maxLength 11, pasting
        // 13 characters keeps only the first 11.
        binding.edtContent.filters = arrayOf<InputFilter>(object : InputFilter.LengthFilter(maxLength) {})
        binding.edtContent.addTextChangedListener(TextChange())

    }


    /**
     * afterTextChanged fires for typing and also for setText from updateContent, so
     * textChangedAction runs on programmatic changes too.
     */
    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            textChangedAction?.invoke()
        }

    }
}
