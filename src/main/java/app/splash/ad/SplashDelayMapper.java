package app.splash.ad;

import com.galviza.adsdk.widgets.splash.SplashAdView;

import hb.f_2;

/**
 * Input must be a Long, otherwise the cast in apply fails.
 */
public final class SplashDelayMapper implements f_2 {

    public SplashDelayMapper(int i) {
    }

    @Override
    public final Object apply(Object obj) {
        return SplashAdView.countdownRemaining(2, (Long) obj);
    }
}
