/*
 * Parcelable recharge result: payment IDs, status, remark, URL and verification method, all
 * nullable.
 */
package com.jalrevo.module.balance.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RechargeEntry(
    var payOrderId: String?,
    var payId: String?,
    var payStatus: Int?,
    var remark: String?,
    var url: String?,
    var verifyMethod: Int?
) : Parcelable
