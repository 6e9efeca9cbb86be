/*
 * Shared constants: the cart capacity limit and string keys naming events, so posting and
 * listening code use one value.
 */
package com.jalrevo.module.base.constant

/**
 * 常量部分
 */
object Constants {
    /**
     * 购物车最大容量
     */
    const val CART_MAX_COUNT = 120
    /**
     * 事件总线—首页刷新余额
     */
    var EVENT_REFRESH_BALANCE = "event_refresh_balance"
    /**
     * 事件总线—导入企业注册申请
     */
    var IMPORT_BUSINESS_APPLICATION = "IMPORT_BUSINESS_APPLICATION"

    /**
     * Each key's value is its constant name in lower case.
     */
    const val EVENT_MAIN_HOME_ROLE_PERMISSION_UPDATE = "event_main_home_role_permission_update"

    const val EVENT_MAIN_ROLE_PERMISSION_NETWORK_ERROR = "event_main_role_permission_network_error"

    const val EVENT_MAIN_ROLE_PERMISSION_UPDATE = "event_main_role_permission_update"
}
