/*
 * Routes View clicks to one of six static handlers chosen by an integer index fixed at
 * construction, so one listener class serves the balance, employee, services and home screens. The
 * six preset instances cover indices 0 to 5, and each can be shared across views because its only
 * state is the final index.
 */
package com.jalrevo.module.balance.ui.balance;

import android.view.View;

import com.jalrevo.module.base.extension.XAlertExtKt;
import com.jalrevo.module.employee.ui.employee.info.EmployeeAddActivity;
import com.jalrevo.module.employee.ui.role.EmployeeRoleEditActivity;
import com.jalrevo.module.main.ui.fragment.ServicesFragment;
import com.jalrevo.module.transaction.ui.home.HomeFragment;

public final class BalanceClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 4 each select a case; 5 and any other value reach the default branch.
     */
    public final int index;

    public BalanceClickDispatcher(int index) {
        this.index = index;
    }

    public static final BalanceClickDispatcher balanceClick = new BalanceClickDispatcher(0);
    public static final BalanceClickDispatcher alertClick = new BalanceClickDispatcher(1);
    public static final BalanceClickDispatcher employeeAddClick = new BalanceClickDispatcher(2);
    public static final BalanceClickDispatcher roleEditClick = new BalanceClickDispatcher(3);
    public static final BalanceClickDispatcher servicesClick = new BalanceClickDispatcher(4);
    public static final BalanceClickDispatcher homeClick = new BalanceClickDispatcher(5);

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                BalanceFragment.onUpgradeDialogCancelled(view);
                return;
            case 1:
                XAlertExtKt.ignoreViewClickAlt(view);
                return;
            case 2:
                EmployeeAddActivity.onConfirmDialogNoOp(view);
                return;
            case 3:
                EmployeeRoleEditActivity.handleDeleteWithEmployeeClick(view);
                return;
            case 4:
                ServicesFragment.onComplianceNextTimeClick(view);
                return;
            // Reached by homeClick and also by any unlisted index, for example new
            // BalanceClickDispatcher(9).
            default:
                HomeFragment.onComplianceDialogIgnored(view);
                return;
        }
    }
}
