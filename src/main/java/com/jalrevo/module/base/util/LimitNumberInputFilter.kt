/*
 * Vets each edit of an amount field against the text it would produce. The edit is refused for a
 * leading point, for a leading 0 not followed by a point (other than a lone 0), for more than
 * pointLength decimals, or for a value outside min..max through isInRange. Returning showContent,
 * the replaced span of dest, leaves the field unchanged; returning an empty string drops the typed
 * source.
 */
package com.jalrevo.module.base.util

import android.text.InputFilter
import android.text.Spanned
import com.jalrevo.module.base.extension.isInRange

/**
 * 金额输入限制
 */
class LimitNumberInputFilter(
    private var min: Float = 0f,
    private var max: Float = Float.MAX_VALUE,
    private var pointLength: Int = 2
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val head = dest.subSequence(0, dstart)
        val tail = dest.subSequence(dend, dest.length)
        val content = "$head$source$tail"
        val showContent = dest.subSequence(dstart, dend)
        // 第一位是点号
        if (content.indexOf(".") == 0) {
            return showContent
        }
        // 第一位是0，但是第二位不是点号
        if (content.startsWith("0") && !content.startsWith("0.") && "0" != content) {
            return showContent
        }
        // 判断是否有小数点，有则判断小数点后面位数，位数不够则允许输入
        val index = content.indexOf(".")
        // With pointLength 2, "1.234" gives 1+2+2=5 <= 5 and is refused, while "1.23" gives 5 > 4
        // and passes.
        if (index >= 0 && index + pointLength + 2 <= content.length) {
            return showContent
        }
        // The range is checked on the spliced content.
        val waitingCheckString = content
        if (waitingCheckString.isEmpty()) {
            return ""
        }
        try {
            return if (waitingCheckString.toFloat().isInRange(min, max)) {
                source
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when parsing fails, so text such as "-" is accepted.
        return source
    }
}
