package com.jalrevo.business;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.Settings;

import org.robolectric.Robolectric;

/**
 * XApp as Android starts it: the manifest's content providers (android-startup's among them) are
 * created before the application's onCreate, and the device has its ANDROID_ID (every request
 * carries it). Robolectric leaves both out, so tests and the start launcher run XApp through this.
 */
public class XAppHost extends XApp {
    @Override
    public void onCreate() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    @SuppressWarnings("unchecked")
                    Class<? extends android.content.ContentProvider> cls =
                            (Class<? extends android.content.ContentProvider>) Class.forName(provider.name);
                    Robolectric.buildContentProvider(cls).create(provider);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        }
        super.onCreate();
    }
}
