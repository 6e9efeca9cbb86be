/*
 * Holds one transfer record's fields and defines equality over a chosen subset of them; equals and
 * hashCode read the same eight fields, so items that compare equal also hash alike.
 */
package com.jalrevo.module.balance.model.transfer

import java.util.Objects

data class TransferItemModel(
    val payOrderId: String? = "",
) {
    val recordId: String = ""
    val payId: String = ""
    private val transferType: String = ""
    val totalTXN: String = ""
    val totalAmount: String = ""
    val showAmount: String? = ""
    val status: String = ""
    val statusDesc: String = ""
    private val creator: String = ""
    /**
     * The setter is private, so only code inside this class can assign applicationTime.
     */
    var applicationTime: Long? = null
        private set

    /**
     * Replaces the data-class equality, which would compare only payOrderId, with one that also
     * checks body fields; totalTXN, showAmount and statusDesc are left out, so items differing
     * only in those count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || TransferItemModel::class.java != other.javaClass) return false
        other as TransferItemModel
        if (payOrderId != other.payOrderId) return false
        if (recordId != other.recordId) return false
        if (payId != other.payId) return false
        if (transferType != other.transferType) return false
        if (totalAmount != other.totalAmount) return false
        if (applicationTime != other.applicationTime) return false
        if (status != other.status) return false
        if (creator != other.creator) return false
        return true
    }

    /**
     * Hashes exactly the fields that equals compares, so adding a field to one without the other
     * would break hash-based collections.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            payOrderId,
            recordId,
            payId,
            transferType,
            totalAmount,
            applicationTime,
            status,
            creator
        )
    }
}
