/*
 * Registers a module named "cash" through IModule, with no dependencies, synchronous start,
 * needWait set to true, and empty init and terminate hooks.
 */
package com.jalrevo.module.cash.module;

import com.jalrevo.xmodule.IModule;

import java.util.ArrayList;
import java.util.List;

public class CashModule implements IModule {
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
        return "cash";
    }

    @Override
    public void onInit() {

    }

    @Override
    public void onTerminate() {

    }
}
