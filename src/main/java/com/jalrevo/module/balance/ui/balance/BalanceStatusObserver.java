/*
 * Forwards LiveData updates to one of two BalanceFragment handlers by the index given at
 * construction, with the fragment and the value cast to Boolean.
 */
package com.jalrevo.module.balance.ui.balance;

import androidx.lifecycle.Observer;

public final class BalanceStatusObserver<T> implements Observer<T> {
    public final int index;
    public final BalanceFragment fragment;

    public BalanceStatusObserver(BalanceFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T value) {
        switch (this.index) {
            case 0:
                BalanceFragment.onMainRolePermissionUpdate(this.fragment, (Boolean) value);
                return;
            // Any index but 0 goes to the progress balance refresh.
            default:
                BalanceFragment.onProgressBalanceRefresh(this.fragment, (Boolean) value);
                return;
        }
    }
}
