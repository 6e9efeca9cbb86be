package com.ixritec.cashier.invoke;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the cashier app on the POS terminal (a separate app, not available here). It answers
 * the IConsume binder calls the app's CashierClient makes, from the request's own parameters: a
 * payment (pay) with a positive order_amount in cents is approved as a card sale and kept in this
 * terminal's order book; queryOrder and cancel (the receipt reprint the cash screen sends) look the
 * order up by third_trans_no; refund takes refund_amount off a known order; settle totals the
 * approved sales. Each answer goes back on the request's callback binder as the cashier's JSON:
 * code 0 with the order, or code -1 with a message. transferToBank and withdraw are not offered.
 */
public class InvokeService extends Service {
    public static final String ACTION = "com.ixritec.cashier.invoke.InvokeService.INVOKE";
    private static final String DESCRIPTOR = "com.ixritec.cashier.IConsume";
    private static final String CALLBACK = "com.ixritec.cashier.IConsumeCallBack";

    /** Approved sales by third_trans_no, in order. */
    public static final Map<String, JSONObject> orders = new LinkedHashMap<>();

    private final Binder consume = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 7) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            Map<?, ?> params = data.readHashMap(getClass().getClassLoader());
            IBinder callback = data.readStrongBinder();
            reply.writeNoException();
            JSONObject answer;
            try {
                answer = answer(code - FIRST_CALL_TRANSACTION, params);
            } catch (JSONException e) {
                answer = null;
            }
            respond(callback, answer);
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return consume;
    }

    private static JSONObject answer(int method, Map<?, ?> params) throws JSONException {
        String orderNo = (String) params.get("third_trans_no");
        JSONObject order = orderNo == null ? null : orders.get(orderNo);
        switch (method) {
            case 0: { // pay
                long amount = cents(params.get("order_amount"));
                if (orderNo == null || amount <= 0) {
                    return error("Invalid payment request");
                }
                if (order != null) {
                    return error("Order " + orderNo + " is already paid");
                }
                JSONObject trans = new JSONObject()
                        .put("order_amount", String.valueOf(amount))
                        .put("actual_amount", String.valueOf(amount))
                        .put("trans_status", "SUCCESS")
                        .put("trans_type", "SALE")
                        .put("bank", new JSONObject().put("refer_no", String.format("%012d", orders.size() + 1)));
                order = new JSONObject().put("code", 0).put("msg", "Approved").put("orderNo", orderNo)
                        .put("transType", "SALE").put("data", trans);
                orders.put(orderNo, order);
                return order;
            }
            case 2: { // refund
                long amount = cents(params.get("refund_amount"));
                if (order == null) {
                    return error("Order " + orderNo + " not found");
                }
                JSONObject trans = order.getJSONObject("data");
                long left = Long.parseLong(trans.getString("actual_amount")) - amount;
                if (amount <= 0 || left < 0) {
                    return error("Refund exceeds the order");
                }
                trans.put("actual_amount", String.valueOf(left)).put("refund_amount", String.valueOf(amount));
                return order;
            }
            case 3: // queryOrder
            case 5: // cancel: the receipt of the order is printed again
                return order != null ? order : error("Order " + orderNo + " not found");
            case 7: { // settle
                long total = 0;
                for (JSONObject each : orders.values()) {
                    total += Long.parseLong(each.getJSONObject("data").getString("actual_amount"));
                }
                return new JSONObject().put("code", 0).put("msg", "Settled").put("data", new JSONObject()
                        .put("settle_start_date", params.get("settle_start_date"))
                        .put("settle_end_date", params.get("settle_end_date"))
                        .put("count", orders.size())
                        .put("total_amount", String.valueOf(total)));
            }
            default:
                return error("Not offered by this cashier");
        }
    }

    private static long cents(Object value) {
        try {
            return Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JSONObject error(String message) throws JSONException {
        return new JSONObject().put("code", -1).put("msg", message).put("data", "{}");
    }

    private static void respond(IBinder callback, JSONObject answer) throws RemoteException {
        if (callback == null || answer == null) {
            return;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CALLBACK);
            data.writeString(answer.toString());
            int method = answer.optInt("code", -1) == 0 ? IBinder.FIRST_CALL_TRANSACTION : IBinder.FIRST_CALL_TRANSACTION + 1;
            callback.transact(method, data, reply, 0);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
