/*
 * Implements a LiveData observer that routes each emitted value to one of two static helpers. The
 * constructor that is called fixes the route and the two objects passed along with the value.
 */
package com.jalrevo.lib.base.extension;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jalrevo.lib.base.ui.XFragment;
import com.jalrevo.module.upgrade.model.UpgradeModel;
import com.jalrevo.module.upgrade.service.UpgradeService;

import kotlin.jvm.functions.Function1;

// Forwards the observed value to one of two targets, chosen by the constructor used
public final class DispatchObserver implements Observer {
    /**
     * 0 selects the loading-block helper and 1 the upgrade handler; onChanged sends any value
     * other than 0 to the upgrade route.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchObserver(UpgradeService first, Context second) {
        this.type = 1;
        this.first = first;
        this.second = second;
    }

    public DispatchObserver(Function1 first, XFragment second) {
        this.type = 0;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The casts depend on the constructor used: the emitted value must be a LifecycleOwner on
        // route 0 and an UpgradeModel on route 1, or a ClassCastException is thrown.
        switch (this.type) {
            case 0:
                FlowKtxKt.runLaunchWithLoadingBlock((Function1) this.first, (XFragment) this.second, (LifecycleOwner) value);
                return;
            default:
                UpgradeService.onModelReceived((UpgradeService) this.first, (Context) this.second, (UpgradeModel) value);
                return;
        }
    }
}
