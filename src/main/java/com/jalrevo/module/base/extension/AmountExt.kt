/*
 * String extensions that format amount strings by delegating to AmountFormatUtils with a
 * two-decimal pattern. Some variants prefix the result with a currency symbol. That symbol is read
 * from MMKV under "SP_CURRENCY_UNIT", falling back to "₦". An empty input short-circuits to ""
 * before any formatting.
 */
package com.jalrevo.module.base.extension

import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.base.util.amount.AmountFormatUtils
import com.tencent.mmkv.MMKV

import java.text.DecimalFormat

const val AMOUNT_MAX_DECIMAL = 10000000f
const val QUANTITY_MAX = 9999999f

/**
 * The default prefix is read from MMKV again on each call that omits the prefix.
 */
fun String.toAmount(prefix:String = MMKV.defaultMMKV().deserialize("SP_CURRENCY_UNIT", String::class.java, "₦")):String{
    if(this.isEmpty()){
        return ""
    }
    // The pattern "##0.00" keeps at least one integer digit and always exactly two decimals.
    return AmountFormatUtils.formatAmountCent(this,prefix, DecimalFormat("##0.00"))
}

fun String.toAmountCent():String{
    return AmountFormatUtils.toCent(this)
}

fun String.toAmountInThousands(prefix:String = MMKV.defaultMMKV().deserialize("SP_CURRENCY_UNIT", String::class.java, "₦")):String{
    if(this.isEmpty()){
        return ""
    }
    return AmountFormatUtils.formatAmountCentInThousands(this,prefix,DecimalFormat("##0.00"))
}

fun String.toAmountInThousandsWithoutPrefix():String{
    if(this.isEmpty()){
        return ""
    }
    return AmountFormatUtils.formatAmountCentInThousandsWithoutPrefix(this,DecimalFormat("##0.00"))
}



/**
 * Both bounds are inclusive and may come in either order, so 5f.isInRange(10f, 1f) is true.
 */
fun Float.isInRange(bound1: Float, bound2: Float): Boolean {
    return if (bound2 > bound1) this >= bound1 && this <= bound2 else this >= bound2 && this <= bound1
}
