package com.jalrevo.lib.base.extension;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jalrevo.lib.base.http.EntryStateFlowKt;
import com.jalrevo.lib.net.suspend.ResultState;

import kotlin.jvm.functions.Function1;

/**
 * Type 0 runs block with the observed value as a LifecycleOwner. Any other value passes it on as a
 * ResultState.
 */
public final class FlowStateObserver implements Observer {
    public final int type;
    public final  Function1 block;

    public FlowStateObserver(Function1 function1, int i) {
        this.type = i;
        this.block = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                FlowKtxKt.runLaunchBlock(this.block, (LifecycleOwner) obj);
                return;
            default:
                EntryStateFlowKt.dispatchResultState(this.block, (ResultState) obj);
                return;
        }
    }
}
