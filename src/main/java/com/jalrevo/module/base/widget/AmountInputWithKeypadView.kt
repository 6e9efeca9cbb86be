/*
 * Wraps an amount entry field and its hint, error line and divider in a ConstraintLayout, reading
 * height, hint, divider visibility and an "opt" flag from XML attributes and inflating its layout
 * only once XML inflation finishes. setMax and setRange store the bounds and install input
 * filters. Every text change then checks the text against those bounds, shows or clears the error
 * line, and passes the text to the ActionListener and the text-changed lambda. isInvalid combines
 * the opt flag with the current text and error line. The companion functions hold touch and focus
 * handling that take this view as an argument.
 */
package com.jalrevo.module.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import amount.AmountCompareUtils
import app.log.LogHelper
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseAmountInputBinding
import com.jalrevo.module.base.extension.toAmount
import com.jalrevo.module.base.extension.toAmountCent
import com.jalrevo.module.base.util.LimitNumberInputFilter
import com.jalrevo.module.base.util.NumberInputFilter

class AmountInputWithKeypadView : ConstraintLayout {

    /**
     * -1f means no height attribute was given; initView then keeps the layout's own height for
     * vRoot.
     */
    private var amountInputHeight = -1f
    private var formMaxLength = Int.MAX_VALUE
    private var formHint = ""
    private var amountOpt = false
    private var amountShowDivider = false

    private fun getOpt(): Boolean {
        return amountOpt
    }

    interface ActionListener {
        fun onAmountInput(input: String)
        fun onAmountFocusChange(hasFocus: Boolean)
    }

