package com.galviza.adsdk.interfaces;

import com.galviza.adsdk.data.local.entity.AdEntity;

/** What an ad view tells the app: its ad shown or not, closed, or clicked (the app opens it). */
public interface IAdListener {
    void onClick(AdEntity adEntity);

    void onClosed();

    void onLoadFailed();

    void onLoadSuccess();
}
