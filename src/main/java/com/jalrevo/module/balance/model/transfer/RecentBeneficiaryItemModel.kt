/*
 * Describes a recent beneficiary as a selectable bank item, with equality and hashing based on its
 * own four account fields.
 */
package com.jalrevo.module.balance.model.transfer

import com.jalrevo.module.balance.model.bank.SelectBankItemModel

import java.util.Objects

data class RecentBeneficiaryItemModel(
    var accountName: String? = null,
) : SelectBankItemModel() {
    var accountNo: String? = null
    var logUrl: String? = null
    var type: String? = null

    /**
     * Only instances of exactly this class can match, and only accountName, accountNo, logUrl and
     * type are compared; nothing inherited is checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (null == other || RecentBeneficiaryItemModel::class.java != other.javaClass) false else
            !(accountName != (other as RecentBeneficiaryItemModel).accountName || accountNo != other.accountNo || logUrl != other.logUrl || type != other.type)
    }

    /**
     * Hashes the same four fields that equals compares, so equal items get equal hash codes.
     */
    override fun hashCode(): Int {
        return Objects.hash(accountName, accountNo, logUrl, type)
    }
}
