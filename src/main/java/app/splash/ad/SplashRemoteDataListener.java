/*
 * Serves one SplashAdView in two roles. Subscribing passes the emitter to
 * SplashAdView.checkCachedAd, and an emptyData notification forwards its flag to
 * SplashAdView.postToMainThread. The only state it keeps is the bound view.
 */
package app.splash.ad;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.galviza.adsdk.interfaces.IRemoteDataListener;
import com.galviza.adsdk.widgets.splash.SplashAdView;

public final class SplashRemoteDataListener implements ObservableOnSubscribe, IRemoteDataListener {

    public final SplashAdView splashAdView;

    public SplashRemoteDataListener(SplashAdView splashAdView, int kind) {
        this.splashAdView = splashAdView;
    }

    @Override
    public void emptyData(boolean success) {
        SplashAdView.postToMainThread(this.splashAdView, success);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        SplashAdView.checkCachedAd(this.splashAdView, emitter);
    }
}
