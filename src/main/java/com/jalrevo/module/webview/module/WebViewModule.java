/*
 * Start-up module that warms the WebView: on init it queues an idle handler on the current
 * thread's message queue, so warm-up waits until that queue has nothing else to do.
 */
package com.jalrevo.module.webview.module;

import android.app.Application;
import android.os.Looper;

import appcontext.AppContextHolder;

import com.jalrevo.xmodule.IModule;

import java.util.List;

import app.webview.preload.WarmUpIdleHandler;

public class WebViewModule implements IModule {
    @Override
    public String name() {
        return "webview";
    }

    @Override
    public List<String> dependList() {
        // null rather than an empty list, so code that reads dependencies must handle null.
        return null;
    }

    @Override
    public boolean async() {
        return false;
    }

    @Override
    public boolean needWait() {
        return false;
    }

    /**
     * Looper.myQueue needs the calling thread to have a Looper; the handler is then queued on that
     * thread.
     */
    @Override
    public void onInit() {
        Application app = AppContextHolder.application;
        //通过IdleHandler预热WebView
        Looper.myQueue().addIdleHandler(new WarmUpIdleHandler(app));
    }

    /**
     * Empty: nothing is undone on terminate, and the idle handler stays queued.
     */
    @Override
    public void onTerminate() {

    }
}
