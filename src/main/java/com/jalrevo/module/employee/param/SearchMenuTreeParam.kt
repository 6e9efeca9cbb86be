/*
 * Query for a menu tree; only businessId takes part in data-class equality.
 */
package com.jalrevo.module.employee.param

data class SearchMenuTreeParam(var businessId: String? = null) {
    var roleCode: String? = null
}
