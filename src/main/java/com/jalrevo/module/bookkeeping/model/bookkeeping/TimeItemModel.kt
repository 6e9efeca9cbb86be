package com.jalrevo.module.bookkeeping.model.bookkeeping

/**
 * 时间选择的Model
 */
data class TimeItemModel(
    var timestamp: Long,
    var _initStartTimestamp: Long,
)
