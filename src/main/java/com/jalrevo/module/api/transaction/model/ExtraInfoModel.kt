package com.jalrevo.module.api.transaction.model

/**
 * 扩展信息model
 *
 */
data class ExtraInfoModel(
    /**
     * 一组图片的地址
     */
    var pictures: MutableList<String>? = null
)
