/*
 * Plain role record with code, name and role type, all nullable.
 */
package com.jalrevo.module.employee.model

data class EmployeeStaffRoleModel(
    val roleCode: String? = null,
    val roleName: String?,
    var roleType: String?,
)
