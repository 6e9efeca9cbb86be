/*
 * Handles a submitted order: with a non-null order it starts a receipt through the transaction
 * service, sets a shared cache flag for updating transactions, then closes the activity.
 */
package com.jalrevo.module.bookkeeping.ui.debt

import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.api.transaction.ITransactionService
import com.jalrevo.module.bookkeeping.model.OrderModel
import app.resource.CacheRegistry
import service.ServiceLocator

internal class OrderSubmitCallback(
    private val activity: NewDebtActivity,
    private val realPayAmount: String,
    private val phoneNum: String
) : (OrderModel?) -> Unit {
    override fun invoke(orderModel: OrderModel?) {
        // A null order does nothing and leaves the screen open.
        if (orderModel != null) {
            val bizOrderNo = orderModel.bizOrderNo
            val service: ITransactionService = ServiceLocator.get(ITransactionService::class.java)
            val key = OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN_DEBT.key
            service.startReceipt(activity, realPayAmount, bizOrderNo, orderType = key, phoneNum = phoneNum)
            CacheRegistry.getOrCreate("event_item_need_update_transaction", Boolean::class.java)
                .setValue(true)
            // Closing comes last, after the receipt is started and the flag is set.
            activity.finish()
        }
    }
}
