/*
 * Carries the fields for changing an order that bizOrderNo identifies; every other field lives in
 * the body, so equals, hashCode and copy use only that number.
 */
package com.jalrevo.module.bookkeeping.param

import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.api.transaction.model.ExtraInfoModel

data class ModifyOrderParam(
    var bizOrderNo: String? = null // 交易流水号
) {
    var realPayAmount: String? = null //实付金额
    var totalAmount: String? = null //订单总额
    var payMethod: Int? = null //支付方式
    /**
     * Defaults to the account-money-in-debt order type key rather than null.
     */
    var orderType: Int? = OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN_DEBT.key
    var createTime: Long? = null //创建时间
    var remark: String? = null //备注
    var customerName: String? = null //客户昵称
    var customerPhone: String? = null //客户手机号
    var customerEmail: String? = null //客户邮箱
    var customerId: String? = null //客户ID
    /**
     * Deposit and owed amounts default to the string 0, not null.
     */
    var depositAmount: String? = "0" //定金
    var payBackPlanTime: Long? = null //预计还款时间
    var owedAmount: String? = "0" //欠款
    var extraInfo: ExtraInfoModel? = null //销售信息
    var buyerId: String? = null
    var merchantId: String? = null
}
