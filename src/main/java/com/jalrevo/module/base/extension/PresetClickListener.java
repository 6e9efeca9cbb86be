/*
 * Fixed click handlers that do not need a callback. Each listener carries only its type code, and
 * onClick hands the clicked view to a static method on another class chosen by that code. The four
 * shared constants cover types 0 to 3, and because the constructor is public, other codes can be
 * created.
 */
package com.jalrevo.module.base.extension;

import android.view.View;

import com.jalrevo.module.employee.ui.permission.EmployeeRolePermissionEditActivity;
import com.jalrevo.module.main.ui.fragment.ServicesFragment;
import com.jalrevo.module.transaction.ui.home.HomeFragment;

public final class PresetClickListener implements View.OnClickListener {
    public static final PresetClickListener ALERT = new PresetClickListener(0);
    public static final PresetClickListener PERMISSION_EDIT = new PresetClickListener(1);
    public static final PresetClickListener SERVICES = new PresetClickListener(2);
    public static final PresetClickListener HOME = new PresetClickListener(3);
    public final int mType;

    public PresetClickListener(int type) {
        this.mType = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mType) {
            case 0:
                XAlertExtKt.ignoreViewClick(view);
                return;
            case 1:
                EmployeeRolePermissionEditActivity.noopHintClick(view);
                return;
            case 2:
                ServicesFragment.onUpgradeNextTimeClick(view);
                return;
            // Type 3 and every code other than 0, 1 or 2 land here, so an instance built with an
            // unknown code still routes to HomeFragment.
            default:
                HomeFragment.onUpgradeDialogIgnored(view);
                return;
        }
    }
}
