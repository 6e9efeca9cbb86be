package com.ixritec.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixritec.cashier.invoke.InvokeService;
import com.jalrevo.business.PosTerminal;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import poscashier.CashierResultWrapper;
import poscashier.PosResultCallback;

/** A bank-card payment as the cash home sends it (action 2), answered by the cashier app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CashierClientTest {
    @Test
    public void bankCardPaymentIsApprovedByTheCashierApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PosTerminal.install(app);

        HashMap<String, String> params = new HashMap<>();
        params.put("third_trans_no", "T100");
        params.put("order_amount", "150000");
        params.put("pay_type", "1001");
        String[] result = new String[2];
        CashierClient.getInstance().invokeAction(app, 2, params, new CashierResultWrapper(new PosResultCallback() {
            @Override
            public void success(String posModelJson) {
                result[0] = posModelJson;
            }

            @Override
            public void failed(String reason) {
                result[1] = reason;
            }
        }));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull("failed: " + result[1], result[0]);
        JSONObject model = new JSONObject(result[0]);
        assertEquals(0, model.getInt("code"));
        assertEquals("T100", model.getString("orderNo"));
        assertEquals("150000", model.getJSONObject("data").getString("actual_amount"));
    }

    @Test
    public void paymentFailsWhenTheCashierServiceCannotBeBound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PosTerminal.install(app);
        shadowOf(app).declareActionUnbindable(InvokeService.ACTION);

        HashMap<String, String> params = new HashMap<>();
        params.put("third_trans_no", "T102");
        params.put("order_amount", "150000");
        params.put("pay_type", "1001");
        String[] failure = new String[1];
        CashierClient.getInstance().invokeAction(app, 2, params, new CashierResultWrapper(new PosResultCallback() {
            @Override
            public void success(String posModelJson) {
            }

            @Override
            public void failed(String reason) {
                failure[0] = reason;
            }
        }));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull("the payment never answered", failure[0]);
        assertEquals("The cashier service is disconnected", new JSONObject(failure[0]).getString("msg"));
    }

    @Test
    public void paymentWithoutAnAmountIsRefusedBeforeTheCashierIsAsked() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("third_trans_no", "T101");
        params.put("pay_type", "1001");
        String[] failure = new String[1];
        CashierClient.getInstance().invokeAction(RuntimeEnvironment.getApplication(), 2, params,
                new CashierResultWrapper(new PosResultCallback() {
                    @Override
                    public void success(String posModelJson) {
                    }

                    @Override
                    public void failed(String reason) {
                        failure[0] = reason;
                    }
                }));
        JSONObject error = new JSONObject(failure[0]);
        assertEquals(-1, error.getInt("code"));
        assertEquals("order_amount is required", error.getString("msg"));
    }
}
