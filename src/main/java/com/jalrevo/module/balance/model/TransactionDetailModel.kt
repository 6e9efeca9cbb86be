/*
 * Holds the details of one transaction as an immutable data class, so equality, hashing, toString,
 * copy and component functions all derive from the constructor properties below.
 */
package com.jalrevo.module.balance.model

/**
 * Every property is nullable except the last three, so constructing an instance requires a
 * non-null cardType, cardExpiryMon and cardExpiryYear. Amount-like values are strings except
 * totalAmount, which is a Long. The expiry appears both as cardExpireDate and as separate month
 * and year strings.
 */
data class TransactionDetailModel(
    val acquiringBank:String?,
    val aid:String?,
    val amount: String?,
    val amountCurrency: String?,
    val authorizationCode:String?, //auth code
    val cardExpireDate:String?,
    val channelMid: String?,
    val channelTid : String?,
    val creator: Long?,
    val totalFee: String?,
    val gmtCreated: String?,
    val gmtModified: String?,
    val id: Long?,
    val isDeleted: Long?,
    val merchantAddr: String?,
    val merchantId: String?,
    val merchantName: String?,
    val merchantTel: String?,
    val modifier: Long?,
    val orderStatus: Int?,
    val orderType: Int?,
    val ptsp:String?,
    val responseCode: String?,
    val result: String?, //交易结果
    val settlementId: String?,
    val posSn: String?,
    val posStan: String?,
    val totalAmount: Long?,
    val transactionTime: Long?,
    val userId:Long?, //用户id
    val payOrderId: String?,
    val desensitizationCardNumber:String?,
    val orderStatusDesc:String?,
    val cardOrgan:String?,
    val rrn:String?,
    val bizOrderNo:String?,
    val cardType: Int, //卡类型
    val cardExpiryMon:String, //卡到期时间月
    val cardExpiryYear:String, //卡到期时间 年份
)
