/*
 * Two nullable BankModel text entries plus three nullable string fields, bundled so the whole
 * group travels as one Parcelable.
 */
package com.jalrevo.module.balance.model.bank

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankInstructionModel(
    var bankName: BankModel?,
    var text1: BankModel?,
    var bankIcon1: String?,
    var bankIcon2: String?,
    var bankBackground: String?,
) : Parcelable
