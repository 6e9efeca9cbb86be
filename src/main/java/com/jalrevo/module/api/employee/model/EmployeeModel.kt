/*
 * Employee record whose role accessors read only the first entry of roleList, giving null or false
 * when the list is null, empty or starts with a null element.
 */
package com.jalrevo.module.api.employee.model

data class EmployeeModel(
    val employeeId: String? = null,
    val fullName: String? = null,
    var mobile: String? = null
) {
    var roleCode: String? = null
    var roleList: List<EmployeeRoleModel?>? = null
    var roleName: String? = null
    var userId: String? = null
    /**
     * Name parts and email default to an empty string, while the other body fields default to
     * null.
     */
    var firstName: String? = ""
    var lastName: String? = ""
    var email: String? = ""

    /**
     * Only the first role is read; an empty but non-null list yields null.
     */
    val roleCodeFromList: String?
        get() {
            if (roleList == null) {
                return null
            }
            return roleList?.getOrNull(0)?.roleCode
        }

    val roleNameFromList: String?
        get() {
            if (roleList == null) {
                return null
            }
            return roleList?.getOrNull(0)?.roleName
        }

    val isRoleTypeAdmin: Boolean
        get() {
            if (roleList == null) {
                return false
            }
            return roleList?.getOrNull(0)?.isRoleTypeAdmin ?: false
        }
}
