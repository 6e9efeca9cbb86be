/*
 * Serializable permission entry; only title and code belong to the constructor, equals and copy.
 */
package com.jalrevo.module.api.employee.model

import java.io.Serializable

data class EmployeePermissionModel(
    val title: String? = null,
    val code: String? = null,
) : Serializable {
    val icon: String? = null
    val level: Int? = null
    val menuType: Int? = null
    val remark: String? = null
    val sort: Int? = null
    val url: String? = null
}
