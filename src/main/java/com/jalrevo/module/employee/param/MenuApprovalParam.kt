/*
 * Requests menu approval; orderUserId and businessId start empty, and equality uses only menuCode.
 */
package com.jalrevo.module.employee.param

data class MenuApprovalParam(var menuCode: String? = null) {
    var orderUserId: String? = ""
    var businessId: String? = ""
}
