/*
 * Holds one nullable text with its colour string and integer size.
 */
package com.jalrevo.module.balance.model.bank

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankModel(
    var text: String?,
    var textColor: String?,
    var textSize: Int?,
) : Parcelable
