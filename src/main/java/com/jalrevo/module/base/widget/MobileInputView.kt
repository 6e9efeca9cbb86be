/*
 * A phone-number input widget built on LinearLayout: it reads its look from the XMobileInput
 * attributes when constructed, inflates its child layout in onFinishInflate, and then applies
 * those settings to the inflated views. As the user types, a TextWatcher rebuilds the text into
 * space-separated digit groups, moves the cursor, and then reports a validity flag and the trimmed
 * text to the OnMobileValidListener. Every public method that touches binding depends on
 * onFinishInflate having run first, because binding is only assigned there.
 */
package com.jalrevo.module.base.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.jalrevo.lib.base.extension.showKeyboard
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseMobileEdtBinding
import app.log.LogHelper

open class MobileInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {
    private var editMode = true
    private var mobileShowCountryCode = true
    private var showDivider = true
    private var editTextColor = Color.parseColor("#313133")
    /**
     * Default container height, replaced by the mobileEditHeight attribute when it is set.
     */
    private var editTextHeight = resources.getDimension(R.dimen.dp_48)
    private var editTextGravity = Gravity.CENTER
    /**
     * Records whether gravity was set in XML, so the EditText keeps its layout's own gravity
     * unless the attribute is present.
     */
    private var hasEditTextGravity = false
    private var mobileEditHint: String = "Enter your phone number"
    private var isShowClear = true

