/*
 * Contract for opening the cash screens, printing bank-card and cash receipts, and reading the
 * current shop item; extending CashHomePath makes the route constants reachable through
 * ICashService too. Screen starters accept a nullable Context, while both print methods require a
 * non-null one.
 */
package com.jalrevo.module.api.cash

import android.content.Context
import android.os.Bundle
import com.jalrevo.module.api.cash.model.ShopItemModel
import service.ServiceLocator

/**
 * Cash service api
 */
interface ICashService : CashHomePath {

    fun startCashHome(context: Context?)

    /**
     * The outcome comes back through the ServiceLocator.ActivityResultListener rather than a
     * return value; cleanable defaults to false, and overriding implementations inherit that
     * default since Kotlin forbids redeclaring it.
     */
    fun startAddNote(
        context: Context?,
        note: String?,
        result: ServiceLocator.ActivityResultListener,
        cleanable: Boolean? = false
    )

    fun startReceipt(
        context: Context?,
        amount: String?,
        payOrderId: String?,
        bizOrderNo: String?,
        orderType: Int
    )

    fun startReceiptEdit(
        context: Context?,
        amount: String?,
        payOrderId: String?,
        bizOrderNo: String?,
        orderType: Int
    )

    fun startReceiptResult(
        context: Context?,
        phoneNum: String?,
    )

    fun startTransactionDetail(
        context: Context?,
        tradeId: String?,
        typePayOrderId: Boolean
    )

    fun startNotification(context: Context?)

    fun startCustomerService(context: Context?)

    fun startEndOfDate(context: Context?)

    fun startStatementList(
        context: Context?,
        params: Bundle? = null,
    )

    fun startWithdrawDetail(
        context: Context?,
        payId: String?,
        orderNo: String?,
        checkAdmin: Boolean = false
    )

    fun startWithdrawHistory(context: Context?)

    /**
     * Reports back only through ICallback.onCallback, whose message may be null.
     */
    fun printBankCardReceipt(
        context: Context,
        bizOrderId: String,
        rrn: String,
        callback: ICallback
    )

    fun printCashReceipt(
        context: Context,
        merchantName: String?,
        merchantTel: String?,
        paymentMethod: String?,
        transactionTime: Long?,
        amount: String?,
        note: String?
    )

    /**
     * Nullable return, so callers need a branch for having no shop item.
     */
    fun getShopItem(): ShopItemModel?

    interface ICallback {
        fun onCallback(message: String?)
    }
}
