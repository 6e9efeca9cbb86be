/*
 * Answers role-permission checks from a permission list cached in the default MMKV store under
 * "sp_role_permission_list". Each public access method hard-codes one code, asks hasPermission,
 * passes the result and a label to PermissionLog.log, and returns the result. hasPermission
 * re-reads and deserializes the list on every call, so results follow whatever was last written to
 * that key. A code matches only by exact equality: holding a parent such as business_1004 does not
 * grant a longer child such as business_100401.
 */
package com.jalrevo.module.base.util.permission

import app.log.LogHelper
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.api.employee.model.EmployeePermissionModel
import com.tencent.mmkv.MMKV

class RolePermissionAccessUtil {
    companion object{
        /**
         * Used both for the per-match debug line in hasPermission and for every PermissionLog
         * call.
         */
        const val TAG = "XRolePermission"

        fun isPermissionNotEmpty(): Boolean {
            // Returns true only if the key holds a list that deserializes to at least one element.
            // A missing key falls back to the null default and gives false.
            val list: MutableList<*>? = MMKV.defaultMMKV().deserialize("sp_role_permission_list", MutableList::class.java, null)
            return list != null && list.isNotEmpty()
        }

        /**
         * 空权限码视为有权限，否则在缓存的权限列表中查找
         */
        private fun hasPermission(code: String): Boolean {
            // code is a non-null String, so this branch fires only for "", which counts as
            // granted.
            if (code.isNullOrEmpty()){
                return true
            }
            var hasPermission = false
            // Elements are read as EmployeePermissionModel and compared on their code field. When
            // deserialize yields the null default, the result stays false.
            val list: MutableList<EmployeePermissionModel>? = MMKV.defaultMMKV()
                .deserialize("sp_role_permission_list", MutableList::class.java, null)
            list?.let {
                list.forEach { item ->
                    if (item.code == code) {
                        hasPermission = true
                        LogHelper.debug(TAG, "code = ${item.code} ,title = ${item.title}")
                        // This non-local return ends the search at the first match, so a code
                        // listed twice is logged once.
                        return hasPermission
                    }
                }
            }
            return hasPermission
        }

        /**
         * 首页
         */
        fun accessHomePage(): Boolean {
            // business_1001 guards the home page. Every access method below has this same check,
            // log and return shape with its own code.
            val hasPermission = hasPermission("business_1001")
            PermissionLog.log(hasPermission, "accessHomePage ", TAG)
            return hasPermission
        }

        /**
         * 交易 home
         */
        fun accessTransaction(): Boolean {
            val hasPermission = hasPermission("business_1002")
            PermissionLog.log(hasPermission, "accessTransaction ", TAG)
            return hasPermission
        }

        /**
         * transfer home
         */
        fun accessTransfer(): Boolean {
            val hasPermission = hasPermission("business_1003")
            PermissionLog.log(hasPermission, "accessTransfer ", TAG)
            return hasPermission
        }

        /**
         * business_1004 is the parent by prefix of the export and balance-operation codes below,
         * but it is checked independently of them.
         */
        fun accessBalance(): Boolean {
            val hasPermission = hasPermission("business_1004")
            PermissionLog.log(hasPermission, "accessBalance ", TAG)
            return hasPermission
        }

        /**
         * エクスポート
         */
        fun accessExportStatement(): Boolean {
            val hasPermission = hasPermission("business_100401")
            PermissionLog.log(hasPermission, "accessExportStatement ", TAG)
            return hasPermission
        }

        /**
         * 残額操作
         */
        fun accessOperateBalance(): Boolean {
            // accessDoFund and accessDoWithdraw check only their own children, business_10040201
            // and business_10040202, and never consult this result.
            val hasPermission = hasPermission("business_100402")
            PermissionLog.log(hasPermission, "accessOperateBalance ", TAG)
            return hasPermission
        }

        /**
         * 出金
         */
        fun accessDoWithdraw(): Boolean {
            // Withdrawal uses the second child, business_10040202, while funding below uses
            // business_10040201.
            val hasPermission = hasPermission("business_10040202")
            PermissionLog.log(hasPermission, "accessDoWithdraw ", TAG)
            return hasPermission
        }

        /**
         * 入金
         */
        fun accessDoFund(): Boolean {
            val hasPermission = hasPermission("business_10040201")
            PermissionLog.log(hasPermission, "accessDoFund ", TAG)
            return hasPermission
        }

        fun accessAnalytics(): Boolean {
            val hasPermission = hasPermission("business_1008")
            PermissionLog.log(hasPermission, "accessAnalytics ", TAG)
            return hasPermission
        }

        /**
         * 支払い
         */
        fun accessPayments(): Boolean {
            // Payments sits under the transaction code business_1002 by prefix only;
            // accessTransaction is not consulted.
            val hasPermission = hasPermission("business_100201")
            PermissionLog.log(hasPermission, "accessPayments ", TAG)
            return hasPermission
        }

        /**
         * Reviewing a transfer and doing one (business_100301, below) are separate codes under
         * business_1003, and granting one does not imply the other.
         */
        fun accessReviewTransfer(): Boolean {
            val hasPermission = hasPermission(
                "business_100302",
            )
            PermissionLog.log(hasPermission, "accessReviewTransfer ", TAG)
            return hasPermission
        }

        fun accessDoTransfer(): Boolean {
            val hasPermission = hasPermission("business_100301")
            PermissionLog.log(hasPermission, "accessDoTransfer ", TAG)
            return hasPermission
        }

        fun accessBusinessManagement(): Boolean {
            val hasPermission = hasPermission(
                "business_1005"
            )
            PermissionLog.log(hasPermission, "accessBusinessManagement ", TAG)
            return hasPermission
        }

        fun accessBusinessInformation(): Boolean {
            val hasPermission = hasPermission("business_100501")
            PermissionLog.log(hasPermission, "accessBusinessInformation ", TAG)
            return hasPermission
        }

        fun accessVerifyComplianceInformation(): Boolean {
            val hasPermission = hasPermission(
                "business_10050102"
            )
            // Logged under the label accessSubmitComplianceInfo, not the method name, which
            // matters when searching logs.
            PermissionLog.log(hasPermission, "accessSubmitComplianceInfo ", TAG)
            return hasPermission
        }

        /**
         * 詳細情報を表示します
         */
        fun accessViewDetails(): Boolean {
            val hasPermission = hasPermission(
                "business_10050402"
            )
            PermissionLog.log(hasPermission, "accessViewDetails ", TAG)
            return hasPermission
        }

        /**
         * 新しいPOSデバイスを申請します
         */
        fun accessApplyNewPos(): Boolean {
            // Applying for a POS device is business_10050401 and viewing details is
            // business_10050402. Both are children by prefix of business_100504, which
            // accessDeviceManagement checks.
            val hasPermission = hasPermission(
                "business_10050401",
            )
            PermissionLog.log(hasPermission, "accessApplyPos ", TAG)
            return hasPermission
        }

        /**
         * The POS collection, end-of-day, money-in and money-out checks form the business_1007xx
         * group, and no method here checks business_1007 itself.
         */
        fun accessCollectPOSPayments(): Boolean {
            val hasPermission = hasPermission(
                "business_100701",
            )
            PermissionLog.log(hasPermission, "accessCollectPOSPayments ", TAG)
            return hasPermission
        }

        /**
         * エンドオブデイの表示権限
         */
        fun accessEndOfDays(): Boolean {
            val hasPermission = hasPermission(
                "business_100702",
            )
            PermissionLog.log(hasPermission, "accessEndOfDays ", TAG)
            return hasPermission
        }

        /**
         * 入金の表示権限
         */
        fun accessMoneyIn(): Boolean {
            val hasPermission = hasPermission(
                "business_100703",
            )
            PermissionLog.log(hasPermission, "accessMoneyIn ", TAG)
            return hasPermission
        }

        /**
         * 出金の表示
         */
        fun accessMoneyOut(): Boolean {
            val hasPermission = hasPermission(
                "business_100704",
            )
            PermissionLog.log(hasPermission, "accessMoneyOut ", TAG)
            return hasPermission
        }

        /**
         * デバイス管理
         */
        fun accessDeviceManagement(): Boolean {
            val hasPermission = hasPermission(
                "business_100504",
            )
            PermissionLog.log(hasPermission, "accessDeviceManagement ", TAG)
            return hasPermission
        }

        fun accessCustomer(): Boolean {
            val hasPermission = hasPermission(
                "business_100505",
            )
            // The log label here is accessViewDetails, the same label the view-details check uses,
            // so log lines alone do not tell the two apart.
            PermissionLog.log(hasPermission, "accessViewDetails ", TAG)
            return hasPermission
        }

        /**
         * アイテム
         */
        fun accessItems(): Boolean {
            val hasPermission = hasPermission(
                "business_100506",
            )
            PermissionLog.log(hasPermission, "accessItems ", TAG)
            return hasPermission
        }

        /**
         * 新しい従業員を追加しますエントランス権限
         */
        fun accessAddNewEmployee(): Boolean {
            // Employee codes run add 10060101, delete 10060102 and modify 10060103, all under
            // business_100601 from accessEmployees.
            val hasPermission = hasPermission(
                "business_10060101",
            )
            PermissionLog.log(hasPermission, "accessAddNewEmployee ", TAG)
            return hasPermission
        }

        fun accessModifyEmployee(): Boolean {
            val hasPermission = hasPermission(
                "business_10060103",
            )
            PermissionLog.log(hasPermission, "accessModifyEmployee ", TAG)
            return hasPermission
        }

        fun accessDeleteEmployee(): Boolean {
            val hasPermission = hasPermission(
                "business_10060102",
            )
            PermissionLog.log(hasPermission, "accessDeleteEmployee ", TAG)
            return hasPermission
        }

        /**
         * 新しい役割を追加しますエントランス権
         */
        fun accessAddNewRole(): Boolean {
            // Role codes follow the same scheme under business_100602: add 01, delete 02, modify
            // 03, view permissions 04 and modify permissions 05.
            val hasPermission = hasPermission(
                "business_10060201",
            )
            PermissionLog.log(hasPermission, "accessAddNewRole ", TAG)
            return hasPermission
        }

        fun accessModifyRole(): Boolean {
            val hasPermission = hasPermission(
                "business_10060203",
            )
            PermissionLog.log(hasPermission, "accessModifyRole ", TAG)
            return hasPermission
        }

        /**
         * Parent of the employee and role groups. A caller that needs a child action must still
         * call that action's own method.
         */
        fun accessEmployeeManagement(): Boolean {
            val hasPermission = hasPermission(
                "business_1006",
            )
            PermissionLog.log(hasPermission, "accessEmployeeManagement ", TAG)
            return hasPermission
        }

        fun accessEmployees(): Boolean {
            val hasPermission = hasPermission(
                "business_100601",
            )
            PermissionLog.log(hasPermission, "accessEmployees ", TAG)
            return hasPermission
        }

        fun accessEmployeeRoles(): Boolean {
            val hasPermission = hasPermission(
                "business_100602",
            )
            PermissionLog.log(hasPermission, "accessEmployeeRoles ", TAG)
            return hasPermission
        }

        fun accessRolePermissions(): Boolean {
            val hasPermission = hasPermission(
                "business_10060204"
            )
            PermissionLog.log(hasPermission, "accessRolePermissions ", TAG)
            return hasPermission
        }

        fun accessModifyPermissions(): Boolean {
            val hasPermission = hasPermission(
                "business_10060205"
            )
            PermissionLog.log(hasPermission, "accessModifyPermissions ", TAG)
            return hasPermission
        }

        fun accessDeleteRole(): Boolean {
            val hasPermission = hasPermission(
                "business_10060202"
            )
            PermissionLog.log(hasPermission, "accessDeleteRole ", TAG)
            return hasPermission
        }

        /**
         * Changing the business PIN and verifying compliance information (business_10050102) are
         * both children of business_100501 from accessBusinessInformation.
         */
        fun accessChangeBusinessPin(): Boolean {
            val hasPermission = hasPermission(
                "business_10050101"
            )
            PermissionLog.log(hasPermission, "accessChangeBusinessPin ", TAG)
            return hasPermission
        }

        /**
         * 企業アカウントを追加するアクセス権限
         */
        fun accessAddNewAccount(): Boolean {
            // Adding an account uses business_10050201, under business_100502, which no method
            // here checks on its own.
            val hasPermission = hasPermission(
                "business_10050201"
            )
            PermissionLog.log(hasPermission, "accessAddNewAccount ", TAG)
            return hasPermission
        }
    }
}
