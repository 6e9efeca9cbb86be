/*
 * employeeId counts in the data class's equals and hashCode, while userId, declared in the body,
 * does not.
 */
package com.jalrevo.module.base.param

data class EmployeeDetailParam(
    var employeeId: String? = null
) {
    var userId: String? = null
}
