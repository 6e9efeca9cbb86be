/*
 * Forwards LiveData updates to one of two BalanceFragment handlers, chosen by the index given at
 * construction, passing the owning fragment and the emitted value cast to Boolean.
 */
package com.jalrevo.module.balance.ui.balance;

import androidx.lifecycle.Observer;

public final class BalanceFragmentObserver<T> implements Observer<T> {
    public final int index;
    public final BalanceFragment fragment;

    public BalanceFragmentObserver(BalanceFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T value) {
        switch (this.index) {
            case 0:
                BalanceFragment.onBalanceRefresh(this.fragment, (Boolean) value);
                return;
            // Any index other than 0 lands here.
            default:
                BalanceFragment.onOpenMmoRefresh(this.fragment, (Boolean) value);
                return;
        }
    }
}
