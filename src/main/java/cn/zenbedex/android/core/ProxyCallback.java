package cn.zenbedex.android.core;

class ProxyCallback implements Collectable.Loader.Callback {

    public final FingerprintCollector collector;

    public ProxyCallback(FingerprintCollector collector) {
        this.collector = collector;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onReady() {
        // Clearing the static flag before startFetch means only one onReady call per setting of
        // ready starts a fetch.
        if (FingerprintCollector.ready) {
            FingerprintCollector.ready = false;
            FingerprintCollector.startFetch(collector);
        }
    }

    @Override
    public void onFinish() {
    }

}
