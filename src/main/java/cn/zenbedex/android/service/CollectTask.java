/*
 * Runnable that starts one reporter's collection by passing it the collector's shared thread pool,
 * so its work runs off the caller's thread.
 */
package cn.zenbedex.android.service;

import cn.zenbedex.android.identifier.ipc.Reporter;

class CollectTask implements Runnable {
    public final Collector collector;
    public final Reporter reporter;

    public CollectTask(Collector collector, Reporter reporter) {
        this.collector = collector;
        this.reporter = reporter;
    }

    @Override
    public void run() {
        reporter.collect(Collector.getExecutor(collector));
    }
}
