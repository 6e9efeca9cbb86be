/*
 * Declares the styling calls available inside the lambda passed to
 * DslSpannableStringBuilder.append, each applying to that one appended piece. Colors come as
 * resource ids or strings. Drawables come as objects or resource ids, with an ImageSpan alignment
 * that defaults to baseline.
 */
package com.jalrevo.module.base.extension

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Size

interface DslSpanBuilder {

    fun setForegroundColor(@ColorRes colorId: Int)

    fun setForegroundColor(@Size(min = 1) colorString: String)

    fun setBackgroundColor(@ColorRes colorId: Int)

    fun setBackgroundColor(@Size(min = 1) colorString: String)

    fun useStrikethrough()

    fun userUnderLine()

    fun setStyle(style: Int)

    /**
     * The append implementation pads the text with one space, on the side given by the builder's
     * drawableLeft flag, and puts the image span on that space.
     */
    fun setDrawableLeft(drawable: Drawable, alignment: Int = ImageSpan.ALIGN_BASELINE)

    fun setDrawableLeft(@DrawableRes drawableId: Int, alignment: Int = ImageSpan.ALIGN_BASELINE)

    fun setDrawableRight(drawable: Drawable, alignment: Int = ImageSpan.ALIGN_BASELINE)

    fun setDrawableRight(@DrawableRes drawableId: Int, alignment: Int = ImageSpan.ALIGN_BASELINE)

    fun onClick(useUnderLine: Boolean = true, onClick: View.() -> Unit)

    fun asURL(url: String)
}
