/*
 * IModule proxy that creates one TransactionModule and forwards each of the six interface methods
 * to it unchanged, so the registry can hold the module through the common interface.
 */
package com.jalrevo.xmodule.generated.module;

import com.jalrevo.module.transaction.module.TransactionModule;
import com.jalrevo.xmodule.IModule;

import java.util.List;

public class XTransactionModuleProxy implements IModule {


    private TransactionModule mModule;

    public XTransactionModuleProxy() {
        // Created eagerly in the constructor, so TransactionModule is built during
        // ModuleInit.init, before any onInit call.
        mModule = new TransactionModule();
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
