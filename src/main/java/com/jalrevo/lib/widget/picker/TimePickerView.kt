package com.jalrevo.lib.widget.picker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.jalrevo.lib.widget.wheel.view.WheelView
import java.util.Calendar

/**
 * Year, month and day wheels (or hour and minute) within a lower and an upper bound: the wheels
 * of XDatePickerDialog.
 */
class TimePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val year = WheelView(context)
    private val month = WheelView(context)
    private val day = WheelView(context)
    private var min = Calendar.getInstance()
    private var max = Calendar.getInstance()
    private var years = IntRange.EMPTY
    private var months = IntRange.EMPTY
    private var days = IntRange.EMPTY
    private var timeMode = false

    init {
        listOf(year, month, day).forEach { addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
        year.onItemSelectedListener = { refresh() }
        month.onItemSelectedListener = { refresh() }
    }

    fun setup(monthOnly: Boolean, selected: Long, min: Long, max: Long) {
        timeMode = false
        this.min = calendar(min)
        this.max = calendar(maxOf(min, max))
        val at = calendar(selected.coerceIn(min, maxOf(min, max)))
        years = this.min.get(Calendar.YEAR)..this.max.get(Calendar.YEAR)
        year.items = years.map { it.toString() }
        year.currentItem = at.get(Calendar.YEAR) - years.first
        refresh()
        month.currentItem = at.get(Calendar.MONTH) - months.first
        refresh()
        day.currentItem = at.get(Calendar.DAY_OF_MONTH) - days.first
        day.visibility = if (monthOnly) View.GONE else View.VISIBLE
    }

    fun setupTime(at: Long) {
        timeMode = true
        val c = calendar(at)
        year.items = (0..23).map { "%02d".format(it) }
        month.items = (0..59).map { "%02d".format(it) }
        year.currentItem = c.get(Calendar.HOUR_OF_DAY)
        month.currentItem = c.get(Calendar.MINUTE)
        day.visibility = View.GONE
    }

    /** Months of the chosen year and days of the chosen month, cut by the bounds. */
    private fun refresh() {
        if (timeMode) return
        val y = years.first + year.currentItem
        val firstMonth = if (y == min.get(Calendar.YEAR)) min.get(Calendar.MONTH) else 0
        val lastMonth = if (y == max.get(Calendar.YEAR)) max.get(Calendar.MONTH) else 11
        val m = (months.first + month.currentItem).coerceIn(firstMonth, lastMonth)
        months = firstMonth..lastMonth
        month.items = months.map { "%02d".format(it + 1) }
        month.currentItem = m - firstMonth
        val c = Calendar.getInstance().apply { clear(); set(y, m, 1) }
        val firstDay = if (y == min.get(Calendar.YEAR) && m == min.get(Calendar.MONTH)) min.get(Calendar.DAY_OF_MONTH) else 1
        val lastDay = if (y == max.get(Calendar.YEAR) && m == max.get(Calendar.MONTH)) max.get(Calendar.DAY_OF_MONTH)
        else c.getActualMaximum(Calendar.DAY_OF_MONTH)
        val d = (days.first + day.currentItem).coerceIn(firstDay, lastDay)
        days = firstDay..lastDay
        day.items = days.map { "%02d".format(it) }
        day.currentItem = d - firstDay
    }

    fun dayStart(): Long = Calendar.getInstance().apply {
        clear()
        set(years.first + year.currentItem, months.first + month.currentItem, days.first + day.currentItem)
    }.timeInMillis

    fun monthStart(): Long = Calendar.getInstance().apply {
        clear()
        set(years.first + year.currentItem, months.first + month.currentItem, 1)
    }.timeInMillis

    fun hour() = year.currentItem

    fun minute() = month.currentItem

    private fun calendar(time: Long): Calendar = Calendar.getInstance().apply { timeInMillis = time }
}
