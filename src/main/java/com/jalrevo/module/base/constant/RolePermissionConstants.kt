/*
 * Collects the role permission codes as string constants, plus one key for the stored permission
 * list and one event key. Most codes form a tree: a child code appends two digits to its parent's
 * code.
 */
package com.jalrevo.module.base.constant

object RolePermissionConstants {

    /**
     * Key for the saved role permission list; every reader and writer must use this same value.
     */
    const val SP_ROLE_PERMISSION_LIST = "sp_role_permission_list"

    /**
     * Top-level codes: business_ plus four digits, one per main area.
     */
    const val PERMISSION_CODE_ACCESS_HOMEPAGE = "business_1001"
    const val PERMISSION_CODE_ACCESS_TRANSACTIONS = "business_1002"
    const val PERMISSION_CODE_ACCESS_ACCESS_TRANSFER = "business_1003"
    const val PERMISSION_CODE_ACCESS_BALANCE = "business_1004"
    const val PERMISSION_CODE_ACCESS_BUSINESS_MANAGEMENT = "business_1005"
    const val PERMISSION_CODE_ACCESS_ANALYTICS = "business_1008"
    const val PERMISSION_CODE_ACCESS_EMPLOYEE_MANAGEMENT = "business_1006"

    /**
     * Each code here extends a parent's digits, e.g. business_10050101 (change business PIN) sits
     * under business_100501 (business information), which sits under business_1005.
     */
    const val PERMISSION_CODE_ACCESS_EXPORT_STATEMENT = "business_100401"
    const val PERMISSION_CODE_ACCESS_OPERATE_BALANCE = "business_100402"
    const val PERMISSION_CODE_ACCESS_DO_TRANSFER = "business_100301"
    const val PERMISSION_CODE_ACCESS_REVIEW_TRANSFER = "business_100302"
    const val PERMISSION_CODE_ACCESS_PAYMENTS = "business_100201"
    const val PERMISSION_CODE_ACCESS_CHANGE_BUSINESS_PIN = "business_10050101"
    const val PERMISSION_CODE_ACCESS_VERIFY_COMPLIANCE_INFO = "business_10050102"
    const val PERMISSION_CODE_ACCESS_ADD_NEW_ACCOUNT = "business_10050201"
    const val PERMISSION_CODE_ACCESS_APPLY_NEW_POS = "business_10050401"
    const val PERMISSION_CODE_ACCESS_VIEW_DETAILS = "business_10050402"
    const val PERMISSION_CODE_ACCESS_BUSINESS_INFORMATION = "business_100501"
    const val PERMISSION_CODE_ACCESS_DEVICE_MANAGEMENT = "business_100504"
    const val PERMISSION_CODE_ACCESS_CUSTOMER = "business_100505"
    const val PERMISSION_CODE_ACCESS_ITEMS = "business_100506"
    const val PERMISSION_CODE_ACCESS_ADD_NEW_EMPLOYEE = "business_10060101"
    const val PERMISSION_CODE_ACCESS_DELETE_EMPLOYEE = "business_10060102"
    const val PERMISSION_CODE_ACCESS_MODIFY_EMPLOYEE = "business_10060103"
    const val PERMISSION_CODE_ACCESS_EMPLOYEES = "business_100601"
    const val PERMISSION_CODE_ACCESS_EMPLOYEE_ROLES = "business_100602"
    const val PERMISSION_CODE_ACCESS_MODIFY_PERMISSIONS = "business_10060205"
    const val PERMISSION_CODE_ACCESS_ADD_NEW_ROLE = "business_10060201"
    const val PERMISSION_CODE_ACCESS_MODIFY_ROLE = "business_10060203"
    const val PERMISSION_CODE_ACCESS_DELETE_ROLE = "business_10060202"
    const val PERMISSION_CODE_ACCESS_ROLE_PERMISSIONS = "business_10060204"

    /**
     * Children of business_100402 (operate balance): fund, withdraw and review withdraw.
     */
    const val PERMISSION_CODE_ACCESS_DO_FUND = "business_10040201"
    const val PERMISSION_CODE_ACCESS_DO_WITHDRAW = "business_10040202"
    const val PERMISSION_CODE_ACCESS_REVIEW_WITHDRAW = "business_10040203"

    /**
     * Four codes sharing the business_1007 prefix.
     */
    const val PERMISSION_CODE_ACCESS_COLLECT_POS_PAYMENTS = "business_100701"
    const val PERMISSION_CODE_ACCESS_END_OF_DAYS = "business_100702"
    const val PERMISSION_CODE_ACCESS_MONEY_IN = "business_100703"
    const val PERMISSION_CODE_ACCESS_MONEY_OUT = "business_100704"

    /**
     * Plain words outside the business_ digit scheme, so a prefix test on business_ does not match
     * them.
     */
    const val PERMISSION_CODE_ACCESS_BOOKKEEPING = "BOOKKEEPING"
    const val PERMISSION_CODE_ACCESS_COLLECTION_POSTER = "COLLECTION_POSTER"

    /**
     * Event key for refreshing employee role permissions, apart from the codes above.
     */
    const val EVENT_EMPLOYEE_ROLE_PERMISSION_REFRESH = "event_employee_role_permission_refresh"
}
