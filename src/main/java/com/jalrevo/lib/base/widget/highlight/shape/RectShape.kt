package com.jalrevo.lib.base.widget.highlight.shape

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/** A rounded rectangle cut out of the guide's dim layer, its edge optionally blurred (px). */
class RectShape(private val rx: Float, private val ry: Float, private val blurRadius: Float) {

    fun draw(canvas: Canvas, rect: RectF, paint: Paint) {
        paint.maskFilter = if (blurRadius > 0) BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) else null
        canvas.drawRoundRect(rect, rx, ry, paint)
    }
}
