package app.splash.ad;

import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.interfaces.IDataUpdateListener;
import com.galviza.adsdk.widgets.splash.SplashAdView;

import io.reactivex.functions.Function;

/**
 * Serves as both a mapping function and a data update listener. Both delegate to SplashAdView with
 * the held view.
 */
public final class SplashDataBinder implements Function, IDataUpdateListener {

    public final SplashAdView splashAdView;

    public SplashDataBinder(SplashAdView splashAdView, int i) {
        this.splashAdView = splashAdView;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // Input must be a Boolean.
        return SplashAdView.showAdOrFallback(this.splashAdView, (Boolean) obj);
    }

    @Override
    public void dataUpdate(boolean z, AdEntity AdEntity) {
        SplashAdView.saveAdEntity(this.splashAdView, z, AdEntity);
    }
}
