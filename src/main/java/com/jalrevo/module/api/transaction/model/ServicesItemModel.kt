/*
 * Models one service entry, either a menu or a group of nested entries of the same type.
 */
package com.jalrevo.module.api.transaction.model

data class ServicesItemModel(
    val menuName: String?
) {
    var menuDesc: String? = ""
    var menuCode: String? = ""
    var iconUrl: String? = ""
    var badgeUrl: String? = ""
    var type: String = TYPE_MENU
    var sort: String = ""
    var routerUrl: String? = ""
    var hasPermission = false
    var childServiceMenu: List<ServicesItemModel>? = null

    /**
     * Any type other than TYPE_GROUP, including the default TYPE_MENU, reads as false.
     */
    fun isTypeGroup(): Boolean = type == TYPE_GROUP

    companion object {
        const val TYPE_GROUP = "1"
        const val TYPE_MENU = "2"
    }
}
