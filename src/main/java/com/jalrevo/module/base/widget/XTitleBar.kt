/*
 * A title bar view built on LinearLayout that reads its options from XML attributes, inflates its
 * child layout once inflation finishes, and then sizes a status-bar spacer, styles the system bars
 * of its host activity and shows an optional left title. After that, callers configure the left,
 * middle and right slots through setters that change the text, icons, visibility and click
 * listeners of the bound views. The companion functions take an action or a context plus a view,
 * and they either run the action or trigger back navigation.
 */
package com.jalrevo.module.base.widget

import app.dialog.actions.ClickDispatcher
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseTitleBarBinding
import com.jalrevo.module.base.extension.DualClickListener
import com.jalrevo.module.base.extension.SwitchClickListener
import app.ui.StatusBarUtils

@Suppress("unused")
class XTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Read once from XML in the init block; when it is false, which is the default, initView gives
     * the status spacer the height of the status bar.
     */
    private var fitsSystemWindow: Boolean
    /**
     * Defaults to true; when it is true and the context is an Activity, initView puts the status
     * bar into dark mode.
     */
    private var darkMode: Boolean
    /**
     * Empty when the attribute is absent, which leaves the left title text hidden.
     */
    private var titleLeft: String

    init {
        // Attributes are read here, before binding exists, and are only used later in initView;
        // recycle returns the TypedArray once the values are copied out.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XTitleBar)
        fitsSystemWindow = typedArray.getBoolean(R.styleable.XTitleBar_fitsSystemWindows, false)
        darkMode = typedArray.getBoolean(R.styleable.XTitleBar_darkMode, true)
        titleLeft = typedArray.getString(R.styleable.XTitleBar_titleLeft) ?: ""
        typedArray.recycle()
    }

    /**
     * Runs once from onFinishInflate and relies on the three attribute fields having been set by
     * the init block.
     */
    private fun initView(context: Context) {
        if (!fitsSystemWindow) {
            // Reassigning layoutParams after changing the height makes the view lay out again at
            // the new size; the safe call leaves the params as they are if the spacer has none
            // yet.
            binding.vStatusBar.layoutParams = binding.vStatusBar.layoutParams.apply {
                this?.height = StatusBarUtils.getStatusBarHeight(context)
            }
        }
        // A context that is not an Activity skips all system bar styling.
        if (context is Activity) {
            StatusBarUtils.setTransparent(context)
            if (darkMode) {
                StatusBarUtils.setDarkMode(context)
            }
            // Or-ing keeps the flags already set on the decor view and adds light navigation bar
            // styling.
            context.window.decorView.systemUiVisibility =
                context.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        if (titleLeft.isNotEmpty()) {
            binding.leftTitleText.text = titleLeft
        }
        // Visibility follows the XML title alone, so an empty title leaves the text GONE until
        // setLeftTitle shows it.
        binding.leftTitleText.visibility = if (titleLeft.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Default left action; setLeftClickListener replaces it.
        binding.leftBtn.setOnClickListener(ClickDispatcher(context))
    }

    /**
     * Exposes the spacer so callers can read or adjust the space reserved for the status bar.
     */
    val statusView: View get() = binding.vStatusBar

    fun hideLeft() {
        binding.leftBtn.visibility = View.GONE
    }

    fun hideLeftIcon() {
        binding.leftIcon.visibility = View.GONE
    }

    fun hideRightIcon() {
        binding.rightIcon.visibility = View.GONE
    }

    /**
     * Assigned only in onFinishInflate, so every setter below must run after inflation; earlier
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ModuleBaseTitleBarBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With attachToRoot set to true, the inflated bar is added as a child of this
        // LinearLayout.
        binding = ModuleBaseTitleBarBinding
            .inflate(LayoutInflater.from(context), this, true)
        initView(context)
    }

    fun setBackgroundTransparent(){
        // mutate keeps the alpha change from reaching other views that share the drawable's state;
        // a null background is skipped.
        binding.titleBarBg.background?.mutate()?.alpha = 0
    }

    fun setLeftClickListener(action: () -> Unit) {
        binding.leftBtn.setOnClickListener(CallbackClickListener(action, 1))
    }

    fun updateLeftDrawable(resId: Int) {
        binding.leftIcon.setImageResource(resId)
    }

    fun setLeftIcon(imageResource: Int) {
        binding.leftIcon.setImageResource(imageResource)
    }

    fun setLeftTitle(titleTxt: String) {
        binding.leftTitleText.text = titleTxt
        binding.leftTitleText.visibility = View.VISIBLE
    }

    fun setLeftTitleColor(resId: Int) {
        binding.leftTitleText.setTextColor(ContextCompat.getColor(context, resId))
    }

    fun setMiddleTitle(titleTxt: String) {
        binding.middleTitleText.text = titleTxt
        binding.middleTitleText.visibility = View.VISIBLE
    }

    fun setRightClickListener(imageResource: Int, action: () -> Unit) {
        binding.rightIcon.visibility = View.VISIBLE
        binding.rightIcon.setImageResource(imageResource)
        binding.rightIcon.setOnClickListener(SwitchClickListener(action, 2))
    }

    fun updateRightDrawable(drawable: Drawable) {
        binding.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    fun updateRightText(isShow: Boolean) {
        binding.tvRight.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun updateShowTitle(show: Boolean) {
        binding.rlContainer.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Text overload of the icon version above: it fills and shows tvRight instead of rightIcon.
     */
    fun setRightClickListener(text: String, action: () -> Unit) {
        binding.tvRight.visibility = View.VISIBLE
        binding.tvRight.text = text
        binding.tvRight.setOnClickListener(DualClickListener(action, 1))
    }

    fun setRightIcon(imageResource: Int) {
        binding.rightIcon.setImageResource(imageResource)
    }

    /**
     * Both arguments are optional; when imageResource is null the icon ends up GONE, yet a
     * listener wrapping the action, possibly null, is still attached.
     */
    fun setRightSecondClickListener(imageResource: Int? = null, action: (() -> Unit)? = null) {
        binding.rightSecondIcon.visibility = View.VISIBLE
        imageResource?.let {
            binding.rightSecondIcon.setImageResource(it)
        }
        // This replaces the VISIBLE set above, so the final visibility depends only on whether
        // imageResource was given.
        binding.rightSecondIcon.visibility = if (imageResource == null) View.GONE else View.VISIBLE
        binding.rightSecondIcon.setOnClickListener(CallbackClickListener(action, 2))
    }

    fun setRightText(text: String) {
        binding.tvRight.visibility = View.VISIBLE
        binding.tvRight.text = text
    }

    fun setRightTextColor(resId: Int) {
        binding.tvRight.setTextColor(ContextCompat.getColor(context, resId))
    }

    fun showRightIcon() {
        binding.rightIcon.visibility = View.VISIBLE
    }

    /**
     * Static entry points that run the given action or navigate back; none of them reads the view
     * argument.
     */
    companion object {
        @JvmStatic
        fun onLeftClick(action: () -> Unit, view: View) {
            action()
        }

        @JvmStatic
        fun onRightIconClick(action: () -> Unit, view: View) {
            action()
        }

        @JvmStatic
        fun onRightTextClick(action: () -> Unit, view: View) {
            action()
        }

        @JvmStatic
        fun onRightSecondClick(action: (() -> Unit)?, view: View) {
            action?.invoke()
        }

        /**
         * Does nothing when the context is not an AppCompatActivity.
         */
        @JvmStatic
        fun onLeftBackClick(context: Context, view: View?) {
            (context as? AppCompatActivity)?.onBackPressed()
        }
    }
}
