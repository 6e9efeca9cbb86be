package poscashier;

import com.ixritec.cashier.CashierClient;

/** Hands the cashier client's result of a card payment to the cash home. */
public class CashierResultWrapper implements CashierClient.ResultCallback2 {
    private final PosResultCallback callback;

    public CashierResultWrapper(PosResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void success(String data) {
        callback.success(data);
    }

    @Override
    public void failed(String data) {
        callback.failed(data);
    }
}
