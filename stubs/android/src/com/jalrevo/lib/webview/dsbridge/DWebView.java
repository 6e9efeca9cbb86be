package com.jalrevo.lib.webview.dsbridge;

import android.content.Context;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DSBridge-Android's DWebView (com.github.wendux:DSBridge-Android, repackaged here;
 * not served): a WebView with JavaScript on that holds the objects its pages may call, by
 * namespace ("" for the default one). Only the members the app calls are here.
 */
public class DWebView extends WebView {

    public final Map<String, Object> b = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }
}
