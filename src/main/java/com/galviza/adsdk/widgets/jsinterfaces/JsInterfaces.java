package com.galviza.adsdk.widgets.jsinterfaces;

import android.webkit.JavascriptInterface;

import com.galviza.adsdk.widgets.interfaces.IAppDataInterfaces;

/** The object a web ad's page calls: its clicks go to the ad view. */
public class JsInterfaces {
    private final IJsClickListener mClickListener;

    public JsInterfaces(IJsClickListener clickListener) {
        this(clickListener, null);
    }

    public JsInterfaces(IJsClickListener clickListener, IAppDataInterfaces dataInterfaces) {
        mClickListener = clickListener;
    }

    @JavascriptInterface
    public void onClick(String params) {
        mClickListener.jsOnClickCallback(params);
    }
}
