/*
 * Paged query by role code; pages start at one, twenty rows each.
 */
package com.jalrevo.module.employee.param

/**
 * 批量根据角色找帐号
 */
data class PageByRoleCodeParam(val roleCode: String?, var pageIndex: Int = 1) {
    var pageSize = 20
    var userId: String? = null
}
