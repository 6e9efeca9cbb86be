/*
 * Static holders for the shared push configuration and for a listener that receives each incoming
 * message's data map.
 */
package com.jalrevo.lib.push;

import java.util.Map;

public class PushRegistry {

    public static PushConfig config;
    public static MessageListener listener;

    public interface MessageListener{
        void onMessageReceived(Map<String, String> dataMap);
    }

    public interface TokenCallback{
        void onToken(String token);
    }
}
