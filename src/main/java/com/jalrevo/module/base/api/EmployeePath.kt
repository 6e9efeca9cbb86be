/*
 * Holds employee and role path strings as compile-time constants in the interface's companion
 * object, usable wherever a constant expression is required and referenced as EmployeePath.PATH_
 * names.
 */
package com.jalrevo.module.base.api

interface EmployeePath {

    companion object {
        const val PATH_EMPLOYEE_LIST = "/employee/list"
        const val PATH_EMPLOYEE_DETAIL = "/employee/detail"
        const val PATH_EMPLOYEE_EDIT = "/employee/edit"
        const val PATH_EMPLOYEE_ADD = "/employee/add"
        const val PATH_EMPLOYEE_ROLES = "/employee/roles"
        const val PATH_EMPLOYEE_ROLE_EDIT = "/employee/role/edit"
        const val PATH_EMPLOYEE_ROLE_PERMISSION = "/employee/role/permission"
        const val PATH_EMPLOYEE_ROLE_PERMISSION_EDIT = "/employee/role/permission/edit"
    }
}
