/*
 * Appends a text piece, optionally styled by a DslSpanBuilder lambda.
 */
package com.jalrevo.module.base.extension

interface DslSpannableStringBuilder {

    fun append(text: String, method: (DslSpanBuilder.() -> Unit)? = null)
}
