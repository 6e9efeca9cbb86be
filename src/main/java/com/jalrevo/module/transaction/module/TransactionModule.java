package com.jalrevo.module.transaction.module;

import com.jalrevo.xmodule.IModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The transaction module: nothing to set up at launch; its pages and services are found through
 * DRouter.
 */
public class TransactionModule implements IModule {
    @Override
    public List<String> dependList() {
        return new ArrayList<>();
    }

    @Override
    public boolean async() {
        return false;
    }

    @Override
    public boolean needWait() {
        return true;
    }

    @Override
    public String name() {
        return "transaction";
    }

    @Override
    public void onInit() {

    }

    @Override
    public void onTerminate() {

    }
}
