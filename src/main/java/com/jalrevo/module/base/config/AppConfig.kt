package com.jalrevo.module.base.config

import androidx.annotation.Keep
import com.jalrevo.lib.cache.sp.SerialDelegate
import com.tencent.mmkv.MMKV

/**
 * app与用户相关优先配置
 * 保存app相关参数
 */
@Keep
object AppConfig {

    /**
     * 是否为app首次启动、仅控制app第一次启动使用
     */
    var isFirstLaunch: Boolean? by SerialDelegate(true, Boolean::class.java, null, MMKV.defaultMMKV())

    /**
     * 首页业务名称是否显示过Guide Highlight
     */
    var hasShowHighlightMainHomeBusinessName: Boolean? by SerialDelegate(false, Boolean::class.java, null, MMKV.defaultMMKV())
}
