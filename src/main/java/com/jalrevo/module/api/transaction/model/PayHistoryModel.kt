package com.jalrevo.module.api.transaction.model

/**交易列表的数据模型
 */
data class PayHistoryModel(
    var payAmount: String? = "",//交易金额
    var payTime: Long? = null// 交易时间
) {
    /**
     * Outside the constructor, so equals, hashCode and copy ignore it.
     */
    var bizOrderNo : String? = "" // 业务订单号
}
