/*
 * Once an order model arrives, starts the receipt flow in the transaction service using the pay
 * amount, order number, pay method, order type and phone number. It then posts true to the shared
 * transaction-update entry and finishes the activity. A null order stops before any of these
 * steps.
 */
package com.jalrevo.module.bookkeeping.ui.bookkeeping

import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.bookkeeping.model.OrderModel
import app.resource.CacheRegistry
import service.ServiceLocator

internal class ReceiptStartListener(
    private val activity: BookkeepingActivity,
    private val realPayAmount: String,
    private val phoneNum: String,
) : (OrderModel?) -> Unit {
    override fun invoke(data: OrderModel?) {
        data ?: return
        ServiceLocator.getService(ITransactionService::class.java).let {
            // startReceipt is passed activity.bizOrderNo, not data.bizOrderNo, so this assignment
            // must happen first or a stale order number would be sent.
            activity.bizOrderNo = data.bizOrderNo
            it.startReceipt(
                activity,
                realPayAmount,
                activity.bizOrderNo,
                activity.payMethod,
                activity.orderType,
                phoneNum,
            )
            CacheRegistry
                .getOrCreate("event_item_need_update_transaction", Boolean::class.java)
                .post(true)

            // finish
            activity.finish()
        }
    }
}
