/*
 * Carries an order submission: the item list comes through the constructor, and every other field
 * is assigned afterwards.
 */
package com.jalrevo.module.bookkeeping.param

import com.jalrevo.module.api.item.model.ItemModel
import com.jalrevo.module.api.transaction.model.ExtraInfoModel

data class OrderSubmitParam(
    val items: List<ItemModel>? = null,
) {
    /**
     * This and every field below sit outside the constructor, so data-class equals, hashCode,
     * toString and copy see only items.
     */
    val countryCode: String = "NG"
    var merchantId: String? = null
    var merchantName: String? = null
    var totalAmount: String? = null
    var totalQuantity: Long? = null
    var realPayAmount: String? = null
    /**
     * These three amount strings start at 0 rather than null.
     */
    var merchantDiscountAmount: String? = "0"
    var depositAmount: String? = "0"
    var owedAmount: String? = "0"
    var payBackPlanTime: Long? = null
    var customerName: String? = null
    var customerEmail: String? = null
    var customerPhone: String? = null
    var buyerId: String? = null
    var remark: String? = null
    var payMethod: Int? = null//支付方式
    var sellerId: String? = null//卖家Id
    var createTime: Long? = null//创建时间
    var extraInfo: ExtraInfoModel? = null//额外值
    var orderType: Int? = null//订单类型
    var customerId: Long? = null
    var debtOrder: Int = 0
}
