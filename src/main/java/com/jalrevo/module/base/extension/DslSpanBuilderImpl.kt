package com.jalrevo.module.base.extension

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

/**
 * Collects the spans of one appended chunk: spanList covers the whole chunk, imageSpan only the
 * padding space on the drawable's side.
 */
class DslSpanBuilderImpl(private val textView: TextView) : DslSpanBuilder {

    val spanList = mutableListOf<Any>()
    var imageSpan: ImageSpan? = null
    var drawableLeft = true
    var onClickSpan: ClickableSpan? = null

    private val context get() = textView.context

    override fun setForegroundColor(colorId: Int) {
        spanList.add(ForegroundColorSpan(context.getColorCompat(colorId)))
    }

    override fun setForegroundColor(colorString: String) {
        spanList.add(ForegroundColorSpan(Color.parseColor(colorString)))
    }

    override fun setBackgroundColor(colorId: Int) {
        spanList.add(BackgroundColorSpan(context.getColorCompat(colorId)))
    }

    override fun setBackgroundColor(colorString: String) {
        spanList.add(BackgroundColorSpan(Color.parseColor(colorString)))
    }

    override fun useStrikethrough() {
        spanList.add(StrikethroughSpan())
    }

    override fun userUnderLine() {
        spanList.add(UnderlineSpan())
    }

    override fun setStyle(style: Int) {
        spanList.add(StyleSpan(style))
    }

    override fun setDrawableLeft(drawable: Drawable, alignment: Int) {
        setDrawable(drawable, alignment, true)
    }

    override fun setDrawableLeft(drawableId: Int, alignment: Int) {
        setDrawable(context.getDrawableCompat(drawableId), alignment, true)
    }

    override fun setDrawableRight(drawable: Drawable, alignment: Int) {
        setDrawable(drawable, alignment, false)
    }

    override fun setDrawableRight(drawableId: Int, alignment: Int) {
        setDrawable(context.getDrawableCompat(drawableId), alignment, false)
    }

    private fun setDrawable(drawable: Drawable, alignment: Int, left: Boolean) {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        imageSpan = ImageSpan(drawable, alignment)
        drawableLeft = left
    }

    override fun onClick(useUnderLine: Boolean, onClick: View.() -> Unit) {
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) = widget.onClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = useUnderLine
            }
        }
        onClickSpan = span
        spanList.add(span)
    }

    override fun asURL(url: String) {
        spanList.add(URLSpan(url))
    }
}
