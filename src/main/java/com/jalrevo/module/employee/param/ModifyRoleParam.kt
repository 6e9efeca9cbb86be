/*
 * Carries a role's new name by code; status is fixed at "1" and left out of equality.
 */
package com.jalrevo.module.employee.param

data class ModifyRoleParam(val roleName: String?, val roleCode: String?) {
    var businessId: String? = null
    val status = "1"
}
