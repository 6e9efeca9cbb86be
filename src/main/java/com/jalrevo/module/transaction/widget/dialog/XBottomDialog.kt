/*
 * A generic bottom dialog whose Builder creates it, attaches a cancel listener, shows it, and then
 * applies a slide-in/out animation, the full screen width and bottom gravity to its window.
 */
package com.jalrevo.module.transaction.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.Window
import androidx.viewbinding.ViewBinding
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.module.transaction.R
import screen.ScreenUtils

open class XBottomDialog<VB : ViewBinding>(context: Context) :
    BaseBindingDialog<VB>(context) {
    /**
     * Left empty here, so subclasses bind their own views.
     */
    override fun initView(binding: VB) {}

    open class Builder<VB : ViewBinding>(private val context: Context) {
        private var onCancelListener: DialogInterface.OnCancelListener? = null

        private fun create(): XBottomDialog<VB> {
            val dialog = XBottomDialog<VB>(context)
            dialog.setOnCancelListener(onCancelListener)
            return dialog
        }

        /**
         * The window is adjusted only after show(), and if getWindow() returns null the dialog is
         * returned without the animation or layout changes.
         */
        fun show(): XBottomDialog<VB> {
            val dialog = create()
            dialog.show()
            val window: Window? = dialog.getWindow()
            if (window != null) {
                window.setWindowAnimations(R.style.dialog_bottom_in_out)
                val attr = window.getAttributes()
                // 设置宽度为屏幕的宽度
                attr.width = ScreenUtils.getScreenWidth(context)
                attr.gravity = Gravity.BOTTOM
                window.setAttributes(attr)
            }
            return dialog
        }
    }
}
