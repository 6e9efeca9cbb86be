package cn.zenbedex.android.deviceinfo;

import android.content.Context;
import android.location.LocationManager;

import cn.zenbedex.android.probe.device.api.ThrowingCallable;

/**
 * Holds the context and location manager from creation so call can pass them to the bridge later.
 * Neither is checked for null.
 */
final class LocationInfoSource implements ThrowingCallable {
    private final Context appContext;
    private final LocationManager locationManager;

    private LocationInfoSource(Context context, LocationManager manager) {
        this.appContext = context;
        this.locationManager = manager;
    }

    public static LocationInfoSource create(Context context, LocationManager manager) {
        return new LocationInfoSource(context, manager);
    }

    @Override
    public Object call(){ return ShellBridge.getLocationInfo(appContext, locationManager);}
}
