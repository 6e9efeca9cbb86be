package cashier;

import com.ixritec.cashier.CashierClient;

import java.lang.ref.WeakReference;

/** Like CashierCallback, but drops the result once the screen's callback has been collected. */
public class WeakResultCallback implements CashierClient.ResultCallback2 {
    private final WeakReference<ResultCallback> callback;

    public WeakResultCallback(WeakReference<ResultCallback> callback) {
        this.callback = callback;
    }

    @Override
    public void success(String data) {
        ResultCallback target = callback.get();
        if (target != null) {
            target.success(data);
        }
    }

    @Override
    public void failed(String data) {
        ResultCallback target = callback.get();
        if (target != null) {
            target.failed(data);
        }
    }
}
