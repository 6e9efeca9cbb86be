/*
 * Role entry for a picker. itemId and itemName return roleCode and roleName, falling back to empty
 * strings when these are null, and roleType holds a numeric code string that isRoleTypeAdmin
 * checks.
 */
package com.jalrevo.module.employee.model

import com.jalrevo.lib.base.interfac.IPickerItem

data class EmployeeRoleModel(
    val roleCode: String? = null,
    val roleName: String?
) : IPickerItem {

    var position: Int = 0
    var selected = false
    var includeMenu: Boolean? = false

    /**
     * 1:管理员
     * 2:主管
     * 3：出纳
     * 4：普通员工
     */
    var roleType: String? = null

    companion object {
        const val ROLE_TYPE_ADMIN = "1"
        const val ROLE_TYPE_MANAGER = "2"
        const val ROLE_TYPE_ACCOUNTANT = "3"
        const val ROLE_TYPE_EMPLOYEE = "4"
        const val ROLE_TYPE_OTHER = "5"
    }

    /**
     * This is an exact string match against "1", so a null roleType returns false.
     */
    fun isRoleTypeAdmin(): Boolean {
        return roleType == ROLE_TYPE_ADMIN
    }
    override val itemId: String get() {
        return roleCode ?: ""
    }

    override val itemName: String get() {
        return roleName ?: ""
    }
}
