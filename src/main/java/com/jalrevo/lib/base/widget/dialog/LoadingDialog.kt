/*
 * Shows a modal loading dialog with an optional message line. Callers configure a Builder, and its
 * show() builds the dialog, copies the message and cancel listener into it, then shows it.
 * initView later binds the stored message to the layout.
 */
package com.jalrevo.lib.base.widget.dialog

import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import com.jalrevo.lib.base.databinding.LibBaseLayoutLoadingDialogBinding

/**
 * Loading dialog
 */
class LoadingDialog(context: Context?) : BaseBindingDialog<LibBaseLayoutLoadingDialogBinding>(context!!) {
    private var mMessage: String? = null

    private fun setMessage(mMessage: String?) {
        this.mMessage = mMessage
    }

    override fun initView(binding: LibBaseLayoutLoadingDialogBinding) {
        // A null message becomes an empty string. The next line hides the view for both null and
        // empty, so no blank line is left.
        binding.tvMessage.text = if (mMessage == null) "" else mMessage
        binding.tvMessage.visibility = if (mMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Loading dialog builder
     *
     * @property mContext Context
     */
    class Builder(private val mContext: Context) {
        private var mMessage: String? = null
        private var mOnCancelListener: DialogInterface.OnCancelListener? = null
        fun setMessage(message: String?): Builder {
            mMessage = message
            return this
        }

        /**
         * Resolves the resource at once with the builder's context. A later setMessage call of
         * either overload replaces it.
         */
        fun setMessage(@StringRes messageId: Int): Builder {
            mMessage = mContext.getString(messageId)
            return this
        }

        fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?): Builder {
            mOnCancelListener = onCancelListener
            return this
        }

        private fun create(): LoadingDialog {
            val dialog = LoadingDialog(mContext)
            dialog.setMessage(mMessage)
            // A null listener is passed through as is.
            dialog.setOnCancelListener(mOnCancelListener)
            return dialog
        }

        fun show(): LoadingDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }
    }
}
