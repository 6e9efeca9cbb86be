package com.galviza.adsdk.utils;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.galviza.adsdk.AdManager;

import java.util.ArrayDeque;

/** Web views kept for reuse by web ads (AdManager's web-view cache setting). */
public class AdWebViewPool {
    private static final AdWebViewPool INSTANCE = new AdWebViewPool();
    private final ArrayDeque<WebView> idle = new ArrayDeque<>();

    public static AdWebViewPool get() {
        return INSTANCE;
    }

    /** A kept web view, now in this context, or a new one. */
    public synchronized WebView acquireWebView(Context context) {
        WebView webView = idle.poll();
        if (webView == null) {
            webView = new WebView(new MutableContextWrapper(AdManager.get().getApp()));
        }
        ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
        return webView;
    }

    /** Takes a web view back: detached, emptied and kept for the next ad. */
    public synchronized void recycleWebView(WebView webView) {
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.clearHistory();
        ((MutableContextWrapper) webView.getContext()).setBaseContext(AdManager.get().getApp());
        idle.push(webView);
    }
}
