package com.jalrevo.business;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.Settings;

import com.didi.drouter.store.RouterMeta;
import com.didi.drouter.store.RouterStore;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

/**
 * XApp as Android starts it: the manifest's content providers (android-startup's among them) are
 * created before the application's onCreate, and the device has its ANDROID_ID (every request
 * carries it). Robolectric leaves both out, so tests and the start launcher run XApp through this.
 * A new app has no screens yet: DRouter services that the screens of an earlier test registered
 * (page routers; Robolectric never destroys those activities) are dropped first, as a restart of
 * the process drops them.
 */
public class XAppHost extends XApp {
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        try {
            Field field = RouterStore.class.getDeclaredField("serviceMetas");
            field.setAccessible(true);
            synchronized (RouterStore.class) {
                for (Set<RouterMeta> metas : ((Map<Class<?>, Set<RouterMeta>>) field.get(null)).values()) {
                    metas.removeIf(RouterMeta::isDynamic);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
