/*
 * Parcelable item record carrying its id, image, name and nested PaymentList entries.
 */
package com.jalrevo.module.compliance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class POSList(
    var itemId: String?,
    val itemImg: String?,
    val itemName: String?,
    val paymentList: List<PaymentList>?
) : Parcelable
