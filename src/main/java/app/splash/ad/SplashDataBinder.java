/*
 * Forwards to static SplashAdView methods for one bound view. As an RxJava Function, it maps a
 * Boolean through showAdOrFallback. As an IDataUpdateListener, it hands each dataUpdate's success
 * flag and AdEntity to saveAdEntity.
 */
package app.splash.ad;

import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.interfaces.IDataUpdateListener;
import com.galviza.adsdk.widgets.splash.SplashAdView;

import io.reactivex.functions.Function;

public final class SplashDataBinder implements Function, IDataUpdateListener {

    public final SplashAdView splashAdView;

    public SplashDataBinder(SplashAdView splashAdView, int kind) {
        this.splashAdView = splashAdView;
    }

    @Override
    public Object apply(Object result) throws Exception {
        return SplashAdView.showAdOrFallback(this.splashAdView, (Boolean) result);
    }

    @Override
    public void dataUpdate(boolean success, AdEntity entity) {
        SplashAdView.saveAdEntity(this.splashAdView, success, entity);
    }
}
