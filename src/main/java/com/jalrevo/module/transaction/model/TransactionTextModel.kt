package com.jalrevo.module.transaction.model

/**
 * 头部额外显示的文案
 */
class TransactionTextModel(
    // 文本
    val text: String? = null
)
