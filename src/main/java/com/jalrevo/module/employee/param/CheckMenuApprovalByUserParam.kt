/*
 * Holds a menu-approval check request; equals and hashCode compare only businessId.
 */
package com.jalrevo.module.employee.param

data class CheckMenuApprovalByUserParam(var businessId: String? = null) {
    var menuCode: String? = null
    var orderUserId: String? = null
}