    private var listener: ActionListener? = null

    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
            context, attrs, -1
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context, attrs, defStyleAttr
    ) {
        // The attributes are read in the constructor, before any binding exists, so initView can
        // apply them once the layout is inflated.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmountInput)
        this.amountInputHeight = typedArray.getDimension(
                R.styleable.AmountInput_amountInputHeight, amountInputHeight
        )
        this.formHint = typedArray.getString(R.styleable.AmountInput_amountInputHint) ?: ""
        this.formMaxLength = typedArray.getInt(R.styleable.AmountInput_amountMaxLength, formMaxLength)

        this.amountShowDivider =
                typedArray.getBoolean(R.styleable.AmountInput_amountShowDivider, false)

        this.amountOpt =
            typedArray.getBoolean(R.styleable.AmountInput_amountOpt, false)
        typedArray.recycle()
    }

    /**
     * onFinishInflate only runs after XML inflation; every public method that touches mBinding
     * needs it to have run first, or the lateinit access throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val binding = ModuleBaseAmountInputBinding.inflate(
                LayoutInflater.from(context), this, true
        )
        initView(binding)
    }

    private lateinit var mBinding: ModuleBaseAmountInputBinding

    private fun initView(binding: ModuleBaseAmountInputBinding) {

        mBinding = binding

        onEditClick {}
        binding.edtInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                            s: CharSequence, start: Int, before: Int, count: Int
                    ) {
                        // Range errors compare strings through AmountCompareUtils, using
                        // min.toString() and max.toString(). For example, after setRange(100f) the
                        // max stays Float.MAX_VALUE, so even "5" shows no error.
                        val text = binding.edtInput.text
                        // Range errors are only shown once an upper limit has been set
                        if (text.isNotEmpty() && max != Float.MAX_VALUE) {
                            if (AmountCompareUtils.isGreaterThan(min.toString(), text.toString())) {
                                updateHitError("$aboveAmountHintError${min.toString().toAmountCent().toAmount("")}")
                            } else if (AmountCompareUtils.isGreaterThan(text.toString(), max.toString())) {
                                updateHitError("$bellowAmountHintError${max.toString().toAmountCent().toAmount("")}")
                            } else {
                                updateHitError("")
                            }
                        } else {
                            updateHitError("")
                        }
                        // Both callbacks get "" for an empty field and the text otherwise, and
                        // they fire after the error line is updated.
                        listener?.onAmountInput(if(s.isEmpty())"" else  s.toString())
                        textChangedAction?.invoke(if (s.isNotEmpty()) s.toString() else "")
                    }

                    override fun afterTextChanged(s: Editable) {}
                }
        )
        if (formHint.isNotEmpty()) {
            binding.edtInput.hint = formHint
        }

        // A view holds one focus listener, so this one replaces the listener set by onEditClick. A
        // later onEditClick or setFocusChangeAction call replaces it again.
        binding.edtInput.setOnFocusChangeListener(KeypadFocusChangeListener(this))
        binding.lyDivider.root.visibility = if (amountShowDivider) VISIBLE else GONE
        // Called with the default, this installs a LimitNumberInputFilter from 0f to
        // Float.MAX_VALUE. That filter replaces any filters the layout declared.
        setMax()
        if (amountInputHeight != -1f) {
            val lp: ViewGroup.LayoutParams = binding.vRoot.layoutParams
            lp.height = amountInputHeight.toInt()
            binding.vRoot.layoutParams = lp
        }
    }

    fun clearText() {
        mBinding.edtInput.setText("")
    }

    fun getHintErrorView(): TextView {
        return mBinding.tvHintError
    }

    fun getHitErrorText(): String {
        return mBinding.tvHintError.text.toString()
    }

    fun getText(): String {
        return mBinding.edtInput.text.toString()
    }

    /**
     * Returns false whenever opt is off. When opt is on, an empty field or any visible error text
     * counts as invalid. The check works because updateHitError stores "" when it clears the
     * error.
     */
    fun isInvalid(): Boolean {
        return (getOpt()&&(getText().isEmpty()||(getText().isNotEmpty() && getHitErrorText().isNotEmpty())))
    }

    @SuppressLint("ClickableViewAccessibility")
    fun onEditClick(action: () -> Unit) {
        mBinding.edtInput.setOnTouchListener(DialogTouchListener(action, this))
        setFocusChangeAction(action)
    }

    fun requestAmountFocus() {
        // Posted with a 50 ms delay on the root view rather than run right away.
        mBinding.root.postDelayed(KeypadRunnable(this, 1), 50)
    }

    /**
     * Clears or sets focusability, touch focus, long-click and click together, so a non-editable
     * field can be neither focused nor clicked.
     */
    fun setEditable(isEditable: Boolean) {
        mBinding.edtInput.run {
            this.isFocusable = isEditable
            isFocusableInTouchMode = isEditable
            isLongClickable = isEditable
            this.isClickable = isEditable
        }
    }

    fun setHintText(hint: String) {
        mBinding.edtInput.hint = hint
    }

    fun setHintTextWithoutUnit(hint: String) {
        mBinding.edtInput.hint = hint
    }

    /**
     * Float.MAX_VALUE stands for no upper limit and turns off the range errors in onTextChanged.
     */
    private var max = Float.MAX_VALUE
    fun setMax(
            max: Float = Float.MAX_VALUE
    ) {
        // Only max changes here; min keeps its last value for the error checks, while the new
        // filter uses 0f as its lower bound.
        this.max = max
        mBinding.edtInput.filters = arrayOf<InputFilter>(
                LimitNumberInputFilter(
                        0f, max
                )
        )
    }

    private var min = 0f
    fun setRange(
            min: Float,
            max: Float = Float.MAX_VALUE,
            limitInput: Boolean = true
    ) {
        // The bounds are stored before the filters are built, so the error checks use the new
        // range even if building the filter throws.
        this.min = min
        this.max = max
        // A thrown exception is logged and the previous filters stay in place.
        try {
            mBinding.edtInput.filters = if (limitInput) {
                arrayOf<InputFilter>(LimitNumberInputFilter(min, max))
            } else {
                arrayOf<InputFilter>(
                        NumberInputFilter(
                                min,
                                max,
                                2,
                                Int.MAX_VALUE,
                                limitInput
                        )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogHelper.debug("TAG", "setRange e = $e")
        }
    }

    private var textChangedAction: ((text: String) -> Unit)? = null

    fun setTextChangedAction(action: ((text: String) -> Unit)? = null) {
        textChangedAction = action
    }

    fun updateHint(hint: String? = null) {
        mBinding.tvHint.text = hint ?: ""
        mBinding.tvHint.visibility = if (hint.isNullOrEmpty()) GONE else VISIBLE
    }

    private val aboveAmountHintError: String =
            "Amount must be above ₦ "
    /**
     * Each prefix is joined to the formatted bound in onTextChanged.
     */
    private val bellowAmountHintError: String =
            "Amount must be bellow ₦ "

    /**
     * Null and "" both hide the error line and leave its text empty.
     */
    fun updateHitError(hintError: String? = null) {
        mBinding.tvHintError.text = hintError ?: ""
        mBinding.tvHintError.visibility = if (hintError.isNullOrEmpty()) GONE else VISIBLE
    }

    fun updateShowUnit(show: Boolean) {
        mBinding.edtInput.hint = ""
    }

    /**
     * setText fires onTextChanged, so the error line and both callbacks update before the cursor
     * moves to the end.
     */
    fun updateText(text: String) {
        mBinding.edtInput.setText(text)

        mBinding.edtInput.run {
            setSelection(
                    mBinding.edtInput.text?.length ?: 0
            )
            post(KeypadRunnable(this@AmountInputWithKeypadView, 0))
        }
    }

    private fun setFocusChangeAction(action: (() -> Unit)? = null) {
        mBinding.edtInput.setOnFocusChangeListener(FormFocusChangeListener(action, 0))
    }
    fun setFocusChangeAction(action: ((hasFocus:Boolean) -> Unit)? = null) {
        mBinding.edtInput.setOnFocusChangeListener(InputFocusChangeListener(action, 0))
    }

    companion object {
        @JvmStatic
        fun handleEditTouch(action: () -> Unit, view: AmountInputWithKeypadView, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                action()
                view.requestAmountFocus()
            }
            return true
        }

        @JvmStatic
        fun handleFocusChangeAction(action: (() -> Unit)?, v: View, hasFocus: Boolean) {
            if (hasFocus) action?.invoke()
        }

        @JvmStatic
        fun handleFocusChangeCallback(action: ((hasFocus: Boolean) -> Unit)?, v: View, hasFocus: Boolean) {
            action?.invoke(hasFocus)
        }

        @JvmStatic
        fun handleInitFocusChange(view: AmountInputWithKeypadView, v: View, hasFocus: Boolean) {
            view.listener?.onAmountFocusChange(hasFocus)
        }

        @JvmStatic
        fun handleRequestFocus(view: AmountInputWithKeypadView) {
            view.mBinding.edtInput.requestFocus()
        }

        @JvmStatic
        fun handleUpdateTextDone(view: AmountInputWithKeypadView) {
            view.mBinding.edtInput.requestFocus()
        }
    }
}
