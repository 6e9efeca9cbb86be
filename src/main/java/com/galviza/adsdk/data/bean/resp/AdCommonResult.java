/*
 * Generic response envelope that pairs a response code and message with a typed data payload.
 */
package com.galviza.adsdk.data.bean.resp;

import androidx.annotation.NonNull;

public class AdCommonResult<T> {
    /**
     * Callers compare respCode to this eight-character code to tell success from failure.
     */
    public static final String SUCCESS_CODE = "00000000";

    public String respCode;
    public String respMsg;
    public T data;

    @NonNull
    @Override
    public String toString() {
        // The data payload is left out, so logging a result shows only the code and the message.
        return "respCode: " + respCode + " respMsg " + respMsg;
    }
}
