package com.jalrevo.xmodule.generated.module;

import com.jalrevo.module.push.module.PushModule;
import com.jalrevo.xmodule.IModule;

import java.util.List;

/**
 * Forwards every IModule call to one PushModule. That module is created with the proxy, so it is
 * constructed before onInit is ever called.
 */
public class XPushModuleProxy implements IModule {


    private PushModule mModule;

    public XPushModuleProxy() {
        mModule = new PushModule();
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
