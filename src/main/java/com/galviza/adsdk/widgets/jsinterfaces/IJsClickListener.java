package com.galviza.adsdk.widgets.jsinterfaces;

/** A web ad's click, as its page reports it: JSON with jumpType, jumpPath and jumpParams. */
public interface IJsClickListener {
    void jsOnClickCallback(String callBackParams);
}
