/*
 * Re-enables the view that SaveButtonClickListener disabled, after the posted delay.
 */
package com.jalrevo.module.bookkeeping.ui.bookkeeping

import android.view.View

public class SaveButtonClickResetRunnable(private val clickedView: View) : Runnable {
    override fun run() {
        // 点击能力恢复
        clickedView.isClickable = true
    }
}
