package com.jalrevo.lib.widget.wheel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import app.wheel.WheelFlingListener

/**
 * A vertical wheel of text items: the centre row is the current item. Dragging moves the items
 * and lifting the finger settles on the nearest item and reports it; a fling carries on by its
 * speed in the scroll task (app.wheelscroll.WheelScrollTask) that WheelFlingListener runs on
 * executor/future.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    @JvmField
    var executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    var future: ScheduledFuture<*>? = null

    var onItemSelectedListener: ((Int) -> Unit)? = null

    var items: List<String> = emptyList()
        set(value) {
            field = value
            currentItem = currentItem
        }

    var currentItem: Int = 0
        set(value) {
            field = if (items.isEmpty()) 0 else value.coerceIn(0, items.size - 1)
            offsetY = 0f
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
        textAlign = Paint.Align.CENTER
    }
    private val itemHeight: Float get() = paint.textSize * 2.4f
    private var offsetY = 0f
    private var lastY = 0f
    private val flingDetector = GestureDetector(context, WheelFlingListener(this))

    fun cancelFuture() {
        future?.cancel(true)
        future = null
    }

    /** Moves by a number of rows (negative: towards the first item) and reports the new item. */
    fun scrollBy(rows: Int) {
        currentItem += rows
        onItemSelectedListener?.invoke(currentItem)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize((itemHeight * VISIBLE_ROWS).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = height / 2f
        val half = VISIBLE_ROWS / 2 + 1
        for (row in -half..half) {
            val index = currentItem + row
            if (index < 0 || index >= items.size) continue
            val y = centerY + row * itemHeight + offsetY
            paint.color = if (row == 0 && offsetY == 0f) Color.BLACK else Color.GRAY
            canvas.drawText(items[index], width / 2f, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
        paint.color = Color.LTGRAY
        canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, paint)
        canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val flung = flingDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                cancelFuture()
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                moveBy(event.y - lastY)
                lastY = event.y
            }
            // a fling carries on in WheelScrollTask, which settles when it stops
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (!flung) settle()
        }
        return true
    }

    /** Moves the rows by dy px: the centre row follows, one row per item height moved. */
    fun moveBy(dy: Float) {
        offsetY += dy
        while (offsetY > itemHeight / 2 && currentItem > 0) {
            val rest = offsetY - itemHeight
            currentItem -= 1
            offsetY = rest
        }
        while (offsetY < -itemHeight / 2 && currentItem < items.size - 1) {
            val rest = offsetY + itemHeight
            currentItem += 1
            offsetY = rest
        }
        offsetY = offsetY.coerceIn(-itemHeight / 2, itemHeight / 2)
        invalidate()
    }

    /** Settles on the row at the centre and reports it. */
    fun settle() = scrollBy(0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (executor.isShutdown) executor = Executors.newSingleThreadScheduledExecutor()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelFuture()
        executor.shutdownNow()
    }

    private companion object {
        const val VISIBLE_ROWS = 5
    }
}
