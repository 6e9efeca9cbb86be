/*
 * Sets a TextView's text from a DSL span builder, enabling link taps only when the builder reports
 * clickable content.
 */
package com.jalrevo.module.base.extension

import android.text.method.LinkMovementMethod
import android.widget.TextView

fun TextView.buildSpannableString(init: DslSpannableStringBuilderImpl.() -> Unit) {
    val builder = DslSpannableStringBuilderImpl(this).apply(init)
    if (builder.isClickable) {
        movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight means a tapped span shows no colored background.
        highlightColor = this.context.getColorCompat(android.R.color.transparent)
    }
    text = builder.build()
}
