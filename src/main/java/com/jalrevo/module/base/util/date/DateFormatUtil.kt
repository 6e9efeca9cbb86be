package com.jalrevo.module.base.util.date

import util.DateUtil

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Description:
 * 日期格式化工具，统一用于日期格式化显示
 */

object DateFormatUtil {

    /**
     * The English locale keeps month names independent of the device language.
     */
    private val defaultFormat = SimpleDateFormat("MMM dd yyyy,HH:mm", Locale.ENGLISH)

    @JvmStatic
    fun formatMillsToString(millis: Long?, format: SimpleDateFormat = defaultFormat): String {
        return if (millis == null) "" else DateUtil.millis2String(millis, format)
    }

    /**
     * Kotlin calls that pass only millis resolve here and build a new formatter on every call.
     */
    fun formatMillsToString(millis: Long?): String {
        return if (millis == null) "" else DateUtil.millis2String(millis, SimpleDateFormat("MMM dd yyyy,HH:mm", Locale.ENGLISH))
    }

}
