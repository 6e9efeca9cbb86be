package com.jalrevo.module.employee.constant

/**
 * Intent extra and event keys; ROLE_TYPE_ADMIN here is a key name, not the role type value "1".
 */
object Constants {

    const val ROLE_NAME = "role_name"

    const val EMPLOYEE_ID = "employee_id"

    /**
     * event refresh
     */
    const val EVENT_EMPLOYEE_REFRESH = "event_employee_refresh"

    /**
     * role permission add
     */
    const val ROLE_PERMISSION_ADD = "is_role_permission_add"

    /**
     * role detail
     * role code
     */
    const val ROLE_CODE = "role_rode"

    /**
     * event role refresh
     */
    const val EVENT_EMPLOYEE_ROLE_REFRESH = "event_employee_role_refresh"

    const val ROLE_TYPE_ADMIN = "is_role_type_admin"
}
