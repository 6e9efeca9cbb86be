/*
 * Holds one interbank transfer's details as mutable properties that all start null, so an instance
 * can be built empty and filled later; amounts stay strings, only transactionDate is a number.
 */
package com.jalrevo.module.base.model

class InterbankTransferDetailModel {
    var amount: String? = null
    var fee: String? = null
    var vat: String? = null
    var notes: String? = null
    var totalAmount: String? = null
    var transactionDate: Long? = null
    var paymentType: String? = null
    var status: String? = null
    var statusDesc: String? = null
    var senderAccountNumber: String? = null
    var senderBankCode: String? = null
    var senderBankName: String? = null
    var senderBankLogoUrl: String? = null
    var senderName: String? = null
    var channelResponseCode : String? = null
    var transactionId :String?=null
}
