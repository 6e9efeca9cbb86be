/*
 * Listener handed to every reporter. When a reporter reports, it forwards that reporter to its
 * collector, which records the result in its buffer.
 */
package cn.zenbedex.android.service;

import cn.zenbedex.android.identifier.ipc.BinderListener;
import cn.zenbedex.android.identifier.ipc.Reporter;

class CollectorCallback implements BinderListener {
    public final Collector collector;

    public CollectorCallback(Collector collector) {
        this.collector = collector;
    }

    @Override
    public void onReport(Reporter reporter) {
        Collector.sendReport(collector, reporter);
    }

}
