/*
 * Names, by code, the role to delete.
 */
package com.jalrevo.module.employee.param

data class DeleteRoleParam(val roleCode: String?)
