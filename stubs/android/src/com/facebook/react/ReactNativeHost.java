// Stand-in for React Native (see ReactPackage): the application's React Native settings (packages,
// bundle, main module) and its engine (ReactInstanceManager).
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application application;
    private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    protected final Application getApplication() {
        return application;
    }

    /** The engine of the host's pages, made on first use with its packages and bundle. */
    public synchronized ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            List<ReactPackage> packages = getPackages();
            reactInstanceManager = new ReactInstanceManager(application, packages, getJSBundleFile(), getJSMainModuleName());
        }
        return reactInstanceManager;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    protected String getJSMainModuleName() {
        return "index.android";
    }

    protected String getJSBundleFile() {
        return null;
    }
}
