/*
 * Makes the held view clickable again when posted after a delay.
 */
package com.jalrevo.module.bookkeeping.ui.debt

import android.view.View

internal class SingleClickReenableRunnable(
    private val view: View
) : Runnable {
    override fun run() {
        view.setClickable(true)
    }
}
