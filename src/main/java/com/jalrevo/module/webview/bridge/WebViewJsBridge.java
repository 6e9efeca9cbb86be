/*
 * Bridge object handed to a WebView JavaScript layer. bridgeToNative takes a message from the
 * page, passes its JSON text with the Activity to BridgeHelper, and returns BridgeHelper's reply
 * string to the page through the completion handler.
 */
package com.jalrevo.module.webview.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.jalrevo.lib.bridge.BridgeHelper;
import com.jalrevo.lib.bridge.IBridgeCallback;

import org.json.JSONObject;

public class WebViewJsBridge {
    /**
     * Passed with every message, so BridgeHelper can act in the context of the Activity that hosts
     * the page.
     */
    public final Activity activity;

    public WebViewJsBridge(Activity act) {
        activity = act;
    }

    /**
     * web -> bridge -> native
     */
    @JavascriptInterface
    public void bridgeToNative(Object msg, final com.jalrevo.lib.webview.dsbridge.CompletionHandler<String> handler) {
        // Only JSONObject messages are forwarded; other message types are dropped and the handler
        // is not called.
        if (msg instanceof JSONObject) {
            String result = msg.toString();
            // The reply comes back asynchronously through resolved, which completes the page's
            // pending call with the response string.
            BridgeHelper.bridgeToNative(activity, result, new IBridgeCallback() {
                @Override
                public void resolved(@NonNull String response) {
                    //native -> bridge -> web
                    handler.complete(response);
                }
            });
        }
    }
}
