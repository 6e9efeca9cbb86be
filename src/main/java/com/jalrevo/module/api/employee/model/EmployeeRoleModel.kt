/*
 * Role entry for a picker, where itemId and itemName expose roleCode and roleName with null mapped
 * to an empty string.
 */
package com.jalrevo.module.api.employee.model

import com.jalrevo.lib.base.interfac.IPickerItem

data class EmployeeRoleModel(
    val roleCode: String? = null,
    val roleName: String?
) : IPickerItem {

    var roleType: String? = null
    var selected: Boolean = false
    var position: Int = 0
    var includeMenu: Boolean? = false

    override val itemId: String
        get() = roleCode ?: ""

    override val itemName: String
        get() = roleName ?: ""

    /**
     * Admin only when roleType equals ROLE_TYPE_ADMIN, so a null roleType is never admin.
     */
    val isRoleTypeAdmin: Boolean
        get() = ROLE_TYPE_ADMIN == roleType

    companion object {
        const val ROLE_TYPE_ADMIN = "1"
        const val ROLE_TYPE_MANAGER = "2"
        const val ROLE_TYPE_ACCOUNTANT = "3"
        const val ROLE_TYPE_EMPLOYEE = "4"
        const val ROLE_TYPE_OTHER = "5"
    }
}
