/*
 * Sets up the login module: it declares a dependency on "main", starts FMAgent with a profile URL
 * chosen by the app environment, and registers a TokenExpiryHandler with the shared
 * ExceptionHandler list. All of this work happens in onInit, and onTerminate releases nothing.
 */
package com.jalrevo.module.login.module;

import appcontext.AppContextHolder;

import cn.zenbedex.android.shell.FMAgent;

import com.jalrevo.lib.net.ExceptionHandler;
import com.jalrevo.xmodule.IModule;

import app.auth.TokenExpiryHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import service.ServiceLocator;

import attribute.AttributeListFactory;

import appinfo.AppInfoProvider;

public class LoginModule implements IModule {
    @Override
    public List<String> dependList() {
        return AttributeListFactory.listOf("main");
    }

    @Override
    public void onInit() {
        // The environment name is compared ignoring case, so "alpha" or "ALPHA" picks the first
        // profile URL. Any other value, including null, picks the second.
        String profileUrl = "alpha".equalsIgnoreCase(ServiceLocator.get(AppInfoProvider.class).getAppInfo().env) ? "https://riskdevfinger.wallet.example/android3_8/profile.json" :
                "https://riskopsfinger.wallet.example/android3_8/profile.json";
        // The application context is used rather than an activity, and no callback is passed.
        FMAgent.initWithCallback(AppContextHolder.appContext, profileUrl, null);
        // A new handler is created and added on every onInit call, so calling it twice registers
        // two handlers.
        TokenExpiryHandler handler = new TokenExpiryHandler();
        // The handler list is created lazily before registering.
        if (ExceptionHandler.handlers == null) {
            ExceptionHandler.handlers = new CopyOnWriteArrayList<>();
        }
        // A CopyOnWriteArrayList allows adding here while other code may be iterating the
        // handlers.
        ExceptionHandler.handlers.add(handler);
    }

    @Override
    public boolean async() {
        return true;
    }

    @Override
    public void onTerminate() {

    }

    @Override
    public String name() {
        return "login";
    }

    @Override
    public boolean needWait() {
        return true;
    }
}
