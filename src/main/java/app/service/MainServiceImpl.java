/*
 * The DRouter @Service annotation registers this as the IMainService implementation. It opens the
 * home screen by route, choosing the POS home route on POS devices and the standard home route
 * otherwise. It opens the services screen with FLAG_ACTIVITY_CLEAR_TOP.
 */
package app.service;

import android.content.Context;
import android.content.Intent;

import device.DeviceModeHelper;

import com.didi.drouter.annotation.Service;
import com.jalrevo.module.api.main.IMainService;

import service.ServiceLocator;

@Service(function = IMainService.class)
public class MainServiceImpl implements IMainService {
    @Override
    public void startMain(Context context) {
        if (DeviceModeHelper.isPosDevice()) {
            ServiceLocator.navigate(context, "/pos/home");
        } else {
            ServiceLocator.navigate(context, "/home");
        }
    }

    @Override
    public void startPOSMore(Context context) {
        // No extras are sent, and CLEAR_TOP is the only flag passed.
        ServiceLocator.navigateWithFlags(context, "/main/services", null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Same routing as startMain, with flags passed through as the Intent flags.
     */
    @Override
    public void startMain(Context context, int flags) {
        // The device mode is checked on each call, so the chosen route follows the current mode
        // rather than a cached one.
        if (DeviceModeHelper.isPosDevice()) {
            ServiceLocator.navigateWithFlags(context, "/pos/home", null, flags);
        } else {
            ServiceLocator.navigateWithFlags(context, "/home", null, flags);
        }
    }
}
