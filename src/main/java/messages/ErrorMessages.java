package messages;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The texts of the cashier client's own error codes: 100xx name a missing request parameter, 200xx
 * a missing cashier app. An unknown code is returned as its own text.
 */
public class ErrorMessages {
    private static final Map<String, String> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put("10001", "third_trans_no is required");
        MESSAGES.put("10002", "pay_type is required");
        MESSAGES.put("10003", "order_amount is required");
        MESSAGES.put("10004", "refund_amount is required");
        MESSAGES.put("10005", "bank is required");
        MESSAGES.put("10008", "settle_start_date is required");
        MESSAGES.put("10009", "settle_end_date is required");
        MESSAGES.put("10010", "settle_receipt_type is required");
        MESSAGES.put("20002", "No cashier app is installed");
    }

    public static String getMessage(Context context, String code) {
        String message = MESSAGES.get(code);
        return message != null ? message : code;
    }
}
