/*
 * Model for one service menu entry. Only menuName is in the primary constructor, so data-class
 * equals and copy ignore every property set later.
 */
package com.jalrevo.module.api.transaction.model

data class ServiceItemModel(val menuName: String?) {
    var hasPermission = false//是否有权限
    var menuDesc: String? = ""
    var menuCode: String? = ""
    var iconUrl: String? = ""
    var badgeUrl: String? = ""
    var routerUrl: String? = ""
    /**
     * 该菜单排序
     */
    var sort: String = ""

    /**
     * 菜单项类型：1-分组，子菜单; 2-菜单项
     */
    var type = TYPE_MENU

    /**
     * Any type other than "1", including "" or the default "2", counts as not a group.
     */
    fun isTypeGroup(): Boolean = type == TYPE_GROUP

    companion object {
        const val TYPE_GROUP = "1"
        const val TYPE_MENU = "2"
    }
}
