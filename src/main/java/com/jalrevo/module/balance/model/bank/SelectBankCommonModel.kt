/*
 * Wraps a nullable list of bank items; null and empty differ.
 */
package com.jalrevo.module.balance.model.bank

data class SelectBankCommonModel(
    var commonBankList: List<SelectBankItemModel>?,
)
