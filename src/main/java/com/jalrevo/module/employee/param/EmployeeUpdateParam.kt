/*
 * Carries edited employee fields, role and user; equality compares only employeeId, so different
 * edits compare equal.
 */
package com.jalrevo.module.employee.param

data class EmployeeUpdateParam(var employeeId: String? = null) {
    var businessId: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var mobile: String? = null
    var roleCode: String? = null
    var userId: String? = null
}
