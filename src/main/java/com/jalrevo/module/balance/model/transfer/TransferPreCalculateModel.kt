/*
 * Holds a transfer's total, amount, fee and VAT strings, all null at first; data-class equality
 * compares only totalAmount.
 */
package com.jalrevo.module.balance.model.transfer

data class TransferPreCalculateModel(
    var totalAmount: String? = null
){
    var amount: String? = null
    var fee: String?= null
    var vat: String?= null
}
