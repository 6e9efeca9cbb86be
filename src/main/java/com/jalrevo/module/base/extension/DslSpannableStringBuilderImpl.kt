/*
 * Builds styled text for a TextView piece by piece. Each append runs the caller's lambda on a
 * fresh DslSpanBuilderImpl, adds the text to one shared SpannableStringBuilder, and applies the
 * collected spans over exactly that new range. lastIndex marks the end of the text so far and
 * grows only through append. build returns the live builder, so later appends still change it.
 */
package com.jalrevo.module.base.extension

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.widget.TextView

class DslSpannableStringBuilderImpl(private val textView: TextView) : DslSpannableStringBuilder {

    private val builder = SpannableStringBuilder()

    private var lastIndex = 0

    /**
     * 是否包含点击事件
     */
    var isClickable = false

    /**
     * 给文字局部应用链式加样式操作
     */
    fun String.asSpannableString(method: (DslSpanBuilder.() -> Unit)? = null) = append(this, method)

    /**
     * 文字追加
     * @param text 使用ImageSpan时，会在文字前或后拼上空格
     */
    override fun append(text: String, method: (DslSpanBuilder.() -> Unit)?) {
        val spanBuilderImpl = DslSpanBuilderImpl(textView)
        method?.invoke(spanBuilderImpl)
        val startIndex = lastIndex
        // With an image span, a space is added on the drawable's side; e.g. "Hi" with a left
        // drawable becomes " Hi", length 3, and the image covers only startIndex.
        val mText = when (spanBuilderImpl.imageSpan) {
            null ->
                text
            else ->
                when (spanBuilderImpl.drawableLeft) {
                    true ->
                        " $text"
                    false ->
                        "$text "
                }
        }
        builder.append(mText)
        lastIndex += mText.length

        // 点击事件
        if (spanBuilderImpl.onClickSpan != null) {
            // Once set, isClickable is never reset by this class.
            isClickable = true
        }

        for (span in spanBuilderImpl.spanList) {
            builder.setSpan(span, startIndex, lastIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 给首个或最后一个" "加上ImageSpan
        spanBuilderImpl.imageSpan?.apply {
            when (spanBuilderImpl.drawableLeft) {
                true ->
                    builder.setSpan(this, startIndex, startIndex + 1, SPAN_EXCLUSIVE_EXCLUSIVE)
                false ->
                    if (lastIndex >= 1) builder.setSpan(this, lastIndex - 1, lastIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    fun build() = builder

    /**
     * Lets a string be written as "text" { ... } inside a builder scope, forwarding to append.
     */
    operator fun String.invoke(block: (DslSpanBuilder.() -> Unit)? = null) = asSpannableString(block)
}
