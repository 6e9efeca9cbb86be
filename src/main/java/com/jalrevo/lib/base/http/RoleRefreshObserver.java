package com.jalrevo.lib.base.http;

import androidx.lifecycle.Observer;

import com.jalrevo.module.api.customer.model.CustomerItemModel;
import com.jalrevo.module.customer.ui.select.CustomerAddSelectActivity;
import com.jalrevo.module.customer.ui.select.CustomerEditSelectActivity;
import com.jalrevo.module.main.ui.activity.MainActivity;

// Observer that forwards each change to the handler of the screen it was created for
public final class RoleRefreshObserver<T> implements Observer<T> {
    /**
     * Selects the case in onChanged; each constructor fixes it for its target type.
     */
    public final int kind;
    public final Object target;

    private RoleRefreshObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(T arg) {
        switch (kind) {
        case 0:
            CustomerAddSelectActivity.finishOnCartCustomerSelected((CustomerAddSelectActivity) target, (CustomerItemModel) arg);
            break;
        case 1:
            CustomerEditSelectActivity.finishOnPartlyCustomerSelected((CustomerEditSelectActivity) target, (CustomerItemModel) arg);
            break;
        default:
            MainActivity.onRolePermissionRefresh((MainActivity) target, (Boolean) arg);
            break;
        }
    }

    public RoleRefreshObserver(CustomerAddSelectActivity target) {
        this(0, target);
    }

    public RoleRefreshObserver(CustomerEditSelectActivity target) {
        this(1, target);
    }

    public RoleRefreshObserver(MainActivity target) {
        this(2, target);
    }
}
