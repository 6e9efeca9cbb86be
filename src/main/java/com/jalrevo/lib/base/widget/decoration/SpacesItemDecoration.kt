package com.jalrevo.lib.base.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider line of one colour and height under each row of a vertical list, except the first
 * [headerCount] and the last [footerCount] rows.
 */
class SpacesItemDecoration(private val context: Context?) : RecyclerView.ItemDecoration() {

    var headerCount = 0
    var footerCount = 0
    private var dividerHeight = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setParam(@ColorRes color: Int, height: Int) {
        context?.let { paint.color = ContextCompat.getColor(it, color) }
        dividerHeight = height
    }

    fun setDivider(@ColorRes color: Int, height: Int) = setParam(color, height)

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && position >= headerCount && position < count - footerCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(parent, view)) dividerHeight else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + dividerHeight, paint)
        }
    }
}
