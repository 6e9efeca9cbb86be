package com.jalrevo.xmodule.generated.module;

import com.jalrevo.module.login.module.LoginModule;
import com.jalrevo.xmodule.IModule;

import java.util.List;

/**
 * Forwards every IModule call to one LoginModule. That module is created with the proxy, so it is
 * constructed before onInit is ever called.
 */
public class XLoginModuleProxy implements IModule {


    private LoginModule mModule;

    public XLoginModuleProxy() {
        mModule = new LoginModule();
    }

    @Override
    public String name() {
        return mModule.name();
    }

    @Override
    public List<String> dependList() {
        return mModule.dependList();
    }

    @Override
    public boolean async() {
        return mModule.async();
    }

    @Override
    public boolean needWait() {
        return mModule.needWait();
    }

    @Override
    public void onInit() {
        mModule.onInit();
    }

    @Override
    public void onTerminate() {
        mModule.onTerminate();
    }
}
