/*
 * Gates UI actions on the role checks from RolePermissionAccessUtil, in one of two ways. Each
 * public handler reads one access flag and passes it, with the caller's action, to a private
 * helper. The hidden variant shows or removes a view, and the toast variant explains a refusal
 * with a message. The action runs only when the flag is true. Nothing is cached, so the flag is
 * read again on every call.
 */
package com.jalrevo.module.base.util.permission

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.jalrevo.module.base.R
import toast.ToastUtils

class RolePermissionUtil {

    companion object {

        const val TAG = "XRolePermission"

        /**
         * Runs the action first, then sets visibility. GONE rather than INVISIBLE also frees the
         * view's layout space, so a denied control leaves no gap.
         */
        private fun handleRolePermissionWithHidden(
            access: Boolean,
            view: View,
            action: () -> Unit
        ) {
            if (access) {
                action.invoke()
            }
            view.visibility = if (access) View.VISIBLE else View.GONE
        }

        /**
         * On refusal, the hint is built by putting the feature name from hintResId into the shared
         * role-permission format string, for example the do-transfer label when a transfer is
         * refused.
         */
        private fun handleRolePermissionWithToast(
            access: Boolean,
            context: Context?,
            @StringRes hintResId: Int,
            action: () -> Unit
        ) {
            if (access) {
                action.invoke()
            } else {
                // With a null context the safe calls yield a null message, which is still passed
                // to ToastUtils.show. No action runs in either case.
                ToastUtils.show(
                    context?.resources
                        ?.getString(R.string.module_base_role_permission_hint, context.getString(hintResId))
                )
            }
        }

        fun handleAccessCollectPOSPaymentsWithToast(context: Context?, action: () -> Unit) {
            handleRolePermissionWithToast(
                RolePermissionAccessUtil.accessCollectPOSPayments(),
                context,
                R.string.module_base_role_permission_purchase
            ) {
                action.invoke()
            }
        }

        /**
         * The action is optional. When it is null, the call only sets the view's visibility.
         */
        fun handleAccessCustomerWithHidden(view: View, action: (() -> Unit)? = null) {
            handleRolePermissionWithHidden(RolePermissionAccessUtil.accessCustomer(), view) {
                action?.invoke()
            }
        }

        fun handleAccessDoTransferWithToast(context: Context?, action: () -> Unit) {
            handleRolePermissionWithToast(
                RolePermissionAccessUtil.accessDoTransfer(),
                context,
                R.string.module_base_role_permission_do_transfer
            ) {
                action.invoke()
            }
        }

        /**
         * Uses the same money-in check, so this is granted exactly when money-in is granted. Only
         * the hint text differs.
         */
        fun handleAccessMoneyInDebtWithToast(context: Context?, action: () -> Unit) {
            handleRolePermissionWithToast(
                RolePermissionAccessUtil.accessMoneyIn(),
                context,
                R.string.module_base_role_permission_money_in_debt
            ) {
                action.invoke()
            }
        }

        fun handleAccessMoneyInWithHidden(view: View, action: () -> Unit) {
            handleRolePermissionWithHidden(RolePermissionAccessUtil.accessMoneyIn(), view) {
                action.invoke()
            }
        }

        fun handleAccessMoneyInWithToast(context: Context?, action: () -> Unit) {
            handleRolePermissionWithToast(
                RolePermissionAccessUtil.accessMoneyIn(),
                context,
                R.string.module_base_role_permission_money_in
            ) {
                action.invoke()
            }
        }

        fun handleAccessMoneyOutWithToast(context: Context?, action: () -> Unit) {
            handleRolePermissionWithToast(
                RolePermissionAccessUtil.accessMoneyOut(),
                context,
                R.string.module_base_role_permission_money_out
            ) {
                action.invoke()
            }
        }

        fun handleAccessPaymentsWithToast(context: Context?, action: () -> Unit) {
            handleRolePermissionWithToast(
                RolePermissionAccessUtil.accessPayments(),
                context,
                R.string.module_base_role_permission_payments
            ) {
                action.invoke()
            }
        }

        /**
         * Checks accessTransfer, a flag separate from the accessDoTransfer check above, and shows
         * its own hint.
         */
        fun handleAccessTransferWithToast(context: Context?, action: () -> Unit) {
            handleRolePermissionWithToast(
                RolePermissionAccessUtil.accessTransfer(),
                context,
                R.string.module_base_role_permission_transfer
            ) {
                action.invoke()
            }
        }

    }

}
