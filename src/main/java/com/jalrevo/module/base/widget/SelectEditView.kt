/*
 * A form row that reads its title, hint, required flag, enabled flag and text colour from XML
 * attributes, then inflates its binding in onFinishInflate and applies them. Taps on the content
 * or arrow run clickAction when enabled, and edits to the content fire textChangedAction through
 * TextChange. binding stays null until inflation, so getContent returns null and updateContent
 * does nothing before then.
 */
package com.jalrevo.module.base.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseLayoutSelectEditBinding
import app.ui.input.TouchDispatcher

class SelectEditView : LinearLayout {

    private var clickAction: (() -> Unit)? = null
    var textChangedAction: (() -> Unit)? = null
    /**
     * Only gates clickAction; the views themselves stay clickable and editable.
     */
    private var enable = true

    private var title: String = ""
    private var hint: String = ""
    private var editTextColor: Int = Color.parseColor("#313133")
    private var required: Boolean = false
    private var binding: ModuleBaseLayoutSelectEditBinding? = null


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Values are kept in fields because the binding does not exist yet; initView applies them
        // after inflation.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XInfoEdit)
        required = typedArray.getBoolean(R.styleable.XInfoEdit_required, false)
        enable = typedArray.getBoolean(R.styleable.XInfoEdit_enable, true)
        title = typedArray.getString(R.styleable.XInfoEdit_title).orEmpty()
        hint = typedArray.getString(R.styleable.XInfoEdit_hint).orEmpty()
        editTextColor =
            typedArray.getColor(R.styleable.XInfoEdit_editTextColor, Color.parseColor("#313133"))
        typedArray.recycle()
    }

    private fun initView(binding: ModuleBaseLayoutSelectEditBinding) {
        this.binding = binding
        // Runs after binding is assigned, so setTextColor reaches the inflated view.
        updateContentTextColor(editTextColor)
        binding.ivRequired.visibility = if (required) View.VISIBLE else View.GONE
        binding.tvTitle.text = title
        // An empty hint leaves whatever hint the layout already defines.
        if (hint.isNotEmpty()) {
            binding.tvContent.hint = hint
        }
        binding.tvContent.addTextChangedListener(TextChange())
        // Ignore repeated clicks for 2 seconds after each click
        binding.tvContent.setOnClickListener {
            // Clickable is cleared even when disabled, so the 2000 ms lock applies whether or not
            // the action ran.
            it.isClickable = false
            if (enable) {
                clickAction?.invoke()
            }
            it.postDelayed({
                it.isClickable = true
            }, 2000)
        }
        // The arrow has its own lock, so tapping it right after the content still fires
        // clickAction.
        binding.ivArrow.setOnClickListener {
            it.isClickable = false
            if (enable) {
                clickAction?.invoke()
            }
            it.postDelayed({
                it.isClickable = true
            }, 2000)
        }
        binding.vRoot.setOnTouchListener(TouchDispatcher(this))
    }

    private fun updateContentTextColor(editTextColor: Int) {
        this.editTextColor =editTextColor
        binding?.tvContent?.setTextColor(editTextColor)
    }



    /**
     * Fires on ACTION_DOWN without the 2000 ms lock, and returns false so the touch is not
     * consumed.
     */
    private fun handleRootTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && enable) {
            clickAction?.invoke()
        }
        return false
    }

    fun getContent() = binding?.tvContent?.text?.toString()

    override fun onFinishInflate() {
        super.onFinishInflate()
        val binding = ModuleBaseLayoutSelectEditBinding.inflate(LayoutInflater.from(context), this, true)
        initView(binding)
    }

    fun setClickAction(clickAction: (() -> Unit)? = null) {
        this.clickAction = clickAction
    }

    fun setEnable(enable: Boolean) {
        this.enable = enable
    }

    /**
     * A null content leaves the text unchanged; a non-null one triggers TextChange and thus
     * textChangedAction.
     */
    fun updateContent(content: String? = null) {
        content?.let {
            binding?.tvContent?.text = it
        }
    }

    companion object {
        @JvmStatic
        fun handleTouch(view: SelectEditView, v: View, event: MotionEvent): Boolean = view.handleRootTouch(event)
    }

    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Runs after every change, including text set by updateContent.
         */
        override fun afterTextChanged(s: Editable?) {
            textChangedAction?.invoke()
        }

    }
}
