package com.jalrevo.xmodule.generated.module;

import com.jalrevo.module.main.module.MainModule;
import com.jalrevo.xmodule.IModule;

import java.util.List;

/**
 * Forwards every IModule call to one MainModule. That module is created with the proxy, so it is
 * constructed before onInit is ever called.
 */
public class XMainModuleProxy implements IModule {


    private MainModule mModule;

    public XMainModuleProxy() {
        mModule = new MainModule();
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
