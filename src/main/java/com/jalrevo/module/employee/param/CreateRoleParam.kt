/*
 * Carries a role name to create; status is always "1", and equals ignores it.
 */
package com.jalrevo.module.employee.param

data class CreateRoleParam(val roleName: String?) {
    var businessId: String? = null
    val status = "1"
}
