package com.jalrevo.module.api.balance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The merchant's fund account: balances in cents, accountStatus 1 active and 3 frozen; amount is
 * the sum a withdrawal or funding flow carries along.
 */
@Parcelize
data class BalanceQueryModel(
    var merchantId: String? = null,
    var accountNo: String? = null,
    var accountName: String? = null,
    var bankName: String? = null,
    var accountStatus: Int? = null,
    var availableBalance: Long? = null,
    var totalBalance: Long? = null,
    var unclearedBalance: Long? = null,
    var amount: Long? = null,
) : Parcelable
