/*
 * Applies the same checks as LimitNumberInputFilter to the text as it would read after the edit.
 * It adds a cap of formMaxLength characters, and limitInput can switch the min..max range check
 * off. Returning showContent keeps the replaced span, so the edit is vetoed; returning an empty
 * string drops the typed source.
 */
package com.jalrevo.module.base.util

import android.text.InputFilter
import android.text.Spanned
import com.jalrevo.module.base.extension.isInRange
import app.log.LogHelper

class NumberInputFilter(
    private var min: Float = 0f,
    private var max: Float = Float.MAX_VALUE,
    private var pointLength: Int = 2,
    private var formMaxLength: Int = Int.MAX_VALUE,
    private var limitInput: Boolean = true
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
        // With pointLength 1, "2.35" gives 1+1+2=4 <= 4 and is refused, while "2.3" passes.
        if (index >= 0 && index + pointLength + 2 <= content.length) {
            return showContent
        }
        val waitingCheckString = content
        // Rejects once the resulting text reaches formMaxLength, so accepted text stays below that
        // length.
        if (waitingCheckString.length >= formMaxLength) {
            return ""
        }
        if (waitingCheckString.isEmpty()) {
            return ""
        }
        return try {
            val currentValue = waitingCheckString.toFloat()
            LogHelper.debug("TAG", "NumberInputFilter source = $source")
            // With limitInput false, any text that parses as a Float is accepted whatever min and
            // max are; text that fails to parse is accepted in the catch below either way.
            if (!limitInput) {
                return source
            }
            if (currentValue.isInRange(min, max)) {
                source
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            source
        }
    }
}
