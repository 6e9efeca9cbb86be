/*
 * Carries two non-null lists of bank items together as one Serializable object.
 */
package com.jalrevo.module.balance.model.bank

import java.io.Serializable

open class TransferSelectBankModel(
    val commonBankList: List<SelectBankItemModel>,
    val allBankList: List<SelectBankItemModel>
) : Serializable
