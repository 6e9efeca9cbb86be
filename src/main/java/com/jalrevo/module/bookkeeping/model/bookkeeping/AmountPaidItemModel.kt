/*
 * Checks a paid amount against a total and returns a localized hint string, whose emptiness also
 * serves as the validity signal.
 */
package com.jalrevo.module.bookkeeping.model.bookkeeping

import android.content.Context

import amount.AmountCompareUtils

import com.jalrevo.module.bookkeeping.R

data class AmountPaidItemModel(var totalAmount: String = "", var depositAmount: String? = null) {

    // Hint shown when the paid amount exceeds the total or is below zero; empty when valid.
    private fun checkAmount(context: Context?): String {
        // If either amount is blank, no comparison runs and no hint appears.
        return if (totalAmount.isNotEmpty() && !depositAmount.isNullOrEmpty()) {
            when {
                AmountCompareUtils.isGreaterThan(depositAmount, totalAmount) -> context?.getString(R.string.module_item_bookkeeping_amount_paid_greater_hint) ?: ""
                // Comparing zero against the deposit catches negative values, while a deposit of
                // exactly zero passes.
                AmountCompareUtils.isGreaterThan("0", depositAmount) -> context?.getString(R.string.module_item_bookkeeping_amount_paid_0_hint) ?: ""
                else -> ""
            }
        } else {
            ""
        }
    }

    fun getHintText(context: Context?): String {
        return checkAmount(context)
    }

    /**
     * A null or empty deposit counts as invalid, even though checkAmount returns no hint for it.
     */
    fun inAmountPaidInvalid(context: Context? = null): Boolean {
        return getHintText(context).isNotEmpty() || (depositAmount).isNullOrEmpty()
    }
}
