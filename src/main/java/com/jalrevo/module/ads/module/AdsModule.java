package com.jalrevo.module.ads.module;

import com.jalrevo.module.api.user.IUserService;
import com.jalrevo.xmodule.IModule;

import java.util.List;

import ads.AdService;
import appcontext.AppContextHolder;
import attribute.AttributeListFactory;
import service.ServiceLocator;

/**
 * The ads module: the ad SDK is set up at launch (AdManager); its ad service is found through
 * DRouter.
 */
public class AdsModule implements IModule {
    @Override
    public List<String> dependList() {
        // The signed-in user is read from the store the main module sets up.
        return AttributeListFactory.listOf("main");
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
        // Started for whoever is signed in (no one: an empty user id); login and sign-up hand it
        // their user.
        AdService adService = ServiceLocator.get(AdService.class);
        if (adService != null) {
            Long userId = ServiceLocator.get(IUserService.class).getUserFromLocal().getUserId();
            adService.initAdSdk(AppContextHolder.application, userId == null ? "" : String.valueOf(userId));
        }
    }

    @Override
    public void onTerminate() {

    }
}
