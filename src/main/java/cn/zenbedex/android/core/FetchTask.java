/*
 * Runnable that runs one fetch of the collector's device info for the configured partner code,
 * passing on the caller's latch. It then counts down a second latch so a waiter learns the task
 * has finished; if fetch throws, that count-down never happens.
 */
package cn.zenbedex.android.core;

import cn.zenbedex.android.base.config.Config;

import java.util.concurrent.CountDownLatch;

class FetchTask implements Runnable {

    public final FingerprintCollector collector;

    public final CountDownLatch latch;

    public final CountDownLatch doneLatch;

    public FetchTask(FingerprintCollector collector, CountDownLatch latch, CountDownLatch doneLatch) {
        this.collector = collector;
        this.latch = latch;
        this.doneLatch = doneLatch;
    }

    @Override
    public void run() {
        FingerprintCollector.getDeviceInfo(collector).fetch(Config.partnerCode, latch);
        doneLatch.countDown();
    }

}
