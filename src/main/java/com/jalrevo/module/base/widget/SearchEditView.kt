/*
 * Provides a search box: a text field with a clear button and an optional right-side label,
 * reporting queries to an OnSearchListener and to a lambda, both called with the same string. The
 * constructors read XML attributes first and then call initView, which inflates the layout and
 * wires the click, text, editor-action and focus handlers. An empty query ("") is sent whenever
 * the field becomes empty or the clear button is tapped, and the trimmed text is sent when the
 * keyboard's search key is pressed. Focus and keyboard changes are posted with a 100 ms delay
 * through updateFocus.
 */
package com.jalrevo.module.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.jalrevo.lib.base.extension.hideKeyboard
import com.jalrevo.lib.base.extension.showKeyboard
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseSearchEditBinding

class SearchEditView : LinearLayout {
    lateinit var binding: ModuleBaseSearchEditBinding
    private var mTitle: CharSequence? = null
    private var mShowLine = false
    private var select_hint: CharSequence? = null
    private var edit_hint: CharSequence? = null
    private var max_length = 0
    private var mShowRightText = false
    private var mShowEditContent = false

    @SuppressLint("CustomViewStyleable")
    private var mContentEdit = false
    private var mShowStar = false
    private var mHintColor = false
    private var mShowMask = false
    /**
     * Both this and action get every result, and either may be null.
     */
    var listener: OnSearchListener? = null
    var action: ((String) -> Unit)? = null
    interface OnSearchListener {

        fun onSearch(result: String?)

        fun onFocusChanged(hasFocus: Boolean)

    }

    /**
     * Built without attributes, so the hint stays null and the right text starts hidden.
     */
    constructor(context: Context?) : super(context) {
        initView()
    }

    private fun initView() {
        // Inflated with attach set to true, so the layout's views become children of this
        // LinearLayout.
        binding = ModuleBaseSearchEditBinding.inflate(LayoutInflater.from(context),this,true)
        binding.clSearch.background = ResourcesCompat.getDrawable(resources,R.drawable.module_base_bg_search,null)
        binding.etSearch.hint = this@SearchEditView.edit_hint
        // Installs the default click handling with an empty callback; a later onSearchClick call
        // replaces it.
        onSearchClick {  }
        setRightTextShow(mShowRightText)
        binding.ivClear.setOnClickListener {
            // Blocks repeat taps for 2 s. setText("") also fires the text watcher below, which
            // sends "" as well.
            binding.ivClear.isClickable = false
            binding.etSearch.setText("")
            listener?.onSearch("")
            action?.invoke("")
            binding.ivClear.postDelayed({binding.ivClear.isClickable = true},2000)
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s. Deleting the last character of "a" gives
                // length 0, so the clear icon hides and "" is sent to reset the search.
                val sequence: String? = binding.etSearch.text?.toString()
                binding.ivClear.visibility = if (sequence != null && sequence.length > 0) View.VISIBLE else View.GONE
                if (sequence != null && sequence.length == 0) {
                    listener?.onSearch("")
                    action?.invoke("")
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // do nothing
            }

        })
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Spaces at either end are dropped, so "  tea " is reported as "tea".
                    val result = binding.etSearch.text.toString().trim()
                    listener?.onSearch(result)
                    action?.invoke(result)
                    binding.etSearch.clearFocus()
                    binding.etSearch.hideKeyboard()
                    // The focus was already cleared above; this also posts a delayed clear and
                    // keyboard hide 100 ms later.
                    updateFocus(false)
                    true
                }
                else -> {
                    // Returning false leaves every other IME action to the default handling.
                    false
                }
            }
        }
        binding.etSearch.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            listener?.onFocusChanged(hasFocus)
        }
    }

    fun setSearchListener(listener: OnSearchListener?) {
        this.listener = listener
    }

    val editContent:String
        get() = binding.etSearch.text.toString()

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        initAttr(context, attrs, 0)
    }

    fun setNumberType() {
        binding.etSearch.inputType = InputType.TYPE_CLASS_NUMBER
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttr(context, attrs, defStyleAttr)
    }

    /**
     * Must run before initView so the hint and right-text visibility use the XML values. The
     * defaults are 20 for the maximum length and true for showing the right text.
     */
    fun initAttr(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = this.context.obtainStyledAttributes(
            attrs, R.styleable.SearchEditView
        )
        edit_hint = typedArray.getText(R.styleable.SearchEditView_edit_hint_txt)
        max_length = typedArray.getInteger(R.styleable.SearchEditView_edit_max_length, 20)
        mShowRightText = typedArray.getBoolean(R.styleable.SearchEditView_show_right_tv, true)
        typedArray.recycle()
        initView()
    }

    fun setSearchAction(action: ((String) -> Unit)? = null) {
        this.action = action
    }
    @SuppressLint("ClickableViewAccessibility")
    fun onSearchClick(action:()->Unit) {
        binding.etSearch.setOnClickListener {
            binding.etSearch.run {
                isClickable = false
                isFocusableInTouchMode = true
                action.invoke()
                updateFocus(true)
                postDelayed({
                    isClickable = true
                },2000)
            }
        }
    }

    /**
     * Takes a string resource id, sets it as the text and makes the view visible.
     */
    fun setContent(resourceId: Int) {
        binding.etSearch.setText(resourceId)
        visibility = View.VISIBLE
    }

    fun setRightClickListener(textTxt:String?,action:()->Unit) {
        // A null label becomes an empty string, and the label is made visible even if XML hid it.
        binding.tvRight.text = textTxt?:""
        binding.tvRight.visibility = View.VISIBLE
        binding.tvRight.setOnClickListener(CallbackClickListener(action, 0))
    }

    fun setRightText(textTxt:String?,icon:Int? = null) {
        binding.tvRight.text = textTxt
        if (icon != null) {
            binding.ivRight.setImageResource(icon)
        }
        // Passing no icon hides the icon view, so an earlier icon does not stay on screen.
        binding.ivRight.visibility = if (icon==null) View.GONE else View.VISIBLE
    }

    fun setContent(content: String?) {
        // Null or empty content is ignored, so this cannot clear the field; the clear button or
        // setText is needed for that.
        if (TextUtils.isEmpty(content)) return
        binding.etSearch.setText(content)
        visibility = View.VISIBLE
    }

    fun updateFocus(isFocus:Boolean) {
        // Posts a SearchFocusRunnable with the flag and this view to run after 100 ms, not at
        // once.
        binding.etSearch.postDelayed(SearchFocusRunnable(isFocus, this),100)
    }

    fun setRightText(richText: String?) {
        binding.tvRight.text = richText
    }

    fun setRightTextShow(isShow: Boolean) {
        binding.tvRight.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun forwardRightClick(action: () -> Unit, view: View) {
            // The view argument is not used; only the action runs.
            action.invoke()
        }

        @JvmStatic
        fun forwardUpdateFocus(isFocus: Boolean, view: SearchEditView) {
            with(view.binding.etSearch) {
                // True requests focus and opens the keyboard; false clears focus and hides it.
                if (isFocus) {
                    requestFocus()
                    showKeyboard()
                } else {
                    clearFocus()
                    hideKeyboard()
                }
            }
        }
    }
}
