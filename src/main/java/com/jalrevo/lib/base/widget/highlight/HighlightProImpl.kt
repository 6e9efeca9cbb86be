package com.jalrevo.lib.base.widget.highlight

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jalrevo.lib.base.widget.highlight.parameter.Constraints
import com.jalrevo.lib.base.widget.highlight.parameter.HighlightParameter

/** Shows a guide's steps in turn on an overlay laid over the activity's content. */
class HighlightProImpl(private val activity: Activity, private val anchorRoot: View?) {

    val steps = mutableListOf<() -> HighlightParameter>()
    private var index = -1
    private var overlay: Overlay? = null

    fun show() {
        val decor = activity.window.decorView as ViewGroup
        decor.post {
            val layer = Overlay(activity)
            layer.setOnClickListener(ViewClickDispatcher(this))
            decor.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            overlay = layer
            next()
        }
    }

    companion object {
        @JvmStatic
        fun onHighlightClick(impl: HighlightProImpl, v: View) = impl.next()
    }

    private fun next() {
        val layer = overlay ?: return
        index++
        if (index >= steps.size) {
            (layer.parent as? ViewGroup)?.removeView(layer)
            overlay = null
            return
        }
        val parameter = steps[index]()
        val target = (anchorRoot ?: activity.window.decorView).findViewById<View>(parameter.highlightViewId)
        if (target == null || !target.isShown) {
            next()
            return
        }
        layer.showStep(parameter, target)
    }

    /** The dim layer with the highlighted view cut out, and the current tip placed beside it. */
    @SuppressLint("ViewConstructor")
    private class Overlay(activity: Activity) : FrameLayout(activity) {
        private val dimPaint = Paint().apply { color = 0xB3000000.toInt() }
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private val hole = RectF()
        private var parameter: HighlightParameter? = null

        init {
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        fun showStep(parameter: HighlightParameter, target: View) {
            this.parameter = parameter
            removeAllViews()
            val own = IntArray(2).also { getLocationInWindow(it) }
            val at = IntArray(2).also { target.getLocationInWindow(it) }
            val rect = Rect(at[0] - own[0], at[1] - own[1], at[0] - own[0] + target.width, at[1] - own[1] + target.height)
            hole.set(rect)
            parameter.tipsView?.let { tip ->
                (tip.parent as? ViewGroup)?.removeView(tip)
                val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                val pw = if (width > 0) width else (parent as View).width
                val ph = if (height > 0) height else (parent as View).height
                tip.measure(MeasureSpec.makeMeasureSpec(pw, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(ph, MeasureSpec.AT_MOST))
                val m = parameter.marginOffset
                var left = rect.left
                var top = rect.bottom
                for (c in parameter.constraints) {
                    when (c) {
                        Constraints.TopToBottomOfHighlight -> top = rect.bottom + m.top
                        Constraints.BottomToTopOfHighlight -> top = rect.top - tip.measuredHeight - m.bottom
                        Constraints.TopToTopOfHighlight -> top = rect.top + m.top
                        Constraints.BottomToBottomOfHighlight -> top = rect.bottom - tip.measuredHeight - m.bottom
                        Constraints.StartToStartOfHighlight -> left = rect.left + m.start
                        Constraints.StartToEndOfHighlight -> left = rect.right + m.start
                        Constraints.EndToStartOfHighlight -> left = rect.left - tip.measuredWidth - m.end
                        Constraints.EndToEndOfHighlight -> if (Constraints.StartToStartOfHighlight in parameter.constraints) {
                            lp.width = rect.width()
                        } else {
                            left = rect.right - tip.measuredWidth - m.end
                        }
                    }
                }
                lp.leftMargin = left.coerceAtLeast(0)
                lp.topMargin = top.coerceAtLeast(0)
                addView(tip, lp)
            }
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
            parameter?.highlightShape?.draw(canvas, hole, clearPaint)
        }
    }
}
