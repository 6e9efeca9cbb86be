/*
 * Selects an employee for a detail lookup; equality compares only employeeId.
 */
package com.jalrevo.module.employee.param

data class EmployeeDetailParam(var employeeId: String? = null) {
    var userId: String? = null
}
