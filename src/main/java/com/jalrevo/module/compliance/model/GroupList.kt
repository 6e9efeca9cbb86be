/*
 * Parcelable group number and fee description, nested under each PaymentList entry.
 */
package com.jalrevo.module.compliance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupList(
    var groupNo: String?,
    val feeDesc: String?
) : Parcelable
