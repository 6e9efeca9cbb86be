/*
 * A titled form text field on LinearLayout: init reads XForm attributes into private fields,
 * onFinishInflate inflates the binding, and initView pushes those fields onto the views. binding
 * is lateinit and is set only in initView, so the public setters work only after inflation from
 * XML has finished. Callers attach behaviour with the set…Action methods or updateAction, push
 * values with updateContent and updateErrorHint, and read back content and isInvalid.
 */
package com.jalrevo.module.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible

import com.jalrevo.lib.base.extension.showKeyboard
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseFormEdtBinding

@SuppressLint("ClickableViewAccessibility")
open class FormInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    private var formTitle: String = ""
    private var formHint: String = ""
    private var formContent: String = ""
    /**
     * Holds 100 unless formMaxLength is set, and is applied as a length filter in initView.
     */
    private var formMaxLength: Int = 100

    private var formTitleDrawable: Drawable? = null

    // 是否是非必填
    private var formOpt: Boolean = false

    // 是否允许编辑
    private var formEditMode: Boolean = false

    /**
     * Reads the live text, so it reflects typing rather than formContent; null text becomes an
     * empty string.
     */
    val content: String
        get() = binding.edtContent.text?.toString() ?: ""

    private val isOpt: Boolean get() = formOpt

    lateinit var binding: ModuleBaseFormEdtBinding

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XForm)
        formTitle = typedArray.getString(R.styleable.XForm_formTitle) ?: ""
        formTitleDrawable = typedArray.getDrawable(R.styleable.XForm_formTitleDrawable)
        // A missing formHint falls back to the module's default hint string.
        formHint = typedArray.getString(R.styleable.XForm_formHint)
            ?: resources.getString(R.string.module_base_edit_hint)
        formContent = typedArray.getString(R.styleable.XForm_formContent) ?: ""
        formOpt = typedArray.getBoolean(R.styleable.XForm_formOpt, false)
        // Edit mode is on unless the attribute turns it off, which overrides the field's false
        // default.
        formEditMode = typedArray.getBoolean(R.styleable.XForm_formEditMode, true)
        formMaxLength = typedArray.getInt(R.styleable.XForm_formMaxLength, 100)
        typedArray.recycle()
    }

    /**
     * 判读是否为不可用内容， 是否是必填项
     */
    fun isInvalid(): Boolean =
        if (isOpt) {
            // Optional field: invalid only when it has text and the error line is showing, so an
            // empty optional field always passes.
            content.isNotEmpty() && binding.tvErrorHint.isVisible
        } else {
            // Required field: "" gives isNotEmpty false, negated to true (invalid), while null
            // text yields false.
            binding.edtContent.text?.isNotEmpty()?.not() ?: false
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The merged title, field, icons and error line stack in the layout's reading order.
        orientation = VERTICAL
        val binding = ModuleBaseFormEdtBinding.inflate(LayoutInflater.from(context), this)
        initView(binding)
    }

    /**
     * Overrides must still assign this.binding, because every other method reads it.
     */
    open fun initView(binding: ModuleBaseFormEdtBinding) {
        this.binding = binding
        binding.tvTitle.text = formTitle
        formTitleDrawable?.let {
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
        }
        // A read-only field gets no hint.
        if (formEditMode) {
            binding.edtContent.hint = formHint
        }

        binding.edtContent.setText(formContent)
        // Replaces any XML filters with one length cap. The setText above runs first, so initial
        // content is not cut, but later typing or updateContent past formMaxLength is.
        binding.edtContent.filters = arrayOf(object : InputFilter.LengthFilter(formMaxLength) {})
        // Runs after setText, so a read-only field still shows formContent but cannot take focus.
        updateEditMode(formEditMode)
        // 点击后 2 秒内忽略重复点击
        binding.ivClear.setOnClickListener {
            // Clicks are ignored for two seconds after each tap. The clear icon hides itself again
            // only if a watcher from setTextChangeAction is attached.
            binding.ivClear.isClickable = false
            binding.edtContent.setText("")
            binding.ivClear.postDelayed({ binding.ivClear.isClickable = true }, 2000L)
        }
    }

    /**
     * Each call replaces the earlier click listener; a null action still shows the keyboard and
     * requests focus.
     */
    fun setContentTouchAction(action: (() -> Unit)? = null) {
        binding.edtContent.setOnClickListener {
            action?.invoke()
            binding.edtContent.showKeyboard()
            requestMemoFocus()
        }
    }

    fun setDrawableRight(@DrawableRes res: Int, action: (() -> Unit)? = null) {
        binding.ivRight.setImageResource(res)
        // 点击后 2 秒内忽略重复点击
        binding.ivRight.setOnClickListener {
            binding.ivRight.isClickable = false
            action?.invoke()
            binding.ivRight.postDelayed({ binding.ivRight.isClickable = true }, 2000L)
        }
        binding.ivRight.visibility = View.VISIBLE
    }

    fun setFocusChangeAction(action: (() -> Unit)? = null) {
        binding.edtContent.onFocusChangeListener =
            FormFocusChangeListener(action, 1)
    }

    /**
     * This adds a watcher rather than replacing one, so calling it or updateAction twice leaves
     * both actions firing on every change.
     */
    open fun setTextChangeAction(action: (() -> Unit)? = null) {
        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon shows only while text remains.
                binding.ivClear.isVisible = binding.edtContent.text.isNotEmpty()
                action?.invoke()
            }

            override fun afterTextChanged(s: Editable?) {
                //do nothing
            }
        })
    }

    fun setTitleAction(action: (() -> Unit)?) {
        // 点击后 2 秒内忽略重复点击
        binding.tvTitle.setOnClickListener {
            binding.tvTitle.isClickable = false
            action?.invoke()
            binding.tvTitle.postDelayed({ binding.tvTitle.isClickable = true }, 2000L)
        }
    }

    fun updateContent(content: String) {
        this.formContent = content
        binding.edtContent.setText(formContent)
        // The post runs after setText, so the cursor moves to the end of the text actually shown;
        // for example, "abc" gives selection 3.
        binding.edtContent.post {
            val length = binding.edtContent.length()
            binding.edtContent.setSelection(length)
        }
    }

    /**
     * Text and visibility are set independently, and isInvalid reads this visibility for optional
     * fields.
     */
    fun updateErrorHint(hint: String? = null, show: Boolean) {
        binding.tvErrorHint.text = hint ?: ""
        binding.tvErrorHint.isVisible = show
    }

    fun updateAction(
        touchAction: (() -> Unit)? = null, textChangeAction: (() -> Unit)? = null,
        focusChangeAction: (() -> Unit)? = null,
    ) {
        setContentTouchAction(touchAction)
        setTextChangeAction(textChangeAction)
        setFocusChangeAction(focusChangeAction)
    }

    fun updateRightVisible(show: Boolean) {
        binding.ivRight.isVisible = show
    }

    /**
     * Turning edit mode off removes focusability only; single-line mode and the width cap set
     * earlier remain.
     */
    private fun updateEditMode(editMode: Boolean) {
        formEditMode = editMode
        binding.edtContent.apply {
            isFocusable = editMode
            isFocusableInTouchMode = editMode
            if (editMode) {
                setSingleLine()
                maxWidth = context.resources.getDimension(R.dimen.dp_324).toInt()
            }
        }
    }

    private fun requestMemoFocus() {
        binding.edtContent.apply {
            requestFocus()
            setFocusable(true)
            showKeyboard()
        }
    }

    companion object {
        @JvmStatic
        fun handleFocusChange(action: (() -> Unit)?, v: View, hasFocus: Boolean) {
            if (hasFocus) {
                action?.invoke()
            }
        }
    }
}
