/*
 * Maps each Long tick from upstream to SplashAdView.countdownRemaining, always with 2 as the first
 * argument.
 */
package app.splash.ad;

import com.galviza.adsdk.widgets.splash.SplashAdView;

import io.reactivex.functions.Function;

public final class SplashDelayMapper implements Function {

    public SplashDelayMapper(int kind) {
    }

    @Override
    public final Object apply(Object tick) throws Exception {
        return SplashAdView.countdownRemaining(2, (Long) tick);
    }
}
