/*
 * Settings for building push notifications and for receiving the messaging token, read through
 * PushRegistry.config.
 */
package com.jalrevo.lib.push;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

public class PushConfig {
    public String action;
    @DrawableRes
    public int smallIconRes;
    /**
     * 通知顏色，可填入顏色資源
     */
    @ColorRes
    public int colorRes;
    /**
     * for android api >= 26
     */
    public String channelName;
    /**
     * Called by onNewToken when a new token arrives; if it is left null, the token is dropped.
     */
    public TokenListener callback;

    /**
     * 取得token
     */
    public interface TokenListener{
        void onToken(String token);
    }
}
