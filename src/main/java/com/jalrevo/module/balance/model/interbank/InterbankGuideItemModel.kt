/*
 * Pairs an order number with styled text for one interbank guide entry.
 */
package com.jalrevo.module.balance.model.interbank

import android.text.SpannableStringBuilder

data class InterbankGuideItemModel(
    var order: Int,
    var content: SpannableStringBuilder
)
