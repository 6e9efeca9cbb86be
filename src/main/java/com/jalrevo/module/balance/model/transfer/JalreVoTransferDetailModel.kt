/*
 * Mutable holder for one transfer's detail values, such as order, payer, amounts, status and time;
 * every field is nullable and stays null until assigned.
 */
package com.jalrevo.module.balance.model.transfer

class JalreVoTransferDetailModel {
    var paymentType: String? = null
    var orderNo: String? = null
    var remark: String? = null
    var payerPortrait: String? = null
    var payerName: String? = null
    var payerId: String? = null
    var showAmount: String? = null
    var orderAmount: String? = null
    var statusDesc: String? = null

    var transactionTime: Long? = null
    var paymentMethod: String? = null
}
