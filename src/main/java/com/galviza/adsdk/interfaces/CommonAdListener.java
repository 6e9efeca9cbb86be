package com.galviza.adsdk.interfaces;

import com.galviza.adsdk.data.local.entity.AdEntity;

/** An IAdListener that does nothing; the app overrides what it needs. */
public class CommonAdListener implements IAdListener {
    @Override
    public void onClick(AdEntity adEntity) {
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void onLoadSuccess() {
    }
}