    /**
     * Assigned in initView. Any call that reaches it before onFinishInflate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ModuleBaseMobileEdtBinding

    private var onMobileValidListener: OnMobileValidListener? = null

    /**
     * Each attribute falls back to the field's initial value. The TypedArray is recycled once all
     * values have been read.
     */
    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.XMobileInput)
        editMode =
            typedArray.getBoolean(R.styleable.XMobileInput_mobileEditMode, true)
        mobileShowCountryCode =
            typedArray.getBoolean(R.styleable.XMobileInput_mobileShowCountryCode, true)
        showDivider =
            typedArray.getBoolean(R.styleable.XMobileInput_mobileEditTextShowDivider, true)
        editTextColor = typedArray.getColor(R.styleable.XMobileInput_mobileEditTextColor, editTextColor)
        editTextHeight = typedArray.getDimension(R.styleable.XMobileInput_mobileEditHeight, editTextHeight)
        editTextGravity = typedArray.getInt(R.styleable.XMobileInput_mobileEditGravity, editTextGravity)
        hasEditTextGravity = typedArray.hasValue(R.styleable.XMobileInput_mobileEditGravity)
        mobileEditHint = typedArray.getString(R.styleable.XMobileInput_mobileEditHint) ?: mobileEditHint
        typedArray.recycle()
    }

    /**
     * Pushes the values read in init onto the inflated views and installs the formatting watcher.
     * It runs once, from onFinishInflate.
     */
    private fun initView(binding: ModuleBaseMobileEdtBinding) {
        with(binding) {
            this@MobileInputView.binding = this
            llContainer.layoutParams = llContainer.layoutParams.apply {
                height = editTextHeight.toInt()
            }
            binding.ivCountry.isVisible = mobileShowCountryCode
            tvCountryCode.isVisible = mobileShowCountryCode
            ivArrow.isVisible = mobileShowCountryCode
            vDividerVertical.isVisible = mobileShowCountryCode
            mobileEdt.apply {
                this.isFocusable = editMode
                this.isFocusableInTouchMode = editMode
                this.setTextColor(editTextColor)
                if (hasEditTextGravity) this.gravity = editTextGravity
                this.hint = mobileEditHint
                // Caps input at 13 characters, which is 11 digits plus the two separator spaces.
                this.filters = arrayOf(InputFilter.LengthFilter(maxNumberLengthWithSpace))
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                        // An empty field has nothing to reformat, so clearing the text skips
                        // straight to afterTextChanged.
                        if (s.isEmpty()) return
                        // Rebuild the number with spaces separating the digit groups
                        val sb = StringBuilder()
                        // This is always 11, so only the 11 branch below ever matches.
                        val length = maxNumberLength
                        for (i in s.indices) {
                            when (length) {
                                9, 10 -> {
                                    if (i != 3 && i != 7 && s[i] == ' ') {
                                        continue
                                    } else {
                                        sb.append(s[i])
                                        if (sb.length == 4 || sb.length == 8) {
                                            val subStr = s.substring(i, i + 1)
                                            if (subStr != " ") {
                                                sb.insert(sb.length - 1, ' ')
                                            }
                                        }
                                    }
                                }

		                        11 -> {
                                    // A space is kept only at index 3 or 8. Whenever the builder
                                    // reaches length 4 or 9 with a non-space character, a space is
                                    // inserted before that character. For example, typing "1234"
                                    // becomes "123 4", and "12345678" becomes "123 4567 8".
                                    if (i != 3 && i != 8 && s[i] == ' ') {
                                        continue
                                    } else {
                                        sb.append(s[i])
                                        if (sb.length == 4 || sb.length == 9) {
                                            val subStr = s.substring(i, i + 1)
                                            if (subStr != " ") {
                                                sb.insert(sb.length - 1, ' ')
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The text is only rewritten when the rebuilt string differs. setText
                        // fires this watcher again, but the second pass yields the same string and
                        // stops there, which prevents endless recursion.
                        if (sb.toString() != s.toString()) {
                            // start + 1 is the spot just after the edited character. When that
                            // spot in the rebuilt text holds a space, an insert moves the cursor
                            // past it and a delete moves back. For example, typing '4' at start 3
                            // into "123" gives "123 4"; sb[3] is a space and before is 0, so the
                            // cursor lands at 5.
                            var index = start + 1
                            // sb[start] or setSelection can throw when the rebuilt text is shorter
                            // than start. The exception is only logged.
                            try {
                                if (sb[start] == ' ') {
                                    if (before == 0) {
                                        index++
                                    } else {
                                        index--
                                    }
                                } else {
                                    if (before == 1) {
                                        index--
                                    }
                                }
                                binding.mobileEdt.setText(sb.toString())
                                binding.mobileEdt.setSelection(index)
                            } catch (e: Exception) {
                                LogHelper.error(TAG, "onTextChanged: $e")
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable) {
                        try {
                            // The flag is true once the text has at least 12 characters. "123 4567
                            // 890" (12) and "123 4567 8901" (13) both pass, while "123 4567 89"
                            // (11) does not.
                            val isValid = (maxNumberLengthWithSpace - 1) <= s.length
                            var rawPhone = ""
                            if (binding.mobileEdt.text != null) {
                                // trim strips only leading and trailing characters up to ' ', so
                                // the group spaces inside the number are kept in what the listener
                                // receives.
                                rawPhone = binding.mobileEdt.text.toString().trim { it <= ' ' }
                            }
                            notifyCaller(isValid, rawPhone)
                        } catch (e: Exception) {
                            LogHelper.error(TAG, "afterTextChanged: $e")
                        }
                    }
                })
            }
            vDivider.isVisible = showDivider
        }
    }

    private val maxNumberLength: Int
        get() = 11

    private val maxNumberLengthWithSpace: Int
        get() = 13

    /**
     * Does nothing when no listener has been set.
     */
    private fun notifyCaller(isValid: Boolean, mobile: String) {
        onMobileValidListener?.onValid(isValid, mobile)
    }

    /**
     * Focus and the keyboard are requested 50 ms later on the root view's queue rather than
     * immediately.
     */
    private fun requestEdtFocus() {
        binding.root.postDelayed({
            binding.mobileEdt.requestFocus()
            binding.mobileEdt.showKeyboard()
        }, 50)
    }

    fun setFocusChangeAction(action: ((Boolean) -> Unit)? = null) {
        // Setting onFocusChangeListener replaces any focus listener set earlier on the EditText.
        binding.mobileEdt.onFocusChangeListener =
            InputFocusChangeListener(action, 1)
    }

    fun clearPhoneNum() {
        binding.mobileEdt.setText("")
    }

    fun getPhoneNum(): String {
        // Returns the displayed text, including the group spaces.
        return if (binding.mobileEdt.text != null) binding.mobileEdt.text.toString() else ""
    }

    fun setPhoneNum(phoneNum: String) {
        // Empty or null input is ignored, so this cannot clear the field; use clearPhoneNum for
        // that. The selection is posted so that it is applied after setText has finished and the
        // watcher has reformatted the text.
        if (!TextUtils.isEmpty(phoneNum)) {
            binding.mobileEdt.setText(phoneNum)
            binding.mobileEdt.post {
                binding.mobileEdt.setSelection(binding.mobileEdt.length())
            }
        }
    }

    fun isInvalid(): Boolean {
        // Uses the same 12-character threshold as the validity check in afterTextChanged, so it
        // returns true exactly when that flag is false.
        return getPhoneNum().length < 12
    }

    /**
     * A click reports true and then focuses the field. Later focus gains and losses are routed to
     * the same action through setFocusChangeAction.
     */
    fun onEditClick(action: (Boolean) -> Unit) {
        binding.mobileEdt.setOnClickListener {
            action(true)
            requestEdtFocus()
        }
        setFocusChangeAction(action)
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Passing this as the parent attaches the inflated children directly to this LinearLayout.
        val binding = ModuleBaseMobileEdtBinding.inflate(LayoutInflater.from(context), this)
        initView(binding)
    }

    fun setBackground(@DrawableRes resid: Int) {
        setBackgroundResource(resid)
    }

    fun setCountryMarginStart(marginStart: Int) {
        // The cast requires ivCountry's layout params to be LinearLayout.LayoutParams, otherwise
        // it throws ClassCastException.
        val layoutParams = binding.ivCountry.layoutParams as LinearLayout.LayoutParams
        layoutParams.marginStart = marginStart
        binding.ivCountry.layoutParams = layoutParams
    }

    fun setHint(hint: String?) {
        // A null or empty hint leaves the current hint unchanged.
        if (!TextUtils.isEmpty(hint)) {
            binding.mobileEdt.hint = hint
        }
    }

    fun setOnMobileValidListener(onMobileValidListener: OnMobileValidListener?) {
        this.onMobileValidListener = onMobileValidListener
    }

    fun setShowClear(isShowClear: Boolean) {
        this.isShowClear = isShowClear
        if (isShowClear) {
            ResourcesCompat.getDrawable(resources, R.drawable.module_base_edit_clear, null)
        }
    }

    interface OnMobileValidListener {
        fun onValid(isValid: Boolean, mobile: String)
    }

    companion object {
        private const val TAG = "MobileInputView"

        @JvmStatic
        fun onFocusChanged(action: ((Boolean) -> Unit)?, v: View, hasFocus: Boolean) {
            action?.invoke(hasFocus)
        }
    }
}
