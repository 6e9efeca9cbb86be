/*
 * Draws spanned text in the paint's link color with the underline switched off.
 */
package com.jalrevo.module.base.extension

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
