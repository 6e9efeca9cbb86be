package cashier;

import com.ixritec.cashier.CashierClient;

/** Hands the cashier client's result to a cash-screen callback. */
public class CashierCallback implements CashierClient.ResultCallback2 {
    private final ResultCallback callback;

    public CashierCallback(ResultCallback callback) {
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
