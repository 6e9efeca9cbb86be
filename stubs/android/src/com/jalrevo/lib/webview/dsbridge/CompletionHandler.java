package com.jalrevo.lib.webview.dsbridge;

/**
 * Stand-in for DSBridge-Android's CompletionHandler (not served): how a native method called from
 * a page hands its result back.
 */
public interface CompletionHandler<T> {
    void complete(T result);
}
