/*
 * Pairs a Context with a LocationManager and hands both to ShellBridge.getLocation, so callers can
 * read the result directly through queryLocation or generically through get().
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;
import android.location.LocationManager;

import cn.zenbedex.android.deviceinfo.ObjectSupplier;

final class LocationProvider implements ObjectSupplier {

    private Context context;
    private final LocationManager locationManager;

    private LocationProvider(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public static LocationProvider of(Context context, LocationManager locationManager) {
        return new LocationProvider(context,locationManager);
    }

    public Integer queryLocation() {
        return ShellBridge.getLocation(context, locationManager);
    }

    /**
     * Returns the same Integer as queryLocation, boxed as Object; the Throwable clause comes from
     * the signature only.
     */
    @Override
    public Object get() throws Throwable {
        return queryLocation();
    }
}
