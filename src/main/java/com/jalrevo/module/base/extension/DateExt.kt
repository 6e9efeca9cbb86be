/*
 * Converts epoch-millisecond timestamps to formatted strings and back, and computes day, week,
 * month and year boundaries relative to now with java.util.Calendar. The relative helpers start
 * from the current time and shift one field. They then fix the time of day with the
 * setStartOf/setEndOf helpers, which mutate the receiver Calendar and return its millis. The
 * default Calendar is lenient, so an out-of-range day or month rolls into the neighbouring month.
 */
package com.jalrevo.module.base.extension

import android.text.format.DateUtils
import app.log.LogHelper
import com.jalrevo.module.base.util.date.DateFormatUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.AM_PM
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DST_OFFSET
import java.util.Calendar.HOUR
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR
import java.util.Calendar.ZONE_OFFSET
import java.util.Date
import java.util.Locale

fun Long.toDateFormat(format: SimpleDateFormat = SimpleDateFormat("MMM dd yyyy,HH:mm", Locale.ENGLISH)): String = DateFormatUtil.toDateFormat(this, format)

fun Long.toDateFormatDmy(): String = toDateFormat(SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH))

fun Long.toDateFormatMdy(): String = DateFormatUtil.toDateFormatMdy(this)

fun Long.toTimeFormat(format: SimpleDateFormat = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)): String =
    format.format(Date(this))

/**
 * Returns the end of the day before the same weekday n weeks on, with milliseconds set to zero;
 * e.g. on a Monday, 1.weekAfter() gives the next Sunday at 23:59:59.000.
 */
fun Int.weekAfter(): Long {
    val calendar = Calendar.getInstance()
    calendar[DAY_OF_MONTH] = calendar[DAY_OF_MONTH] + 7 * this
    calendar[DAY_OF_MONTH] = calendar[DAY_OF_MONTH] - 1
    calendar.setEndOfDayWithoutMills()
    return calendar.timeInMillis
}

fun Int.yearAfter(): Long {
    val calendar = Calendar.getInstance()
    calendar[YEAR] = calendar[YEAR] + this
    calendar.setStartOfDay()
    return calendar.timeInMillis
}

/**
 * E.g. on 15 March, 1.monthAfter() gives 14 April at 23:59:59.000.
 */
fun Int.monthAfter(): Long {
    val calendar = Calendar.getInstance()
    calendar[MONTH] = calendar[MONTH] + this
    calendar[DAY_OF_MONTH] = calendar[DAY_OF_MONTH] - 1
    calendar.setEndOfDayWithoutMills()
    return calendar.timeInMillis
}

/**
 * Returns the end of the day n days ago, at 23:59:59.999; a negative n moves forward instead.
 */
fun Int.dayBefore(): Long {
    val calendar = Calendar.getInstance()
    calendar[DAY_OF_MONTH] = calendar[DAY_OF_MONTH] - this
    calendar.setEndOfDay()
    return calendar.timeInMillis
}

fun Calendar.setStartOfDay() =
    apply {
        set(HOUR_OF_DAY, 0)
        set(SECOND, 0)
        set(MINUTE, 0)
        set(MILLISECOND, 0)
    }.timeInMillis

fun Calendar.setEndOfDay() =
    apply {
        set(HOUR_OF_DAY, 23)
        set(SECOND, 59)
        set(MINUTE, 59)
        set(MILLISECOND, 999)
    }.timeInMillis

fun Calendar.setEndOfDayWithoutMills() =
    apply {
        set(HOUR_OF_DAY, 23)
        set(SECOND, 59)
        set(MINUTE, 59)
        set(MILLISECOND, 0)
    }.timeInMillis

/**
 * Takes only the month from calendar and keeps the receiver's year. Day 1 is set first because
 * getActualMaximum computes the fields: a receiver on the 31st moved to April would otherwise roll
 * into May and yield 31.
 */
fun Calendar.setEndOfMonth(calendar: Calendar) =
    apply {
        set(DAY_OF_MONTH, 1)
        set(MONTH, calendar[MONTH])
        set(DAY_OF_MONTH, getActualMaximum(DAY_OF_MONTH))
        set(HOUR_OF_DAY, 23)
        set(SECOND, 59)
        set(MINUTE, 59)
        set(MILLISECOND, 999)
    }.timeInMillis

fun Calendar.setStartOfMonth(calendar: Calendar) =
    apply {
        set(MONTH, calendar[MONTH])
        set(DAY_OF_MONTH, 1)
        set(HOUR_OF_DAY, 0)
        set(SECOND, 0)
        set(MINUTE, 0)
        set(MILLISECOND, 0)
    }.timeInMillis.also {
        LogHelper.debug("TAG", "Calendar.setStartOfMonth $timeInMillis")
    }

/**
 * Keeps the receiver's date and takes the 12-hour hour, minute and AM/PM from timestamp; e.g. 5
 * May 08:10 with a timestamp at 14:30 gives 5 May 14:30:00.000.
 */
fun Long.setTimeOfDate(timestamp: Long): Long {
    val dateCalendar = Calendar.getInstance().apply { timeInMillis = timestamp }
    return Calendar.getInstance().apply {
        timeInMillis = this@setTimeOfDate
        set(HOUR, dateCalendar[HOUR])
        set(MINUTE, dateCalendar[MINUTE])
        set(AM_PM, dateCalendar[AM_PM])
        set(SECOND, 0)
        set(MILLISECOND, 0)
    }.timeInMillis
}

fun Long.between(end: Long): Int {
    val cal = Calendar.getInstance()

    cal.timeInMillis = this
    // Local calendar days since the epoch are compared, so the count holds across years. E.g.
    // 3 January minus 27 December gives 7, which is positive when this comes after end.
    val startDay = (this + cal[ZONE_OFFSET] + cal[DST_OFFSET]).floorDiv(DateUtils.DAY_IN_MILLIS)
    // The offsets are read after each timeInMillis change, so each instant uses its own DST
    // offset.
    cal.timeInMillis = end
    val endDay = (end + cal[ZONE_OFFSET] + cal[DST_OFFSET]).floorDiv(DateUtils.DAY_IN_MILLIS)
    return (startDay - endDay).toInt()
}

/**
 * Parses in the default time zone to local midnight; an empty string, a parse failure or any other
 * exception gives null after logging.
 */
fun String.dmyToDate(): Long? {
    try {
        if (isEmpty()) return null
        return SimpleDateFormat("dd/MM/yyyy").parse(this)?.time
    } catch (e: Exception) {
        LogHelper.debug("TAG", "dmyToDate this = $this ,e = $e")
        e.printStackTrace()
    }
    return null
}
