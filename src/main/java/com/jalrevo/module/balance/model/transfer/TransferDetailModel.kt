/*
 * Holds one transfer's detail values and derives display text from them. The computed portrait,
 * headerRecipient and recipient all read inOutType through isInOutTypePayee to choose between the
 * payee and payer fields. Changing inOutType therefore switches every derived value at once.
 */
package com.jalrevo.module.balance.model.transfer

import com.jalrevo.module.base.extension.formatNameWithCode

class TransferDetailModel {
    companion object {
        /**
         * Value of inOutType that marks the payee side; any other value, including null, selects
         * the payer fields.
         */
        const val IN_OUT_TYPE_PAYEE = 2
    }

    var orderNo: String? = null
    var totalAmount: String? = null
    var transactionTime: Long? = null
    var remark: String? = null
    var paymentType: String? = null
    var paymentMethod: String? = null
    var status: String? = null
    var statusDesc: String? = null
    var reviewNote: String? = null
    var vat: String? = null
    var fee: String? = null
    var orderAmount: String? = null
    var showAmount: String? = null
    var payeeName: String? = null
    var payeeId: String? = null
    var payeePortrait: String? = null
    var payerName: String? = null
    var payerId: String? = null
    var payerPortrait: String? = null
    var creatorId: String? = null
    var resultDesc: String? = null
    var transferType: Int? = null
    var recordId: String? = null
    var inOutType: Int? = null
        get() {
            return field
        }

    /**
     * A null inOutType never matches, so a missing value falls back to the payer side.
     */
    private fun isInOutTypePayee(): Boolean {
        return inOutType != null && inOutType == IN_OUT_TYPE_PAYEE
    }

    val portrait: String
        get() {
            // A missing portrait becomes an empty string instead of null.
            return if (isInOutTypePayee()) {
                payeePortrait ?: ""
            } else {
                payerPortrait ?: ""
            }
        }


    val headerRecipient: String
        get() {
            // For example, inOutType 2 gives "To " plus the formatted payee, and any other value
            // gives "From " plus the formatted payer. An empty formatted name yields an empty
            // header rather than a bare prefix.
            return if (isInOutTypePayee()) {
                val nameWithCode = formatNameWithCode(payeeName, payeeId ?: "")
                if (nameWithCode.isNotEmpty()) "To $nameWithCode" else ""
            } else {
                val nameWithCode = formatNameWithCode(payerName, payerId ?: "")
                if (nameWithCode.isNotEmpty()) "From $nameWithCode" else ""
            }
        }

    /**
     * Makes the same side choice as headerRecipient but returns the formatted name without any To
     * or From prefix.
     */
    val recipient: String
        get() {
            return if (isInOutTypePayee()) {
                return formatNameWithCode(payeeName, payeeId ?: "")
            } else {
                return formatNameWithCode(payerName, payerId ?: "")
            }
        }
}
