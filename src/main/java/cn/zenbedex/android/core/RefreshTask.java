package cn.zenbedex.android.core;

/**
 * Collects the device data again and uploads it when it changed.
 */
class RefreshTask implements Runnable {
    public final FingerprintCollector collector;

    public RefreshTask(FingerprintCollector collector) {
        this.collector = collector;
    }

    @Override
    public void run() {
        try {
            DeviceInfoHolder info = FingerprintCollector.getDeviceInfo(collector);
            info.buildPayload();
            FingerprintCollector.collectPayload(collector, info.getPayload());
        } catch (Exception ignored) {
        }
    }
}
