package com.jalrevo.module.ads.module;

import com.jalrevo.xmodule.IModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads module: the ad SDK is set up at launch (AdManager); its ad service is found through
 * DRouter.
 */
public class AdsModule implements IModule {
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
        return "ads";
    }

    @Override
    public void onInit() {

    }

    @Override
    public void onTerminate() {

    }
}
