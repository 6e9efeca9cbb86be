/*
 * Loader listener that acts only in onReady. If FingerprintCollector's static ready flag is set,
 * it clears the flag and then refreshes the collector, so each setting of the flag yields one
 * refresh.
 */
package cn.zenbedex.android.core;

import cn.zenbedex.android.core.dynamic.DynamicLoader;

class ProxyCallback implements DynamicLoader.Listener {

    public final FingerprintCollector collector;

    public ProxyCallback(FingerprintCollector collector) {
        this.collector = collector;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onReady() {
        if (FingerprintCollector.ready) {
            FingerprintCollector.ready = false;
            FingerprintCollector.refresh(collector);
        }
    }

    @Override
    public void onFinish() {
    }

}
