/*
 * Identifies an employee to delete; businessId starts empty and equality ignores it.
 */
package com.jalrevo.module.employee.param

data class EmployeeDeleteParam(var employeeId: String? = null) {
    var businessId: String? = ""
}
