package com.jalrevo.module.transaction.model

/**
 * 今日交易标题
 */
class TransactionTodayModel {
    // 无数据的时候是否显示（不显示文案UI不展示）
    var isTodayShow: Boolean = true
}
