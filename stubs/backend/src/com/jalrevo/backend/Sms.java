// Stand-in for the app's backend server: its SMS side. Codes and messages are printed to stdout and
// kept, so a run or a test can read what a phone would have received.
package com.jalrevo.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Sms {
    static final long OTP_TTL_MS = 5 * 60_000;
    private static final int MAX_TRIES = 5;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> last = new HashMap<>();
    /** Every text sent (codes, receipts, reminders), oldest first. */
    final List<String> outbox = new ArrayList<>();

    private static final class Code {
        final String value;
        final long expires;
        int tries;

        Code(String value, long expires) {
            this.value = value;
            this.expires = expires;
        }
    }

    /** Sends a fresh 6-digit code for this purpose to the phone. */
    synchronized String sendOtp(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        String key = Store.phoneKey(phone);
        codes.put(purpose + "/" + key, new Code(code, System.currentTimeMillis() + OTP_TTL_MS));
        last.put(key, code);
        text(phone, "Your " + purpose.replace('_', ' ').toLowerCase() + " code is " + code + ". It expires in 5 minutes.");
        return code;
    }

    /** Checks a code; {@code consume} spends it (the last step of a flow). */
    synchronized void checkOtp(String phone, String purpose, String given, boolean consume) throws ApiException {
        String key = purpose + "/" + Store.phoneKey(phone);
        Code code = codes.get(key);
        if (code == null || code.expires < System.currentTimeMillis() || code.tries >= MAX_TRIES) {
            codes.remove(key);
            throw new ApiException("The verification code has expired, please request a new one");
        }
        if (given == null || !code.value.equals(given.trim())) {
            code.tries++;
            throw new ApiException("Incorrect verification code");
        }
        if (consume) {
            codes.remove(key);
        }
    }

    synchronized void text(String phone, String message) {
        String line = "[backend sms] to " + phone + ": " + message;
        outbox.add(line);
        System.out.println(line);
    }

    synchronized String last(String phone) {
        return last.get(Store.phoneKey(phone));
    }
}
