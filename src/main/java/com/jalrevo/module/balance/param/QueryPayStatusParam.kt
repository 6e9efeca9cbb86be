/*
 * Bundles a payment order ID with a flag saying whether front-end status polling has finished.
 */
package com.jalrevo.module.balance.param

data class QueryPayStatusParam (

        /**
         * 	用户支付订单号
         */
        val payOrderId: String,

        /**
         * 	true：前端轮训结束，前端需要展示最终支付结果
         * 	false：前端轮训未结束，前端不需要展示支付结果
         */
        val endFlag: Boolean
)
