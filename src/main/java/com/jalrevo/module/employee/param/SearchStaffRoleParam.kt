/*
 * Query pairing a role code with a business id set after construction.
 */
package com.jalrevo.module.employee.param

data class SearchStaffRoleParam(val roleCode: String?) {
    var businessId: String? = null
    val staffCode: String? = null  //帐户名称
}
