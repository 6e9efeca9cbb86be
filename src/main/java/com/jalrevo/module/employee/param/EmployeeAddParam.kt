/*
 * Carries a new employee's details; equality compares only roleCode.
 */
package com.jalrevo.module.employee.param

data class EmployeeAddParam(val roleCode: String? = null) {
    /**
     * Starts empty rather than null.
     */
    var email: String? = ""
    var employeeId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var mobile: String? = null
    var businessId: String? = null
}
