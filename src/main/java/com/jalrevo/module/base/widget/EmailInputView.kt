/*
 * Inflates its layout into this LinearLayout once XML inflation finishes, then watches the text
 * field and, after each edit, trims the text, tests it as an email and reports the result with the
 * text to the registered listener. The check and the callback run inside a try, so an exception
 * from either is logged under TAG and does not propagate out of the text watcher.
 */
package com.jalrevo.module.base.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.log.LogHelper
import com.jalrevo.module.base.databinding.ModuleBaseEmailEdtBinding
import com.jalrevo.module.base.extension.matchEmail

/**
 * Email input that reports whether the entered text is a valid email address.
 */
class EmailInputView : LinearLayout {

    private val maxNumberLength: Int
        get() = 11

    private val maxNumberLengthWithSpace: Int
        get() = this.maxNumberLength + 2


    companion object {
        private const val TAG = "MobileInputView"
    }

    /**
     * Stays null until setOnMobileValidListener is called, and while null every result is silently
     * dropped.
     */
    private var onMobileValidListener: OnMobileValidListener? = null

    interface OnMobileValidListener {
        fun onValid(isValid: Boolean, email: String?)
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun initView(binding: ModuleBaseEmailEdtBinding) {
        binding.mobileEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                s.length
            }

            override fun afterTextChanged(s: Editable) {

                val email: String =
                    binding.mobileEdt.text.toString()
                        .trim()

                try {
                    notifyCaller(isEmail(email), email)
                } catch (e: Exception) {
                    LogHelper.error(TAG, "afterTextChanged: $e")
                }
            }
        })


    }


    /**
     * Empty input returns false without calling matchEmail; whitespace-only input reaches here
     * empty after the trim.
     */
    internal fun isEmail(origin: String): Boolean = if (TextUtils.isEmpty(origin)) false else matchEmail(origin)

    internal fun notifyCaller(isValid: Boolean, email: String) {
        if (onMobileValidListener != null) {
            onMobileValidListener!!.onValid(isValid, email)
        }
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflating with this as parent attaches the layout's views as children of this view.
        val binding = ModuleBaseEmailEdtBinding.inflate(LayoutInflater.from(context), this)
        initView(binding)
    }

    /**
     * Only one listener is kept: a new call replaces the old one, and null stops notifications.
     */
    fun setOnMobileValidListener(onMobileValidListener: OnMobileValidListener?) {
        this.onMobileValidListener = onMobileValidListener
    }
}
