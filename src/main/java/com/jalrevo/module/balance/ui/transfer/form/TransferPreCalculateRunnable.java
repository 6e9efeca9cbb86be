/*
 * Pairs a ServerException with one of four transfer form fragments so the error can be shown
 * later, when whatever executes this Runnable calls run. Each constructor overload fixes the index
 * from the fragment type, and run casts the stored target back to that type and passes it the
 * stored exception.
 */
package com.jalrevo.module.balance.ui.transfer.form;

import com.jalrevo.lib.net.exception.ServerException;

public final class TransferPreCalculateRunnable implements Runnable {
    public final int index;
    /**
     * Typed as Object because four unrelated fragment types share this field.
     */
    public final Object target;
    /**
     * Captured at construction and handed unchanged to the handler; a null exception is forwarded
     * as null.
     */
    public final ServerException exception;

    public TransferPreCalculateRunnable(TransferToAgentFragment transferToAgentFragment, ServerException serverException) {
        this.index = 0;
        this.target = transferToAgentFragment;
        this.exception = serverException;
    }

    public TransferPreCalculateRunnable(TransferToBankFragment transferToBankFragment, ServerException serverException) {
        this.index = 1;
        this.target = transferToBankFragment;
        this.exception = serverException;
    }

    public TransferPreCalculateRunnable(TransferToBusinessFragment transferToBusinessFragment, ServerException serverException) {
        this.index = 2;
        this.target = transferToBusinessFragment;
        this.exception = serverException;
    }

    public TransferPreCalculateRunnable(TransferToJalreVoFragment transferToJalreVoFragment, ServerException serverException) {
        this.index = 3;
        this.target = transferToJalreVoFragment;
        this.exception = serverException;
    }

    @Override
    public final void run() {
        // The bank form differs from the other three: index 1 calls showHitError rather than
        // showPreCalculateError.
        switch (this.index) {
            case 0:
                TransferToAgentFragment.showPreCalculateError((TransferToAgentFragment) this.target, this.exception);
                return;
            case 1:
                TransferToBankFragment.showHitError((TransferToBankFragment) this.target, this.exception);
                return;
            case 2:
                TransferToBusinessFragment.showPreCalculateError((TransferToBusinessFragment) this.target, this.exception);
                return;
            // Index 3 and any other value go to the JalreVo form.
            default:
                TransferToJalreVoFragment.showPreCalculateError((TransferToJalreVoFragment) this.target, this.exception);
                return;
        }
    }
}
