/*
 * Parcelable payment option with id, name and price, holding its own GroupList entries.
 */
package com.jalrevo.module.compliance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentList(
    var paymentId: String?,
    val paymentName: String?,
    val paymentPrice: Long?,
    val groupList: List<GroupList>?
) : Parcelable
