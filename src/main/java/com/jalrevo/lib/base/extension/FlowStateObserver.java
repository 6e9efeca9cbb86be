/*
 * Observer that hands each emitted value, together with a stored Function1, to one of two static
 * helpers chosen by an integer fixed at construction.
 */
package com.jalrevo.lib.base.extension;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jalrevo.lib.base.http.EntryStateFlowKt;
import com.jalrevo.lib.net.suspend.ResultState;

import kotlin.jvm.functions.Function1;

public final class FlowStateObserver implements Observer {
    public final int type;
    public final  Function1 block;

    /**
     * Type 0 expects LifecycleOwner values; every other type expects ResultState values, because
     * the switch sends all non-zero types to the default branch.
     */
    public FlowStateObserver(Function1 block, int type) {
        this.type = type;
        this.block = block;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                FlowKtxKt.runLaunchBlock(this.block, (LifecycleOwner) value);
                return;
            default:
                EntryStateFlowKt.dispatchResultState(this.block, (ResultState) value);
                return;
        }
    }
}
