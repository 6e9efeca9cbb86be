/*
 * Holds three optional order identifiers, all null by default, so callers set only those that
 * apply.
 */
package com.jalrevo.module.balance.param

class TicketParam(
        /**
         * 账单号
         */
        var bizOrderId: String? = null,
        /**
         * 订单号
         */
        var payOrderId: String? = null,
        /**
         * 提现ID
         */
        var payId: String? = null
)
