package app.splash.ad;

import cb.n_2;

import com.galviza.adsdk.widgets.splash.SplashAdView;

import hb.f_2;

/**
 * Serves as both a source and a mapping function. apply needs a Boolean input.
 */
public final class SplashCompletionBinder implements io.reactivex.a_2, f_2 {

    public final SplashAdView splashAdView;

    public SplashCompletionBinder(SplashAdView splashAdView, int i) {
        this.splashAdView = splashAdView;
    }

    @Override
    public Object apply(Object obj) {
        return SplashAdView.requestAdData(this.splashAdView, (Boolean) obj);
    }

    @Override
    public void g(n_2 emitter) {
        SplashAdView.loadCachedAd(this.splashAdView, emitter);
    }
}
