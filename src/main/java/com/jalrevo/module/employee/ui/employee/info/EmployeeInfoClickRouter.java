/*
 * Routes clicks from one shared listener instance to a static handler on one of two screens,
 * chosen by the route number fixed at construction and never changed.
 */
package com.jalrevo.module.employee.ui.employee.info;

import android.view.View;

import com.jalrevo.module.employee.ui.role.EmployeeRoleEditActivity;

/**
 * Shared {@code View.OnClickListener}; the route picks which screen's static click handler runs.
 */
public final class EmployeeInfoClickRouter implements View.OnClickListener {

    public static final EmployeeInfoClickRouter detailRoute = new EmployeeInfoClickRouter(0);
    public static final EmployeeInfoClickRouter roleEditRoute = new EmployeeInfoClickRouter(1);

    public final int route;

    public EmployeeInfoClickRouter(int route) {
        this.route = route;
    }

    @Override
    public final void onClick(View v) {
        switch (route) {
            case 0: EmployeeDetailActivity.onCancelClick(v); break;
            // Any route other than 0 lands here, not only 1, so a new route value silently reaches
            // the role-edit handler.
            default: EmployeeRoleEditActivity.handleDeleteDialogCancel(v); break;
        }
    }
}
