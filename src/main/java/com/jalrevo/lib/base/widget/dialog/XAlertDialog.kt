/*
 * Builds and shows a confirmation dialog with an optional title, message, positive and negative
 * buttons and a close icon. Builder setters only record values. show() calls create(), which
 * copies each value into the dialog through its own setters, then shows the dialog and widens its
 * window relative to the screen width. initView reads those fields to fill the binding, so a value
 * set on the dialog counts only if it is in place before initView runs. The close icon and the
 * positive button both call dismiss() before forwarding the clicked view to the caller's listener.
 */
package com.jalrevo.lib.base.widget.dialog

import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import app.dialog.actions.ClickDispatcher
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import com.jalrevo.lib.base.R
import com.jalrevo.lib.base.databinding.LibBaseLayoutAlertDialogBinding
import screen.ScreenUtils

/**
 * Alert dialog
 */
class XAlertDialog(context: Context) : BaseBindingDialog<LibBaseLayoutAlertDialogBinding>(context) {
    private var mMessage: CharSequence? = null
    private var mTitle: String? = null
    private var mPositiveButton: String? = null
    private var mNegativeButton: String? = null
    private var mPositiveButtonListener: View.OnClickListener? = null
    private var mCloseListener: View.OnClickListener? = null
    private var mNegativeButtonListener: View.OnClickListener? = null
    private var hideTitle = false
    private var hideMsg = false
    private var mMessageGravity = 0
    /**
     * -1f means keep the text size from the layout. Any other value is applied through
     * TextView.textSize, which takes sp.
     */
    private var mPositiveTxtSize = -1f
    private var mNegativeTxtSize = -1f
    private var hideCloseImg = false
    override fun initView(binding: LibBaseLayoutAlertDialogBinding) {
        // Dismisses first, then passes the same view to the optional close listener.
        binding.imageViewClose.setOnClickListener { view ->
            dismiss()
            mCloseListener?.onClick(view)
        }
        binding.tvMessage.text = mMessage
        // Any non-default gravity aligns the message to the start
        mMessageGravity = if (0 == mMessageGravity) Gravity.CENTER else Gravity.START
        binding.tvMessage.gravity = mMessageGravity
        binding.tvTitle.text = mTitle
        // The title shows only when it is not hidden and has text. For example, setTitle("")
        // leaves it gone even when hideTitle is false.
        binding.tvTitle.visibility =
            if (!hideTitle && (!TextUtils.isEmpty(mTitle))) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the icon's space in the layout when it is hidden.
        binding.imageViewClose.visibility = if (hideCloseImg) View.INVISIBLE else View.VISIBLE
        binding.tvMessage.visibility = if (hideMsg) View.GONE else View.VISIBLE
        // The negative branch below hides the same divider, so viewGap stays visible only when
        // both labels have text.
        if (TextUtils.isEmpty(mPositiveButton)) {
            binding.textViewOk.visibility = View.GONE
            binding.viewGap.visibility = View.GONE
        } else {
            binding.textViewOk.visibility = View.VISIBLE
            if (mPositiveTxtSize != -1f) {
                binding.textViewOk.textSize = mPositiveTxtSize
            }
            binding.textViewOk.text = mPositiveButton
            // The listener runs after dismiss() has been called, so it sees the dialog already
            // dismissing.
            binding.textViewOk.setOnClickListener { view ->
                dismiss()
                mPositiveButtonListener?.onClick(view)
            }
        }
        if (TextUtils.isEmpty(mNegativeButton)) {
            binding.textViewCancel.visibility = View.GONE
            binding.viewGap.visibility = View.GONE
        } else {
            binding.textViewCancel.visibility = View.VISIBLE
            if (mNegativeTxtSize != -1f) {
                binding.textViewCancel.textSize = mNegativeTxtSize
            }
            binding.textViewCancel.text = mNegativeButton
            binding.textViewCancel.setOnClickListener(ClickDispatcher(this))
        }
        // With neither label set, a single cancel button with the dialog_negative_btn string is
        // shown so the dialog can still be closed. Its click only dismisses and never calls the
        // negative listener; viewGap is already hidden by both branches above.
        if (TextUtils.isEmpty(mPositiveButton) && TextUtils.isEmpty(mNegativeButton)) {
            binding.textViewCancel.visibility = View.VISIBLE
            if (mNegativeTxtSize != -1f) {
                binding.textViewCancel.textSize = mNegativeTxtSize
            }
            binding.textViewCancel.setText(R.string.dialog_negative_btn)
            binding.textViewCancel.setOnClickListener { dismiss() }
        }
    }

