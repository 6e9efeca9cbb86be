/*
 * Gives one SplashAdView two RxJava roles. As an ObservableOnSubscribe, it passes each
 * subscriber's emitter to SplashAdView.loadCachedAd. As a Function, it maps a Boolean upstream
 * value through SplashAdView.requestAdData; any non-Boolean value throws ClassCastException.
 */
package app.splash.ad;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.galviza.adsdk.widgets.splash.SplashAdView;

import io.reactivex.functions.Function;

public final class SplashCompletionBinder implements ObservableOnSubscribe, Function {

    public final SplashAdView splashAdView;

    public SplashCompletionBinder(SplashAdView splashAdView, int kind) {
        this.splashAdView = splashAdView;
    }

    @Override
    public Object apply(Object result) throws Exception {
        return SplashAdView.requestAdData(this.splashAdView, (Boolean) result);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        SplashAdView.loadCachedAd(this.splashAdView, emitter);
    }
}