    /**
     * A non-cancelable dialog hides the close icon. create() also writes hideCloseImg through
     * setHideCloseImg, so whichever of the two runs last before initView decides the icon.
     */
    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        hideCloseImg = !flag
    }

    fun setCloseListener(listener: View.OnClickListener?) {
        mCloseListener = listener
    }

    fun setHideCloseImg(hideCloseImg: Boolean) {
        this.hideCloseImg = hideCloseImg
    }

    fun setHideMsg(hideMsg: Boolean) {
        this.hideMsg = hideMsg
    }

    fun setMessage(mMessage: CharSequence?) {
        this.mMessage = mMessage
    }

    /**
     * Only zero versus non-zero matters in initView. For example, passing Gravity.END still yields
     * Gravity.START.
     */
    fun setMessageGravity(gravity: Int) {
        mMessageGravity = gravity
    }

    fun setNegativeButton(mNegativeButton: String?) {
        this.mNegativeButton = mNegativeButton
    }

    fun setNegativeButtonListener(mNegativeButtonListener: View.OnClickListener?) {
        this.mNegativeButtonListener = mNegativeButtonListener
    }

    fun setNegativeTxtSize(size: Float) {
        mNegativeTxtSize = size
    }

    fun setPositiveButton(mPositiveButton: String?) {
        this.mPositiveButton = mPositiveButton
    }

    fun setPositiveButtonListener(mPositiveButtonListener: View.OnClickListener?) {
        this.mPositiveButtonListener = mPositiveButtonListener
    }

    fun setPositiveTxtSize(size: Float) {
        mPositiveTxtSize = size
    }

    fun setTitle(mTitle: String?) {
        this.mTitle = mTitle
    }

    /**
     * Defaults match the dialog's own fields (gravity 0, text sizes -1f, all flags false), so an
     * option left unset leaves the dialog's behaviour unchanged.
     */
    class Builder(private val context: Context) {
        private var mMessage: CharSequence? = null
        private var mTitle: String? = null
        private var mPositiveButton: String? = null
        private var mNegativeButton: String? = null
        private var mPositiveButtonListener: View.OnClickListener? = null
        private var mNegativeButtonListener: View.OnClickListener? = null
        private var mCloseButtonListener: View.OnClickListener? = null
        private var hideTitle = false
        private var hideMsg = false
        private var hideCloseImg = false
        private var mMessageGravity = 0
        private var mPositiveTxtSize = -1f
        private var mNegativeTxtSize = -1f
        fun setPositiveTxtSize(size: Float): Builder {
            mPositiveTxtSize = size
            return this
        }

        fun setNegativeTxtSize(size: Float): Builder {
            mNegativeTxtSize = size
            return this
        }

        fun setMessage(message: CharSequence?): Builder {
            mMessage = message
            return this
        }

        fun setMessageGravity(gravity: Int): Builder {
            mMessageGravity = gravity
            return this
        }

        fun setCloseButtonListener(listener: View.OnClickListener): Builder {
            mCloseButtonListener = listener
            return this
        }

        fun setHideCloseImg(hideCloseImg: Boolean): Builder {
            this.hideCloseImg = hideCloseImg
            return this
        }

        fun setHideMsg(hideMsg: Boolean): Builder {
            this.hideMsg = hideMsg
            return this
        }

        fun setMessage(message: String?): Builder {
            mMessage = message
            return this
        }

        /**
         * The string is resolved immediately. Whichever setMessage overload is called last wins.
         */
        fun setMessage(@StringRes messageId: Int): Builder {
            mMessage = context.getString(messageId)
            return this
        }

        fun setTitle(title: String?): Builder {
            mTitle = title
            return this
        }

        fun setTitle(@StringRes titleId: Int): Builder {
            mTitle = context.getString(titleId)
            return this
        }

        fun setTitleHide(mHideTitle: Boolean): Builder {
            hideTitle = mHideTitle
            return this
        }

        /**
         * Passes a null listener, which also clears one set earlier. The button then only
         * dismisses on click.
         */
        fun setPositiveButton(text: String?): Builder {
            return setPositiveButton(text, null)
        }

        fun setPositiveButton(text: String?, listener: View.OnClickListener?): Builder {
            mPositiveButton = text
            mPositiveButtonListener = listener
            return this
        }

        fun setPositiveButton(textId: Int): Builder {
            return setPositiveButton(textId, null)
        }

        /**
         * textId goes to Context.getString, so an id that is not a string resource throws
         * Resources.NotFoundException.
         */
        fun setPositiveButton(textId: Int, listener: View.OnClickListener?): Builder {
            mPositiveButton = context.getString(textId)
            mPositiveButtonListener = listener
            return this
        }

        fun setNegativeButton(text: String?): Builder {
            return setNegativeButton(text, null)
        }

        fun setNegativeButton(text: String?, listener: View.OnClickListener?): Builder {
            mNegativeButton = text
            mNegativeButtonListener = listener
            return this
        }

        fun setNegativeButton(textId: Int): Builder {
            return setNegativeButton(textId, null)
        }

        fun setNegativeButton(textId: Int, listener: View.OnClickListener?): Builder {
            mNegativeButton = context.getString(textId)
            mNegativeButtonListener = listener
            return this
        }

        private fun create(): XAlertDialog {
            val dialog = XAlertDialog(context)
            dialog.setMessage(mMessage)
            dialog.setTitle(mTitle)
            dialog.setNegativeButton(mNegativeButton)
            dialog.setPositiveButton(mPositiveButton)
            dialog.setNegativeTxtSize(mNegativeTxtSize)
            dialog.setPositiveTxtSize(mPositiveTxtSize)
            dialog.setNegativeButtonListener(mNegativeButtonListener)
            dialog.setPositiveButtonListener(mPositiveButtonListener)
            dialog.setCloseListener(mCloseButtonListener)
            dialog.setHideCloseImg(hideCloseImg)
            dialog.setHideMsg(hideMsg)
            // The dialog has no setter for hideTitle, so the nested Builder writes the private
            // field directly, which Kotlin allows for nested classes.
            dialog.hideTitle = hideTitle
            dialog.setMessageGravity(mMessageGravity)
            return dialog
        }

        fun show(): XAlertDialog {
            val dialog = create()
            dialog.show()
            // The width is applied after show() so it reaches the displayed window; the height is
            // left as is. For example, a 1080 px wide screen gives (1080 * 0.916f).toInt() = 989
            // px.
            val window = dialog.window
            val lp = window?.attributes
            if (lp != null) {
                val width = ScreenUtils.getScreenWidth(context)
                val dialogWidth = (width * 0.916f).toInt()
                lp.width = dialogWidth
            }
            // Writing the attributes back is what applies the new width. A null window skips both
            // steps.
            window?.attributes = lp
            return dialog
        }
    }

    companion object {
        @JvmStatic
        fun onNegativeClick(dialog: XAlertDialog, view: View) {
            dialog.dismiss()
            dialog.mNegativeButtonListener?.onClick(view)
        }
    }
}
